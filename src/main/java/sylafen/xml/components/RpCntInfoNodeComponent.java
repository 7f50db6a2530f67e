/*
 * Edits a responsible party's contact block, made of phone, address and on-line resource nodes,
 * and mirrors it into one RpCntInfo fragment that the component keeps and returns. Reading and
 * loading both visit the three children in the same order: phone, address, on-line resource.
 * Loading first fills or clears the fragment and then redisplays each child from it. Of the three
 * children, only the address node is handed out to callers.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RpCntInfo;

/**
 * Node rpCntInfo of a responsible party: phone, address and on-line resource.
 */
public class RpCntInfoNodeComponent extends AbstractNodeComponent {

    private final CntPhoneNodeComponent cntPhoneNodeComponent = new CntPhoneNodeComponent();
    private final CntAddressNodeComponent cntAddressNodeComponent = new CntAddressNodeComponent();
    private final CntOnLineResNodeComponent cntOnLineResNodeComponent = new CntOnLineResNodeComponent();
    private final RpCntInfo rpCntInfo = new RpCntInfo();

    public RpCntInfoNodeComponent() {
        init("rpCntInfo", "rpCntInfo", cntPhoneNodeComponent, cntAddressNodeComponent,
                cntOnLineResNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public RpCntInfo getRpCntInfo() throws ISO19115Exception, LanguageException {
        rpCntInfo.setCntPhone(cntPhoneNodeComponent.getCntPhone());
        rpCntInfo.setCntAddress(cntAddressNodeComponent.getCntAddress());
        // If this last read throws, the phone and address values set above remain in the held
        // fragment.
        rpCntInfo.setCntOnLineRes(cntOnLineResNodeComponent.getCntOnLineRes());
        return rpCntInfo;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setRpCntInfo(RpCntInfo rpCntInfo) throws ISO19115Exception, LanguageException {
        if (rpCntInfo == null) {
            this.rpCntInfo.clear();
        } else if (rpCntInfo != this.rpCntInfo) {
            // Not run when the held fragment itself is passed in, since copying it onto itself
            // would change nothing.
            this.rpCntInfo.setRpCntInfo(rpCntInfo);
        }
        cntPhoneNodeComponent.setCntPhone(this.rpCntInfo.getCntPhone());
        cntAddressNodeComponent.setCntAddress(this.rpCntInfo.getCntAddress());
        cntOnLineResNodeComponent.setCntOnLineRes(this.rpCntInfo.getCntOnLineRes());
    }

    public CntAddressNodeComponent getCntAddressNodeComponent() {
        return cntAddressNodeComponent;
    }
}
