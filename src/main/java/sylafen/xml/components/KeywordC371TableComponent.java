package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.editors.KeywordC371TableEditorFactory;
import sylafen.xml.fragments.KeywordC371;

/** Table of the Marsden square keywords (C371), edited with the C371 table editor. */
public class KeywordC371TableComponent extends KeywordListTableComponent {

    public KeywordC371TableComponent() {
        super("keywordC371", KeywordC371TableEditorFactory.getInstance());
    }

    @Override
    protected KeywordC371 newFragment() {
        return new KeywordC371();
    }

    public Vector<XmlFragment> getKeywordC371s() throws ISO19115Exception, LanguageException {
        return rows();
    }

    public void setKeywordC371s(Vector<XmlFragment> keywordC371s) {
        setRows(keywordC371s);
    }

    /** Written by the table editor: false when another row holds the same keyword. */
    public boolean setKeywordC371(XmlFragment keywordC371, int row) {
        return setFragment(keywordC371, row);
    }
}
