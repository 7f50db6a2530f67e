/*
 * Text field that serves as an XmlField by returning and taking its content as a plain string,
 * with an optional length cap. setMaxLength records the cap and installs a LengthFilter built from
 * it on the document, and hasMaxLength reports whether a cap has been set.
 */
package sylafen.xml;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;

import sylafen.language.LanguageException;

/**
 * Extends JTextField to implement XmlField.
 * 
 * 
 * @see sylafen.xml.XmlField
 */

public class XmlTextField
    extends JTextField
    implements XmlField {

	/**
	 * -1 means no cap has been set, which is the value hasMaxLength tests for.
	 */
	private int maxLength = -1;

    public XmlTextField(
		final String text ) {

		super( text );

		addFocusListener( new XmlTextFieldFocusListener( this ) );
	}

	public String getString()
        throws ISO19115Exception, LanguageException {

		return getText();
	}

	public void setString(
        String string ) {

		setText( string );
		setCaretPosition( 0 );
	}

	public JTextField getTextField() {

		return this;
	}

    public JComponent getComponent() {

		return this;
	}

	public void setMaxLength(
        final int maxLength ) {

		this.maxLength = maxLength;

		((AbstractDocument ) getDocument()).setDocumentFilter( new LengthFilter( maxLength ) );
	}

	public boolean hasMaxLength() {

		return maxLength == -1 ? false : true;
	}

	public int getMaxLength() {

		return maxLength;
	}
}
