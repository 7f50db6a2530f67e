/*
 * Models <mdExtInfo> as a list of ExtEleInfo items, one new item per <extEleInfo> child. set(Node)
 * empties the list before reading, so loading a node twice gives no duplicates.
 */
package sylafen.xml.fragments;

import java.util.Vector;

import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;

/** Element <mdExtInfo>. */
public class MdExtInfo extends NodeFragment {

    private Vector<XmlFragment> extEleInfos = new Vector<XmlFragment>();

    public MdExtInfo() {
        super("mdExtInfo");
        clear();
    }

    public MdExtInfo(MdExtInfo x) {
        this();
        setMdExtInfo(x);
    }

    public void setMdExtInfo(MdExtInfo x) {
        if (x == null) {
            clear();
            return;
        }
        setExtEleInfos(x.extEleInfos);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { extEleInfos };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "extEleInfo":
            return add(extEleInfos, new ExtEleInfo());
        }
        return null;
    }

    public Vector<XmlFragment> getExtEleInfos() {
        return extEleInfos;
    }

    /**
     * The list field is never reassigned, so a Vector taken from getExtEleInfos stays the one
     * getXml writes.
     */
    public void setExtEleInfos(Vector<XmlFragment> v) {
        copy(extEleInfos, v);
    }
}
