/*
 * Non-editable combo box that exposes its selection as text for XmlField: getString returns the
 * selected item, and setString selects the item matching the given text, ignoring case.
 */
package sylafen.xml;

import javax.swing.JComboBox;
import javax.swing.JComponent;

import sylafen.language.LanguageException;

/**
 * Extends JComboBox to implement XmlField.
 * 
 * 
 * @see sylafen.xml.XmlField
 */

public class XmlComboBoxField
    extends JComboBox
    implements XmlField {

	public XmlComboBoxField(
        final String[] values ) {

		super( values );

		setEditable( false );
	}

	public String getString()
        throws ISO19115Exception, LanguageException {

		return (String ) getSelectedItem();
	}

	public void setString(
        final String string ) {

		int c = getItemCount();

        for ( int i = 0; i < c; i++ ) {

            if ( ((String ) getItemAt( i )).compareToIgnoreCase( string ) == 0 ) {

                setSelectedIndex( i );

				return;
            }
        }

		// If no item matches, the first item is selected; for example, "xyz" against {"a","b"}
		// selects "a".
		setSelectedIndex( 0 );
	}

	public JComponent getComponent() {

		return this;
	}
}
