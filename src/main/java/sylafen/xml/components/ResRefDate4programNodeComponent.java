/*
 * Edits a programme's resRefDate node by pairing a date field with a date-type node and mirroring
 * both into one ResRefDate4program fragment that the component keeps for its whole life. The
 * getter pulls each child's value into that fragment and returns it. The setter first loads the
 * fragment, by copying or by clearing, and then pushes its parts back to the children, so they
 * show what the fragment holds.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResRefDate4program;

/**
 * Node resRefDate of the programme: the date and its type.
 */
public class ResRefDate4programNodeComponent extends AbstractNodeComponent {

    private final RefDate4programFieldComponent refDate4programFieldComponent = new RefDate4programFieldComponent();
    private final RefDateTypeNodeComponent refDateTypeNodeComponent = new RefDateTypeNodeComponent();
    /**
     * Created once and reused, so every getter call returns this same object and a later call
     * overwrites what earlier callers hold.
     */
    private final ResRefDate4program resRefDate4program = new ResRefDate4program();

    public ResRefDate4programNodeComponent() {
        init("resRefDate", "resRefDate4program", refDate4programFieldComponent, refDateTypeNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public ResRefDate4program getResRefDate4program() throws ISO19115Exception, LanguageException {
        resRefDate4program.setRefDate4program(refDate4programFieldComponent.getRefDate4program());
        resRefDate4program.setRefDateType(refDateTypeNodeComponent.getRefDateType());
        return resRefDate4program;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setResRefDate4program(ResRefDate4program resRefDate4program) throws ISO19115Exception, LanguageException {
        if (resRefDate4program == null) {
            this.resRefDate4program.clear();
        } else if (resRefDate4program != this.resRefDate4program) {
            // Skipped when the getter's own result is passed back, because it already holds these
            // parts; the children below are still refreshed from it.
            this.resRefDate4program.setResRefDate4program(resRefDate4program);
        }
        refDate4programFieldComponent.setRefDate4program(this.resRefDate4program.getRefDate4program());
        refDateTypeNodeComponent.setRefDateType(this.resRefDate4program.getRefDateType());
    }

    public RefDate4programFieldComponent getRefDate4programFieldComponent() {
        return refDate4programFieldComponent;
    }

    public RefDateTypeNodeComponent getRefDateTypeNodeComponent() {
        return refDateTypeNodeComponent;
    }
}
