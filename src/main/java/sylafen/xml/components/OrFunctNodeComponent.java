package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.OrFunct;

/** Node orFunct: the OnFunctCd code of an online resource. */
public class OrFunctNodeComponent extends AbstractNodeComponent {

    private final OnFunctCdFieldComponent onFunctCdFieldComponent = new OnFunctCdFieldComponent();
    private final OrFunct orFunct = new OrFunct();

    public OrFunctNodeComponent() {
        init("orFunct", "orFunct", onFunctCdFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public OrFunct getOrFunct() throws ISO19115Exception, LanguageException {
        orFunct.setOnFunctCd(onFunctCdFieldComponent.getOnFunctCd());
        return orFunct;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setOrFunct(OrFunct orFunct) throws ISO19115Exception, LanguageException {
        if (orFunct == null) {
            this.orFunct.clear();
        } else if (orFunct != this.orFunct) {
            this.orFunct.setOrFunct(orFunct);
        }
        onFunctCdFieldComponent.setOnFunctCd(this.orFunct.getOnFunctCd());
    }
}
