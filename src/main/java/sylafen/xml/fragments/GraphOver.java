/*
 * Element graphOver with three text children: a background file name, a description and a type,
 * all created at construction. setGraphOver copies the three children and then the hidden flag.
 * part(Node) maps each child name to its field and recreates one that a setter set to null.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <graphOver>. */
public class GraphOver extends NodeFragment {

    private BgFileName bgFileName = new BgFileName();
    private BgFileDesc bgFileDesc = new BgFileDesc();
    private BgFileType bgFileType = new BgFileType();

    public GraphOver() {
        super("graphOver");
        clear();
    }

    public GraphOver(GraphOver x) {
        this();
        setGraphOver(x);
    }

    public void setGraphOver(GraphOver x) {
        // Null resets all three children through clear().
        if (x == null) {
            clear();
            return;
        }
        setBgFileName(x.bgFileName);
        setBgFileDesc(x.bgFileDesc);
        setBgFileType(x.bgFileType);
        hide(x.hidden());
    }

    protected Object[] parts() {
        // The order is name, description, type. A nulled child stays in the array as null.
        return new Object[] { bgFileName, bgFileDesc, bgFileType };
    }

    /**
     * Names outside bgFileName, bgFileDesc and bgFileType return null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "bgFileName":
            return bgFileName == null ? bgFileName = new BgFileName() : bgFileName;
        case "bgFileDesc":
            return bgFileDesc == null ? bgFileDesc = new BgFileDesc() : bgFileDesc;
        case "bgFileType":
            return bgFileType == null ? bgFileType = new BgFileType() : bgFileType;
        }
        return null;
    }

    public BgFileName getBgFileName() {
        return bgFileName;
    }

    public void setBgFileName(BgFileName p) {
        // The argument is never stored. Null drops the child, an existing child takes p's values
        // in place, and a missing one is rebuilt from p.
        if (p == null) bgFileName = null; else if (bgFileName == null) bgFileName = new BgFileName(p); else bgFileName.setBgFileName(p);
    }

    public BgFileDesc getBgFileDesc() {
        return bgFileDesc;
    }

    public void setBgFileDesc(BgFileDesc p) {
        if (p == null) bgFileDesc = null; else if (bgFileDesc == null) bgFileDesc = new BgFileDesc(p); else bgFileDesc.setBgFileDesc(p);
    }

    public BgFileType getBgFileType() {
        return bgFileType;
    }

    public void setBgFileType(BgFileType p) {
        if (p == null) bgFileType = null; else if (bgFileType == null) bgFileType = new BgFileType(p); else bgFileType.setBgFileType(p);
    }
}
