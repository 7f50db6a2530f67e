/*
 * Text fragment for <suppInfo> with a null attribute; the copy constructor starts from a cleared
 * instance and applies copy.
 */
package sylafen.xml.fragments;

/** Text element <suppInfo>. */
public class SuppInfo extends TextFragment {

    public static final String suppInfo = "suppInfo";

    public SuppInfo() {
        super(suppInfo, null);
        clear();
    }

    public SuppInfo(SuppInfo x) {
        this();
        setSuppInfo(x);
    }

    public void setSuppInfo(SuppInfo x) {
        copy(x);
    }
}
