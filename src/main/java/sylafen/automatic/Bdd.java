/*
 * Holds the four connection fields of a request's bdd element, reads them from a DOM node and
 * writes them back in a fixed order.
 */
package sylafen.automatic;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import sylafen.xml.XmlFragment;

/**
 * JDBC connection of a request: driver class, URL, user, password (clear text).
 */
public class Bdd extends XmlFragment {

    private final Text className = new Text("className");
    private final Text connectURL = new Text("connectURL");
    private final Text user = new Text("user");
    private final Text password = new Text("password");

    public Bdd() {
    }

    /**
     * Copies the content of each field, not the Text objects themselves.
     */
    public Bdd(Bdd bdd) {
        setBdd(bdd);
    }

    public void setBdd(Bdd bdd) {
        className.setContent(bdd.getClassName().getContent());
        connectURL.setContent(bdd.getConnectURL().getContent());
        user.setContent(bdd.getUser().getContent());
        password.setContent(bdd.getPassword().getContent());
    }

    public Text getClassName() {
        return className;
    }

    public Text getConnectURL() {
        return connectURL;
    }

    public Text getUser() {
        return user;
    }

    public Text getPassword() {
        return password;
    }

    public void clear() {
        className.clear();
        connectURL.clear();
        user.clear();
        password.clear();
    }

    public void set(Node node) {
        // Cleared first so that a child missing from the node leaves its field empty instead of
        // keeping an old value.
        clear();
        NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node n = list.item(i);
            // The chain stops at the first read that returns true; password.read is tried only
            // when the other three return false.
            if (!className.read(n) && !connectURL.read(n) && !user.read(n)) {
                password.read(n);
            }
        }
    }

    @Override
    public StringBuffer getXml() {
        // Writes className, connectURL, user and password, in that order, inside bdd.
        return new StringBuffer(openTag("bdd")).append(composeXml(className, connectURL, user, password)).append(closeTag("bdd"));
    }
}
