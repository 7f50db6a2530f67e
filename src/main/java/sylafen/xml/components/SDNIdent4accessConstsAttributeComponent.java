/*
 * Handles the SDNIdent attribute of accessConsts as a text field built from only its two names and
 * marked italic. Unlike the element fields, it stores the read text as the fragment's value, not
 * its content, and returns one kept SDNIdent4accessConsts fragment. A null fragment shows null.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.SDNIdent4accessConsts;

/** Attribute SDNIdent (vocabulary identifier) of accessConsts. */
public class SDNIdent4accessConstsAttributeComponent extends TextFieldComponent {

    private final SDNIdent4accessConsts sDNIdent4accessConsts = new SDNIdent4accessConsts();

    public SDNIdent4accessConstsAttributeComponent() {
        super("SDNIdent", "SDNIdent4accessConsts");
        italic();
    }

    public SDNIdent4accessConsts getSDNIdent4accessConsts() throws ISO19115Exception, LanguageException {
        sDNIdent4accessConsts.setValue(read());
        return sDNIdent4accessConsts;
    }

    public void setSDNIdent4accessConsts(SDNIdent4accessConsts sDNIdent4accessConsts) {
        show(sDNIdent4accessConsts == null ? null : sDNIdent4accessConsts.getValue());
    }

}
