package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.MdCoRefSys;

/**
 * Node MdCoRefSys of the reference system.
 */
public class MdCoRefSysNodeComponent extends AbstractNodeComponent {

    private final RefSysIDNodeComponent refSysIDNodeComponent = new RefSysIDNodeComponent();
    private final MdCoRefSys mdCoRefSys = new MdCoRefSys();

    public MdCoRefSysNodeComponent() {
        init("MdCoRefSys", "mdCoRefSys", refSysIDNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public MdCoRefSys getMdCoRefSys() throws ISO19115Exception, LanguageException {
        mdCoRefSys.setRefSysID(refSysIDNodeComponent.getRefSysID());
        return mdCoRefSys;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setMdCoRefSys(MdCoRefSys mdCoRefSys) throws ISO19115Exception, LanguageException {
        if (mdCoRefSys == null) {
            this.mdCoRefSys.clear();
        } else if (mdCoRefSys != this.mdCoRefSys) {
            this.mdCoRefSys.setMdCoRefSys(mdCoRefSys);
        }
        refSysIDNodeComponent.setRefSysID(this.mdCoRefSys.getRefSysID());
    }

    public RefSysIDNodeComponent getRefSysIDNodeComponent() {
        return refSysIDNodeComponent;
    }
}
