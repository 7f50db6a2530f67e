/*
 * Node fragment for a <role> element whose only child is a RoleCd4author, matched by the DOM name
 * RoleCd rather than the class name. setRole4author copies that child and the hidden state from
 * another instance, or clears when given null.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <role>. */
public class Role4author extends NodeFragment {

    private RoleCd4author roleCd4author = new RoleCd4author();

    public Role4author() {
        super("role");
        clear();
    }

    public Role4author(Role4author x) {
        this();
        setRole4author(x);
    }

    public void setRole4author(Role4author x) {
        if (x == null) {
            clear();
            return;
        }
        setRoleCd4author(x.roleCd4author);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { roleCd4author };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "RoleCd":
            return roleCd4author == null ? roleCd4author = new RoleCd4author() : roleCd4author;
        }
        return null;
    }

    public RoleCd4author getRoleCd4author() {
        return roleCd4author;
    }

    public void setRoleCd4author(RoleCd4author p) {
        // Null sets the child to null; a missing child is rebuilt from p, and a present one is
        // overwritten in place.
        if (p == null) roleCd4author = null; else if (roleCd4author == null) roleCd4author = new RoleCd4author(p); else roleCd4author.setRoleCd4author(p);
    }
}
