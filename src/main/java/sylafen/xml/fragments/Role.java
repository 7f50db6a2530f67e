/*
 * Node fragment for a <role> element holding one RoleCd child; part resolves a DOM child named
 * RoleCd to that field and setRole copies it from another Role.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <role>. */
public class Role extends NodeFragment {

    private RoleCd roleCd = new RoleCd();

    public Role() {
        super("role");
        clear();
    }

    public Role(Role x) {
        this();
        setRole(x);
    }

    public void setRole(Role x) {
        if (x == null) {
            clear();
            return;
        }
        setRoleCd(x.roleCd);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { roleCd };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "RoleCd":
            return roleCd == null ? roleCd = new RoleCd() : roleCd;
        }
        return null;
    }

    public RoleCd getRoleCd() {
        return roleCd;
    }

    public void setRoleCd(RoleCd p) {
        // Null drops the child; otherwise an existing child is updated in place, so earlier
        // getRoleCd results see the change.
        if (p == null) roleCd = null; else if (roleCd == null) roleCd = new RoleCd(p); else roleCd.setRoleCd(p);
    }
}
