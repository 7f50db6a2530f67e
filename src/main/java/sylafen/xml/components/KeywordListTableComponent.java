package sylafen.xml.components;

import sylafen.xml.XmlComponentEditorFactory;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.Fragment;
import sylafen.xml.fragments.SDNIdent4keyword;
import sylafen.xml.fragments.TextFragment;

/**
 * Common part of the keyword tables (one vocabulary each): columns keyword and SDNIdent4keyword,
 * edited through the vocabulary's table editor. setFragment takes any keyword fragment (a
 * Keyword of the editors, or the table's own class: getContent() and
 * getSDNIdent4keyword().getValue()) and stores it as the table's class.
 */
public abstract class KeywordListTableComponent extends ListTableComponent {

    protected KeywordListTableComponent(String key, XmlComponentEditorFactory editorFactory) {
        super("keyword", key, editorFactory, "keyword", "SDNIdent4keyword");
    }

    /** A new keyword of the table's class. */
    @Override
    protected abstract TextFragment newFragment();

    @Override
    protected Fragment part(XmlFragment fragment, int c) {
        return c == 0 ? (Fragment) fragment : (SDNIdent4keyword) call(fragment, "getSDNIdent4keyword");
    }

    @Override
    public boolean setFragment(XmlFragment fragment, int row) {
        TextFragment keyword = newFragment();
        keyword.setContent((String) cell(fragment, 0));
        ((SDNIdent4keyword) call(keyword, "getSDNIdent4keyword")).setValue((String) cell(fragment, 1));
        return super.setFragment(keyword, row);
    }

    /** The keyword classes share these getters but no type. */
    private static Object call(Object fragment, String getter) {
        try {
            return fragment.getClass().getMethod(getter).invoke(fragment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(fragment.getClass().getSimpleName() + "." + getter, e);
        }
    }
}
