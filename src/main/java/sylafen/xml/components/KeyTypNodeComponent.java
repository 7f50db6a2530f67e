package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.KeyTyp;

/** Node keyTyp: the KeyTypCd code of a keyword group. */
public class KeyTypNodeComponent extends AbstractNodeComponent {

    private final KeyTypCdFieldComponent keyTypCdFieldComponent = new KeyTypCdFieldComponent();
    private final KeyTyp keyTyp = new KeyTyp();

    public KeyTypNodeComponent() {
        init("keyTyp", "keyTyp", keyTypCdFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public KeyTyp getKeyTyp() throws ISO19115Exception, LanguageException {
        keyTyp.setKeyTypCd(keyTypCdFieldComponent.getKeyTypCd());
        return keyTyp;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setKeyTyp(KeyTyp keyTyp) throws ISO19115Exception, LanguageException {
        if (keyTyp == null) {
            this.keyTyp.clear();
        } else if (keyTyp != this.keyTyp) {
            this.keyTyp.setKeyTyp(keyTyp);
        }
        keyTypCdFieldComponent.setKeyTypCd(this.keyTyp.getKeyTypCd());
    }
}
