package sylafen.xml.fragments;

/** Element <citRespParty>: one of the points of contact of a cruise citation, same parts as CitRespParty4pointOfContact. */
public class CitRespPartys4pointOfContact extends CitRespParty4pointOfContact {

    public CitRespPartys4pointOfContact() {
        super();
    }

    public CitRespPartys4pointOfContact(CitRespPartys4pointOfContact x) {
        this();
        setCitRespPartys4pointOfContact(x);
    }

    public void setCitRespPartys4pointOfContact(CitRespPartys4pointOfContact x) {
        setCitRespParty4pointOfContact(x);
    }
}
