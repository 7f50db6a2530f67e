/*
 * Edits a programme aggrInfo node through three stacked parts: the dataset name node, the
 * association type and the initiative type. Values move both ways through one held
 * AggrInfo4program. get fills it from the parts and returns it. set copies a given fragment in,
 * clears it for null or keeps it when passed itself, then shows it in the parts.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.AggrInfo4program;

/**
 * Node aggrInfo of the EDMERP programme: its name, association and initiative types.
 */
public class AggrInfo4programNodeComponent extends AbstractNodeComponent {

    private final AggrDSName4programNodeComponent aggrDSName4programNodeComponent = new AggrDSName4programNodeComponent();
    private final AssocTypeNodeComponent assocTypeNodeComponent = new AssocTypeNodeComponent();
    private final InitTypeNodeComponent initTypeNodeComponent = new InitTypeNodeComponent();
    private final AggrInfo4program aggrInfo4program = new AggrInfo4program();

    public AggrInfo4programNodeComponent() {
        // The border shows "aggrInfo" until setLanguage() replaces it with the label of
        // "aggrInfo4program"; display order follows the argument order.
        init("aggrInfo", "aggrInfo4program", aggrDSName4programNodeComponent, assocTypeNodeComponent,
                initTypeNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public AggrInfo4program getAggrInfo4program() throws ISO19115Exception, LanguageException {
        // The same held instance comes back on every call; if a part throws midway, the parts
        // before it are already written into it.
        aggrInfo4program.setAggrDSName4program(aggrDSName4programNodeComponent.getAggrDSName4program());
        aggrInfo4program.setAssocType(assocTypeNodeComponent.getAssocType());
        aggrInfo4program.setInitType(initTypeNodeComponent.getInitType());
        return aggrInfo4program;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setAggrInfo4program(AggrInfo4program aggrInfo4program) throws ISO19115Exception, LanguageException {
        if (aggrInfo4program == null) {
            this.aggrInfo4program.clear();
        } else if (aggrInfo4program != this.aggrInfo4program) {
            this.aggrInfo4program.setAggrInfo4program(aggrInfo4program);
        }
        // The parts are refreshed from the held fragment, so a cleared fragment shows as empty
        // parts.
        aggrDSName4programNodeComponent.setAggrDSName4program(this.aggrInfo4program.getAggrDSName4program());
        assocTypeNodeComponent.setAssocType(this.aggrInfo4program.getAssocType());
        initTypeNodeComponent.setInitType(this.aggrInfo4program.getInitType());
    }

    public AggrDSName4programNodeComponent getAggrDSName4programNodeComponent() {
        return aggrDSName4programNodeComponent;
    }

    public AssocTypeNodeComponent getAssocTypeNodeComponent() {
        return assocTypeNodeComponent;
    }

    public InitTypeNodeComponent getInitTypeNodeComponent() {
        return initTypeNodeComponent;
    }
}
