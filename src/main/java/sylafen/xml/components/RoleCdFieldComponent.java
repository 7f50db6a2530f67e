/*
 * Wraps the value attribute of a RoleCd code-list element. The getter copies the attribute's
 * current value into one kept RoleCd fragment and returns it, and the setter hands the attribute
 * the fragment's value, or null for a null fragment.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RoleCd;

/** Code list element RoleCd of role: its value attribute. */
public class RoleCdFieldComponent extends CodeListFieldComponent<Value4RoleCdAttributeComponent> {

    private final RoleCd roleCd = new RoleCd();

    public RoleCdFieldComponent() {
        super("RoleCd", new Value4RoleCdAttributeComponent());
    }

    public RoleCd getRoleCd() throws ISO19115Exception, LanguageException {
        roleCd.setValue4RoleCd(attribute.getValue4RoleCd());
        return roleCd;
    }

    public void setRoleCd(RoleCd roleCd) {
        attribute.setValue4RoleCd(roleCd == null ? null : roleCd.getValue4RoleCd());
    }
}
