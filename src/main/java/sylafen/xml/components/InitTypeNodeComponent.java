package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.InitType;

/**
 * Node initType of an aggregate: the initiative type code.
 */
public class InitTypeNodeComponent extends AbstractNodeComponent {

    private final InitTypCdFieldComponent initTypCdFieldComponent = new InitTypCdFieldComponent();
    private final InitType initType = new InitType();

    public InitTypeNodeComponent() {
        init("initType", "initType", initTypCdFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public InitType getInitType() throws ISO19115Exception, LanguageException {
        initType.setInitTypCd(initTypCdFieldComponent.getInitTypCd());
        return initType;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setInitType(InitType initType) throws ISO19115Exception, LanguageException {
        if (initType == null) {
            this.initType.clear();
        } else if (initType != this.initType) {
            this.initType.setInitType(initType);
        }
        initTypCdFieldComponent.setInitTypCd(this.initType.getInitTypCd());
    }
}
