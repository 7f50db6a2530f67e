package sylafen.xml.components;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;
import sylafen.xml.editors.KeywordP081TableEditorFactory;
import sylafen.xml.fragments.KeywordP081;

/** Table of the parameter keywords (P081), edited with the P081 table editor. */
public class KeywordP081TableComponent extends KeywordListTableComponent {

    public KeywordP081TableComponent() {
        super("keywordP081", KeywordP081TableEditorFactory.getInstance());
    }

    @Override
    protected KeywordP081 newFragment() {
        return new KeywordP081();
    }

    public Vector<XmlFragment> getKeywordP081s() throws ISO19115Exception, LanguageException {
        return rows();
    }

    public void setKeywordP081s(Vector<XmlFragment> keywordP081s) {
        setRows(keywordP081s);
    }

    /** Written by the table editor: false when another row holds the same keyword. */
    public boolean setKeywordP081(XmlFragment keywordP081, int row) {
        return setFragment(keywordP081, row);
    }
}
