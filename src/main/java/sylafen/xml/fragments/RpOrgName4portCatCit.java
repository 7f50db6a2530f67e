/*
 * Text fragment for <rpOrgName> built with a null attribute; a copy is an empty instance filled
 * from the source by copy.
 */
package sylafen.xml.fragments;

/** Text element <rpOrgName>. */
public class RpOrgName4portCatCit extends TextFragment {

    public static final String rpOrgName = "rpOrgName";

    public RpOrgName4portCatCit() {
        super(rpOrgName, null);
        clear();
    }

    public RpOrgName4portCatCit(RpOrgName4portCatCit x) {
        this();
        setRpOrgName4portCatCit(x);
    }

    public void setRpOrgName4portCatCit(RpOrgName4portCatCit x) {
        copy(x);
    }
}
