/*
 * Element <dataExt> with an ExDesc and a TempEle4year part. The copy setter copies both and then
 * the hidden state, and part() maps "exDesc" and "tempEle" children to them, recreating a nulled
 * field.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <dataExt>. */
public class DataExt4tempEle4year extends NodeFragment {

    private ExDesc exDesc = new ExDesc();
    private TempEle4year tempEle4year = new TempEle4year();

    public DataExt4tempEle4year() {
        super("dataExt");
        clear();
    }

    public DataExt4tempEle4year(DataExt4tempEle4year x) {
        this();
        setDataExt4tempEle4year(x);
    }

    /**
     * A null source clears and returns; otherwise ExDesc is copied before TempEle4year.
     */
    public void setDataExt4tempEle4year(DataExt4tempEle4year x) {
        if (x == null) {
            clear();
            return;
        }
        setExDesc(x.exDesc);
        setTempEle4year(x.tempEle4year);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { exDesc, tempEle4year };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "exDesc":
            return exDesc == null ? exDesc = new ExDesc() : exDesc;
        case "tempEle":
            // A tempEle child lands in the year variant here, unlike the date variant used by
            // DataExt4tempEle4date.
            return tempEle4year == null ? tempEle4year = new TempEle4year() : tempEle4year;
        }
        return null;
    }

    public ExDesc getExDesc() {
        return exDesc;
    }

    public void setExDesc(ExDesc p) {
        if (p == null) exDesc = null; else if (exDesc == null) exDesc = new ExDesc(p); else exDesc.setExDesc(p);
    }

    public TempEle4year getTempEle4year() {
        return tempEle4year;
    }

    public void setTempEle4year(TempEle4year p) {
        // A null p drops the part; otherwise it is copied into a new or the existing instance.
        if (p == null) tempEle4year = null; else if (tempEle4year == null) tempEle4year = new TempEle4year(p); else tempEle4year.setTempEle4year(p);
    }
}
