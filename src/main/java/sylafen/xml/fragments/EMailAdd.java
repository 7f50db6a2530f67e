/*
 * Text element eMailAdd with no attribute object. Copying goes through the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <eMailAdd>. */
public class EMailAdd extends TextFragment {

    public static final String eMailAdd = "eMailAdd";

    public EMailAdd() {
        super(eMailAdd, null);
        clear();
    }

    public EMailAdd(EMailAdd x) {
        this();
        setEMailAdd(x);
    }

    /**
     * Also used by the copy constructor, after this() has run clear().
     */
    public void setEMailAdd(EMailAdd x) {
        copy(x);
    }
}
