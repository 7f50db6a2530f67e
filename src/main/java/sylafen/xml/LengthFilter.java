/*
 * Caps a Swing document's length: inserts go through replace(), which applies an edit only if the
 * resulting length stays within maxLength, and otherwise drops it without changing the document.
 */
package sylafen.xml;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Refuses any edit that would make the document longer than its maximum length.
 */
public class LengthFilter extends DocumentFilter {

    private int maxLength;

    public LengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr)
            throws BadLocationException {
        replace(fb, offset, 0, string, attr);
    }

    @Override
    public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
            throws BadLocationException {
        int added = text == null ? 0 : text.length();
        // Example: with length 10 and maximum 12, replacing 3 characters with 5 gives 12 and
        // passes; replacing them with 6 gives 13 and is dropped.
        if (fb.getDocument().getLength() - length + added <= maxLength) {
            super.replace(fb, offset, length, text, attrs);
        }
    }
}
