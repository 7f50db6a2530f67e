/*
 * Keeps a target text field equal to a fixed prefix plus the full text of the document it listens
 * to. Insertions, removals and attribute changes all trigger the same full copy.
 */
package sylafen;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CopyListener implements DocumentListener {

    private JTextField jTextField = null;

    private String beginText = null;

    public CopyListener(JTextField jTextField, String beginText) {
        this.jTextField = jTextField;
        this.beginText = beginText;
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        copy(e);
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        copy(e);
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        copy(e);
    }

    // Copies the whole document text, prefixed with beginText, into jTextField
    private void copy(DocumentEvent e) {
        try {
            // The whole document is read from offset 0 to its length. If reading or setting the
            // text throws, the exception is ignored and the target field keeps its previous text.
            jTextField.setText(beginText + e.getDocument().getText(0, e.getDocument().getLength()));
        }
        catch (Exception lost) {}
    }

}
