/*
 * Edits the optional transfer size as free text. getTransSize reads the checked text into one held
 * TransSize and returns it, setTransSize shows a fragment's content, and integrity adds a numeric
 * check on top.
 */
package sylafen.xml.components;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.TransSize;

/** Field transSize (transfer size in MB) of the CDI distribution (optional). */
public class TransSizeFieldComponent extends TextFieldComponent {

    /**
     * One instance reused by every getTransSize call, so callers receive the same object each
     * time.
     */
    private final TransSize transSize = new TransSize();

    public TransSizeFieldComponent() {
        super("transSize", "transSize");
        // Optional, so read() accepts an empty field and the red flag is hidden.
        setRequired(false);
    }

    public TransSize getTransSize() throws ISO19115Exception, LanguageException {
        transSize.setContent(read());
        return transSize;
    }

    public void setTransSize(TransSize transSize) {
        show(transSize == null ? null : transSize.getContent());
    }

    /** A size given must be a positive decimal number. */
    public void integrity() throws ISO19115Exception, LanguageException {
        // Reads and trims the raw text, unlike read(), so " 2.5 " checks as 2.5.
        String size = getTextField().getText().trim();
        String message = null;
        try {
            // Empty passes. "0" or "-3" parse and give msgNotPositive, while "abc" throws
            // NumberFormatException and gives msgNotDecimal.
            if (!size.isEmpty() && Double.parseDouble(size) <= 0) {
                message = "msgNotPositive";
            }
        } catch (NumberFormatException e) {
            message = "msgNotDecimal";
        }
        if (message != null) {
            showErrorColor();
            throw new ISO19115Exception(Language.getInstance().getLabel(message) + size);
        }
        hideErrorColor();
    }
}
