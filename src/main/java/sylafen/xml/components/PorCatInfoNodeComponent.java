package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.PorCatInfo;

/**
 * Node porCatInfo of EDMED and EDMERP: the references, optional (not written without one).
 */
public class PorCatInfoNodeComponent extends AbstractNodeComponent {

    private final PortCatCitTableComponent portCatCitTableComponent = new PortCatCitTableComponent();
    private final PorCatInfo porCatInfo = new PorCatInfo();

    public PorCatInfoNodeComponent() {
        portCatCitTableComponent.setRequired(false);
        init("porCatInfo", "porCatInfo", portCatCitTableComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public PorCatInfo getPorCatInfo() throws ISO19115Exception, LanguageException {
        porCatInfo.setPortCatCits(portCatCitTableComponent.getPortCatCits());
        return porCatInfo;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setPorCatInfo(PorCatInfo porCatInfo) throws ISO19115Exception, LanguageException {
        if (porCatInfo == null) {
            this.porCatInfo.clear();
        } else if (porCatInfo != this.porCatInfo) {
            this.porCatInfo.setPorCatInfo(porCatInfo);
        }
        portCatCitTableComponent.setPortCatCits(new Vector<XmlFragment>(this.porCatInfo.getPortCatCits()));
    }

    public PortCatCitTableComponent getPortCatCitTableComponent() {
        return portCatCitTableComponent;
    }
}
