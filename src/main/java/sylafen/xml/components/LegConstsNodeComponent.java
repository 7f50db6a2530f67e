package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.LegConsts;

/** Node LegConsts: the table of access constraints (L081). */
public class LegConstsNodeComponent extends AbstractNodeComponent {

    private final AccessConstsTableComponent accessConstsTableComponent = new AccessConstsTableComponent();
    private final LegConsts legConsts = new LegConsts();

    public LegConstsNodeComponent() {
        init("LegConsts", "LegConsts", accessConstsTableComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public LegConsts getLegConsts() throws ISO19115Exception, LanguageException {
        legConsts.setAccessConstss(accessConstsTableComponent.getAccessConstss());
        return legConsts;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setLegConsts(LegConsts legConsts) throws ISO19115Exception, LanguageException {
        if (legConsts == null) {
            this.legConsts.clear();
        } else if (legConsts != this.legConsts) {
            this.legConsts.setLegConsts(legConsts);
        }
        accessConstsTableComponent.setAccessConstss(this.legConsts.getAccessConstss());
    }
}
