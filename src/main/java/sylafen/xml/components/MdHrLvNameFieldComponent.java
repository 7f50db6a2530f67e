/*
 * Edits mdHrLvName together with its SDNIdent attribute. The getter puts the field text and the
 * attribute's identifier into one MdHrLvName fragment, and the setter spreads a fragment back over
 * both.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.MdHrLvName;

/** Field mdHrLvName (L231) and its SDNIdent attribute. */
public class MdHrLvNameFieldComponent extends TextFieldComponent {

    private final SDNIdent4mdHrLvNameAttributeComponent sDNIdent4mdHrLvNameAttributeComponent = new SDNIdent4mdHrLvNameAttributeComponent();
    private final MdHrLvName mdHrLvName = new MdHrLvName();

    public MdHrLvNameFieldComponent() {
        super("mdHrLvName", "mdHrLvName", null, 250, 10);
        attribute(sDNIdent4mdHrLvNameAttributeComponent);
    }

    /**
     * If read() throws, the attribute is not read and the fragment keeps its earlier values;
     * otherwise the same object comes back on each call.
     */
    public MdHrLvName getMdHrLvName() throws ISO19115Exception, LanguageException {
        mdHrLvName.setContent(read());
        mdHrLvName.setSDNIdent4mdHrLvName(sDNIdent4mdHrLvNameAttributeComponent.getSDNIdent4mdHrLvName());
        return mdHrLvName;
    }

    /**
     * Null empties both the text and the attribute; the held fragment changes only on the next
     * get.
     */
    public void setMdHrLvName(MdHrLvName mdHrLvName) {
        show(mdHrLvName == null ? null : mdHrLvName.getContent());
        sDNIdent4mdHrLvNameAttributeComponent.setSDNIdent4mdHrLvName(mdHrLvName == null ? null : mdHrLvName.getSDNIdent4mdHrLvName());
    }
}
