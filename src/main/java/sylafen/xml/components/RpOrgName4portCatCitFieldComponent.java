/*
 * Handles a publisher's rpOrgName text through one RpOrgName4portCatCit fragment held by the
 * component.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RpOrgName4portCatCit;

/** Field rpOrgName of the publisher of a publication. */
public class RpOrgName4portCatCitFieldComponent extends TextFieldComponent {

    private final RpOrgName4portCatCit rpOrgName4portCatCit = new RpOrgName4portCatCit();

    public RpOrgName4portCatCitFieldComponent() {
        super("rpOrgName", "rpOrgName4portCatCit", null, 300, 10);
    }

    public RpOrgName4portCatCit getRpOrgName4portCatCit() throws ISO19115Exception, LanguageException {
        // Sets the content from the field on every call and returns the same held fragment, so
        // callers that keep it see later reads.
        rpOrgName4portCatCit.setContent(read());
        return rpOrgName4portCatCit;
    }

    public void setRpOrgName4portCatCit(RpOrgName4portCatCit rpOrgName4portCatCit) {
        // A null fragment shows null.
        show(rpOrgName4portCatCit == null ? null : rpOrgName4portCatCit.getContent());
    }

}
