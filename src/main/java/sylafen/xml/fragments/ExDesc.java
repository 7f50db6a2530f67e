/*
 * Text element exDesc without an attribute, copied through the inherited copy.
 */
package sylafen.xml.fragments;

/** Text element <exDesc>. */
public class ExDesc extends TextFragment {

    public static final String exDesc = "exDesc";

    public ExDesc() {
        super(exDesc, null);
        clear();
    }

    public ExDesc(ExDesc x) {
        this();
        setExDesc(x);
    }

    /**
     * Also used by the copy constructor, once clear() has run.
     */
    public void setExDesc(ExDesc x) {
        copy(x);
    }
}
