package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RefSysInfo;

/**
 * Node refSysInfo of CDI: the coordinate reference system, optional.
 */
public class RefSysInfoNodeComponent extends AbstractNodeComponent {

    private final MdCoRefSysNodeComponent mdCoRefSysNodeComponent = new MdCoRefSysNodeComponent();
    private final RefSysInfo refSysInfo = new RefSysInfo();

    public RefSysInfoNodeComponent() {
        init("refSysInfo", "refSysInfo", mdCoRefSysNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public RefSysInfo getRefSysInfo() throws ISO19115Exception, LanguageException {
        refSysInfo.setMdCoRefSys(mdCoRefSysNodeComponent.getMdCoRefSys());
        return refSysInfo;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setRefSysInfo(RefSysInfo refSysInfo) throws ISO19115Exception, LanguageException {
        if (refSysInfo == null) {
            this.refSysInfo.clear();
        } else if (refSysInfo != this.refSysInfo) {
            this.refSysInfo.setRefSysInfo(refSysInfo);
        }
        mdCoRefSysNodeComponent.setMdCoRefSys(this.refSysInfo.getMdCoRefSys());
    }

    public MdCoRefSysNodeComponent getMdCoRefSysNodeComponent() {
        return mdCoRefSysNodeComponent;
    }
}
