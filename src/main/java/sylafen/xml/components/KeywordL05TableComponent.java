package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.editors.KeywordL05TableEditorFactory;
import sylafen.xml.fragments.KeywordL05;

/** Table of the instrument keywords (L05), edited with the L05 table editor. */
public class KeywordL05TableComponent extends KeywordListTableComponent {

    public KeywordL05TableComponent() {
        super("keywordL05", KeywordL05TableEditorFactory.getInstance());
    }

    @Override
    protected KeywordL05 newFragment() {
        return new KeywordL05();
    }

    public Vector<XmlFragment> getKeywordL05s() throws ISO19115Exception, LanguageException {
        return rows();
    }

    public void setKeywordL05s(Vector<XmlFragment> keywordL05s) {
        setRows(keywordL05s);
    }

    /** Written by the table editor: false when another row holds the same keyword. */
    public boolean setKeywordL05(XmlFragment keywordL05, int row) {
        return setFragment(keywordL05, row);
    }
}
