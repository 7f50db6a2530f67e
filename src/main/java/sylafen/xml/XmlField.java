package sylafen.xml;

import javax.swing.JComponent;

import sylafen.language.LanguageException;

/**
 * Interface to be implemented by all the components representing a field.
 */

public interface XmlField {

	public String getString()
        throws ISO19115Exception, LanguageException;

	/**
	 * Implementations exchange the field value as plain text, whatever component shows it.
	 */
	public void setString( String string );

	public JComponent getComponent();
}
