/*
 * Groups the four text children of an extEleInfo element: name, short name, definition and rule.
 * All four are created at construction and copied value by value in setExtEleInfo. part(Node)
 * looks them up by element name and recreates any child that a setter set to null.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <extEleInfo>. */
public class ExtEleInfo extends NodeFragment {

    private ExtEleName extEleName = new ExtEleName();
    private ExtShortName extShortName = new ExtShortName();
    private ExtEleDef extEleDef = new ExtEleDef();
    private ExtEleRule extEleRule = new ExtEleRule();

    public ExtEleInfo() {
        super("extEleInfo");
        clear();
    }

    public ExtEleInfo(ExtEleInfo x) {
        this();
        setExtEleInfo(x);
    }

    /**
     * Null resets the whole fragment through clear() rather than nulling the children one by one.
     */
    public void setExtEleInfo(ExtEleInfo x) {
        if (x == null) {
            clear();
            return;
        }
        // Each setter copies into this fragment's own child, so afterwards this fragment keeps
        // none of x's child objects.
        setExtEleName(x.extEleName);
        setExtShortName(x.extShortName);
        setExtEleDef(x.extEleDef);
        setExtEleRule(x.extEleRule);
        hide(x.hidden());
    }

    protected Object[] parts() {
        // The array lists name, short name, definition and rule in that order. A nulled child
        // stays in the array as null.
        return new Object[] { extEleName, extShortName, extEleDef, extEleRule };
    }

    /**
     * A name outside the four cases, such as a misspelt extEleNam, returns null.
     */
    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "extEleName":
            return extEleName == null ? extEleName = new ExtEleName() : extEleName;
        case "extShortName":
            return extShortName == null ? extShortName = new ExtShortName() : extShortName;
        case "extEleDef":
            return extEleDef == null ? extEleDef = new ExtEleDef() : extEleDef;
        case "extEleRule":
            return extEleRule == null ? extEleRule = new ExtEleRule() : extEleRule;
        }
        return null;
    }

    public ExtEleName getExtEleName() {
        return extEleName;
    }

    public void setExtEleName(ExtEleName p) {
        // There are three cases. A null argument drops the child. A missing child is rebuilt from
        // p. An existing child takes p's values in place, so references callers already hold stay
        // valid.
        if (p == null) extEleName = null; else if (extEleName == null) extEleName = new ExtEleName(p); else extEleName.setExtEleName(p);
    }

    public ExtShortName getExtShortName() {
        return extShortName;
    }

    public void setExtShortName(ExtShortName p) {
        if (p == null) extShortName = null; else if (extShortName == null) extShortName = new ExtShortName(p); else extShortName.setExtShortName(p);
    }

    public ExtEleDef getExtEleDef() {
        return extEleDef;
    }

    public void setExtEleDef(ExtEleDef p) {
        if (p == null) extEleDef = null; else if (extEleDef == null) extEleDef = new ExtEleDef(p); else extEleDef.setExtEleDef(p);
    }

    public ExtEleRule getExtEleRule() {
        return extEleRule;
    }

    public void setExtEleRule(ExtEleRule p) {
        if (p == null) extEleRule = null; else if (extEleRule == null) extEleRule = new ExtEleRule(p); else extEleRule.setExtEleRule(p);
    }
}
