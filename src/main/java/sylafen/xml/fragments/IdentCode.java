/*
 * Text fragment for the identCode element without attributes, cleared on construction.
 * setIdentCode and the copy constructor both copy through copy.
 */
package sylafen.xml.fragments;

/** Text element <identCode>. */
public class IdentCode extends TextFragment {

    public static final String identCode = "identCode";

    public IdentCode() {
        super(identCode, null);
        clear();
    }

    public IdentCode(IdentCode x) {
        this();
        setIdentCode(x);
    }

    public void setIdentCode(IdentCode x) {
        copy(x);
    }
}
