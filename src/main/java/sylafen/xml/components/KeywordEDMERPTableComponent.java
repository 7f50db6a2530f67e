package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.editors.KeywordEDMERPTableEditorFactory;
import sylafen.xml.fragments.KeywordEDMERP;

/** Table of the project keywords (EDMERP), edited with the EDMERP table editor. */
public class KeywordEDMERPTableComponent extends KeywordListTableComponent {

    public KeywordEDMERPTableComponent() {
        super("keywordEDMERP", KeywordEDMERPTableEditorFactory.getInstance());
    }

    @Override
    protected KeywordEDMERP newFragment() {
        return new KeywordEDMERP();
    }

    public Vector<XmlFragment> getKeywordEDMERPs() throws ISO19115Exception, LanguageException {
        return rows();
    }

    public void setKeywordEDMERPs(Vector<XmlFragment> keywordEDMERPs) {
        setRows(keywordEDMERPs);
    }

    /** Written by the table editor: false when another row holds the same keyword. */
    public boolean setKeywordEDMERP(XmlFragment keywordEDMERP, int row) {
        return setFragment(keywordEDMERP, row);
    }
}
