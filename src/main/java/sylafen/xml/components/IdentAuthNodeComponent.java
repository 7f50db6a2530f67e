package sylafen.xml.components;

import sylafen.xml.fragments.IdentAuth;

/**
 * Node identAuth: the citation of a vocabulary's authority (L101, L111). Both CDI panels hide it,
 * so it shows no field: it keeps the citation it is given (the list's or the opened file's) and
 * hands it back unchanged.
 */
public class IdentAuthNodeComponent extends AbstractNodeComponent {

    private final IdentAuth identAuth = new IdentAuth();

    public IdentAuthNodeComponent() {
        init("identAuth", "identAuth");
    }

    public IdentAuth getIdentAuth() {
        return identAuth;
    }

    /** Keeps a copy of the citation; null clears. */
    public void setIdentAuth(IdentAuth identAuth) {
        if (identAuth == null) {
            this.identAuth.clear();
        } else if (identAuth != this.identAuth) {
            this.identAuth.setIdentAuth(identAuth);
        }
    }

}
