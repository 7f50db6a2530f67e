/*
 * Reads and shows the optional postal code text field, keeping one PostCode fragment that each
 * read refills.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.PostCode;

/** Field postCode of cntAddress (optional). */
public class PostCodeFieldComponent extends TextFieldComponent {

    private final PostCode postCode = new PostCode();

    public PostCodeFieldComponent() {
        super("postCode", "postCode");
        setRequired(false);
    }

    public PostCode getPostCode() throws ISO19115Exception, LanguageException {
        // Returns the same instance on every call, so a caller that keeps it sees the next read's
        // content.
        postCode.setContent(read());
        return postCode;
    }

    public void setPostCode(PostCode postCode) {
        // A null fragment shows null, the same as absent content.
        show(postCode == null ? null : postCode.getContent());
    }

}
