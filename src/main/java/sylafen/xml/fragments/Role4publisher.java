/*
 * Node fragment for <role> with one RoleCd4publisher child, looked up under the element name
 * RoleCd. Copying from another instance goes child first, then hidden state; a null source clears
 * instead.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <role>. */
public class Role4publisher extends NodeFragment {

    private RoleCd4publisher roleCd4publisher = new RoleCd4publisher();

    public Role4publisher() {
        super("role");
        clear();
    }

    public Role4publisher(Role4publisher x) {
        this();
        setRole4publisher(x);
    }

    public void setRole4publisher(Role4publisher x) {
        if (x == null) {
            clear();
            return;
        }
        setRoleCd4publisher(x.roleCd4publisher);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { roleCd4publisher };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "RoleCd":
            // If the child was set to null earlier, a fresh one is created and stored, so repeated
            // RoleCd nodes resolve to the same instance.
            return roleCd4publisher == null ? roleCd4publisher = new RoleCd4publisher() : roleCd4publisher;
        }
        return null;
    }

    public RoleCd4publisher getRoleCd4publisher() {
        return roleCd4publisher;
    }

    public void setRoleCd4publisher(RoleCd4publisher p) {
        if (p == null) roleCd4publisher = null; else if (roleCd4publisher == null) roleCd4publisher = new RoleCd4publisher(p); else roleCd4publisher.setRoleCd4publisher(p);
    }
}
