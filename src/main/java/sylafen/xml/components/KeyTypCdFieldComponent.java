/*
 * Edits the KeyTypCd code list element, whose value sits in its value attribute component, reading
 * it into one reused fragment and setting it from a given fragment.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.KeyTypCd;

/** Code list element KeyTypCd of keyTyp: its value attribute. */
public class KeyTypCdFieldComponent extends CodeListFieldComponent<Value4KeyTypCdAttributeComponent> {

    private final KeyTypCd keyTypCd = new KeyTypCd();

    public KeyTypCdFieldComponent() {
        super("KeyTypCd", new Value4KeyTypCdAttributeComponent());
    }

    public KeyTypCd getKeyTypCd() throws ISO19115Exception, LanguageException {
        // The generic parameter types the base's attribute field, so the KeyTypCd-specific getter
        // needs no cast.
        keyTypCd.setValue4KeyTypCd(attribute.getValue4KeyTypCd());
        return keyTypCd;
    }

    public void setKeyTypCd(KeyTypCd keyTypCd) {
        // A null fragment passes null to the attribute.
        attribute.setValue4KeyTypCd(keyTypCd == null ? null : keyTypCd.getValue4KeyTypCd());
    }
}
