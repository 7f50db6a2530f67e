/*
 * Edits the optional aggrDSName node of a programme through three stacked parts: title, alternate
 * title and reference date. The constructor marks all three not required before init() lays them
 * out. get copies each part into one held fragment and returns that instance. set copies, clears
 * or keeps the held fragment, then shows it in the parts.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.AggrDSName4program;

/**
 * Node aggrDSName of the programme: titles and date, all optional.
 */
public class AggrDSName4programNodeComponent extends AbstractNodeComponent {

    private final ResTitle4programFieldComponent resTitle4programFieldComponent = new ResTitle4programFieldComponent();
    private final ResAltTitle4programFieldComponent resAltTitle4programFieldComponent = new ResAltTitle4programFieldComponent();
    private final ResRefDate4programNodeComponent resRefDate4programNodeComponent = new ResRefDate4programNodeComponent();
    private final AggrDSName4program aggrDSName4program = new AggrDSName4program();

    public AggrDSName4programNodeComponent() {
        resTitle4programFieldComponent.setRequired(false);
        resAltTitle4programFieldComponent.setRequired(false);
        // The date field sits inside its node component, so it is reached through that node's
        // getter.
        resRefDate4programNodeComponent.getRefDate4programFieldComponent().setRequired(false);
        init("aggrDSName", "aggrDSName4program", resTitle4programFieldComponent,
                resAltTitle4programFieldComponent, resRefDate4programNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public AggrDSName4program getAggrDSName4program() throws ISO19115Exception, LanguageException {
        // Parts are read in display order; if a later one throws, the earlier values are already
        // in the held fragment.
        aggrDSName4program.setResTitle4program(resTitle4programFieldComponent.getResTitle4program());
        aggrDSName4program.setResAltTitle4program(resAltTitle4programFieldComponent.getResAltTitle4program());
        aggrDSName4program.setResRefDate4program(resRefDate4programNodeComponent.getResRefDate4program());
        return aggrDSName4program;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setAggrDSName4program(AggrDSName4program aggrDSName4program) throws ISO19115Exception, LanguageException {
        if (aggrDSName4program == null) {
            this.aggrDSName4program.clear();
        } else if (aggrDSName4program != this.aggrDSName4program) {
            this.aggrDSName4program.setAggrDSName4program(aggrDSName4program);
        }
        // The parts are filled from the held fragment, not from the argument, so after a null they
        // show the cleared values.
        resTitle4programFieldComponent.setResTitle4program(this.aggrDSName4program.getResTitle4program());
        resAltTitle4programFieldComponent.setResAltTitle4program(this.aggrDSName4program.getResAltTitle4program());
        resRefDate4programNodeComponent.setResRefDate4program(this.aggrDSName4program.getResRefDate4program());
    }

    public ResRefDate4programNodeComponent getResRefDate4programNodeComponent() {
        return resRefDate4programNodeComponent;
    }
}
