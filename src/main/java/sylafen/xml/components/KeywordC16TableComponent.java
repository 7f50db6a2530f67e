package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.editors.KeywordC16TableEditorFactory;
import sylafen.xml.fragments.KeywordC16;

/** Table of the place keywords (C16), edited with the C16 table editor. */
public class KeywordC16TableComponent extends KeywordListTableComponent {

    public KeywordC16TableComponent() {
        super("keywordC16", KeywordC16TableEditorFactory.getInstance());
    }

    @Override
    protected KeywordC16 newFragment() {
        return new KeywordC16();
    }

    public Vector<XmlFragment> getKeywordC16s() throws ISO19115Exception, LanguageException {
        return rows();
    }

    public void setKeywordC16s(Vector<XmlFragment> keywordC16s) {
        setRows(keywordC16s);
    }

    /** Written by the table editor: false when another row holds the same keyword. */
    public boolean setKeywordC16(XmlFragment keywordC16, int row) {
        return setFragment(keywordC16, row);
    }
}
