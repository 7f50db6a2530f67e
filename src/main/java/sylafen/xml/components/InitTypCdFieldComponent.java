/*
 * Edits the InitTypCd code list element, whose only value is held by its value attribute
 * component, reading that value into one reused fragment and setting it back from a given
 * fragment.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.InitTypCd;

/** Code list element InitTypCd of initType: its value attribute. */
public class InitTypCdFieldComponent extends CodeListFieldComponent<Value4InitTypCdAttributeComponent> {

    private final InitTypCd initTypCd = new InitTypCd();

    public InitTypCdFieldComponent() {
        super("InitTypCd", new Value4InitTypCdAttributeComponent());
    }

    public InitTypCd getInitTypCd() throws ISO19115Exception, LanguageException {
        // The base class's attribute field is typed as Value4InitTypCdAttributeComponent by the
        // generic parameter, so its specific getter can be called without a cast.
        initTypCd.setValue4InitTypCd(attribute.getValue4InitTypCd());
        return initTypCd;
    }

    public void setInitTypCd(InitTypCd initTypCd) {
        // A null fragment passes null to the attribute.
        attribute.setValue4InitTypCd(initTypCd == null ? null : initTypCd.getValue4InitTypCd());
    }
}
