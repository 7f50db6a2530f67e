/*
 * Wraps the value attribute of an AscTypeCd code: get stores the inherited attribute component's
 * value in one held fragment and returns that instance, and set shows a fragment's value, or null
 * when none is given.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.AscTypeCd;

/** Code list element AscTypeCd of assocType: its value attribute. */
public class AscTypeCdFieldComponent extends CodeListFieldComponent<Value4AscTypeCdAttributeComponent> {

    private final AscTypeCd ascTypeCd = new AscTypeCd();

    public AscTypeCdFieldComponent() {
        super("AscTypeCd", new Value4AscTypeCdAttributeComponent());
    }

    public AscTypeCd getAscTypeCd() throws ISO19115Exception, LanguageException {
        ascTypeCd.setValue4AscTypeCd(attribute.getValue4AscTypeCd());
        return ascTypeCd;
    }

    public void setAscTypeCd(AscTypeCd ascTypeCd) {
        attribute.setValue4AscTypeCd(ascTypeCd == null ? null : ascTypeCd.getValue4AscTypeCd());
    }
}
