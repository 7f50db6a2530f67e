package sylafen.xml.components;

import org.w3c.dom.Node;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.AggrInfo4program;

/**
 * Node aggrInfo of the EDMERP programme.
 */
public class AggrInfo4programNodeComponent extends AbstractNodeComponent {

    private final AggrDSName4programNodeComponent aggrDSName4programNodeComponent = new AggrDSName4programNodeComponent();
    private final AggrInfo4program aggrInfo4program = new AggrInfo4program();

    public AggrInfo4programNodeComponent() {
        init("aggrInfo", "aggrInfo4program", aggrDSName4programNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public AggrInfo4program getAggrInfo4program() throws ISO19115Exception, LanguageException {
        aggrInfo4program.setAggrDSName4program(aggrDSName4programNodeComponent.getAggrDSName4program());
        return aggrInfo4program;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setAggrInfo4program(AggrInfo4program aggrInfo4program) throws ISO19115Exception, LanguageException {
        if (aggrInfo4program == null) {
            this.aggrInfo4program.clear();
        } else if (aggrInfo4program != this.aggrInfo4program) {
            this.aggrInfo4program.setAggrInfo4program(aggrInfo4program);
        }
        aggrDSName4programNodeComponent.setAggrDSName4program(this.aggrInfo4program.getAggrDSName4program());
    }

    public void set(Node node) throws ISO19115Exception, LanguageException {
        aggrInfo4program.set(node);
        setAggrInfo4program(aggrInfo4program);
    }

    public AggrDSName4programNodeComponent getAggrDSName4programNodeComponent() {
        return aggrDSName4programNodeComponent;
    }
}
