/*
 * Stores the text of a <resTitle> element, passing null for the attribute; copying another
 * instance goes through the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <resTitle>. */
public class ResTitle4project extends TextFragment {

    public static final String resTitle = "resTitle";

    public ResTitle4project() {
        super(resTitle, null);
        clear();
    }

    public ResTitle4project(ResTitle4project x) {
        this();
        setResTitle4project(x);
    }

    public void setResTitle4project(ResTitle4project x) {
        copy(x);
    }
}
