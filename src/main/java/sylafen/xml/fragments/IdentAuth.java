package sylafen.xml.fragments;

/** Element <identAuth>: the authority citation of a vocabulary, same parts as ThesaName. */
public class IdentAuth extends ThesaName {

    public IdentAuth() {
        super("identAuth");
    }

    public IdentAuth(IdentAuth x) {
        this();
        setIdentAuth(x);
    }

    public void setIdentAuth(IdentAuth x) {
        setThesaName(x);
    }
}
