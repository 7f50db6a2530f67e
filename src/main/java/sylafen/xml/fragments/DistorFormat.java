/*
 * Holds the two children of a distorFormat element, a format name and a version, both created at
 * construction. The setters copy values into these children instead of storing the caller's
 * objects. part(Node) hands the parser the child whose name matches.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <distorFormat>. */
public class DistorFormat extends NodeFragment {

    private FormatName formatName = new FormatName();
    private FormatVer formatVer = new FormatVer();

    public DistorFormat() {
        super("distorFormat");
        clear();
    }

    public DistorFormat(DistorFormat x) {
        this();
        setDistorFormat(x);
    }

    public void setDistorFormat(DistorFormat x) {
        if (x == null) {
            clear();
            return;
        }
        // Children are copied before the hidden flag. The copy constructor reaches this only after
        // this() has built both children.
        setFormatName(x.formatName);
        setFormatVer(x.formatVer);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { formatName, formatVer };
    }

    /**
     * Rebuilds a child that a setter set to null before returning it. Any other element name gets
     * null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "formatName":
            return formatName == null ? formatName = new FormatName() : formatName;
        case "formatVer":
            return formatVer == null ? formatVer = new FormatVer() : formatVer;
        }
        return null;
    }

    public FormatName getFormatName() {
        return formatName;
    }

    public void setFormatName(FormatName p) {
        // The argument itself is never stored. Null drops the child; otherwise p's values go into
        // the existing child, or into a new copy if there is none.
        if (p == null) formatName = null; else if (formatName == null) formatName = new FormatName(p); else formatName.setFormatName(p);
    }

    public FormatVer getFormatVer() {
        return formatVer;
    }

    public void setFormatVer(FormatVer p) {
        if (p == null) formatVer = null; else if (formatVer == null) formatVer = new FormatVer(p); else formatVer.setFormatVer(p);
    }
}
