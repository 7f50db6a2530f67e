package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.editors.KeywordP021TableEditorFactory;
import sylafen.xml.fragments.KeywordP021;

/** Table of the parameter keywords (P021), edited with the P021 table editor. */
public class KeywordP021TableComponent extends KeywordListTableComponent {

    public KeywordP021TableComponent() {
        super("keywordP021", KeywordP021TableEditorFactory.getInstance());
    }

    @Override
    protected KeywordP021 newFragment() {
        return new KeywordP021();
    }

    public Vector<XmlFragment> getKeywordP021s() throws ISO19115Exception, LanguageException {
        return rows();
    }

    public void setKeywordP021s(Vector<XmlFragment> keywordP021s) {
        setRows(keywordP021s);
    }

    /** Written by the table editor: false when another row holds the same keyword. */
    public boolean setKeywordP021(XmlFragment keywordP021, int row) {
        return setFragment(keywordP021, row);
    }
}
