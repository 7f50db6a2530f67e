/*
 * Chooses a keyword by putting a KeywordSelector, bound to a KeywordFieldComponent, in the
 * VocabularyEditor dialog; the overridden load, find and select replace the base list's lookups,
 * so mapping() and edit() work on keywords.
 */
package sylafen.xml.editors;

import org.w3c.dom.Element;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.vocabulary.ListUpdater;

/**
 * Chooses a keyword of a keyword list (KeywordSelector beside a KeywordFieldComponent); mapping()
 * resolves a database value to a keyword, read with getMappedKeyword().
 */
@SuppressWarnings("serial")
public class KeywordEditor extends VocabularyEditor {

    private final boolean showCode;
    /**
     * Rebuilt by each load, e.g. on syncVocabulary().
     */
    private KeywordSelector keywordSelector;
    private final KeywordFieldComponent keywordFieldComponent;

    public KeywordEditor(String SDN, String reference, int version, boolean showCode) throws ISO19115Exception {
        super(SDN, reference, version, "keyword", "keyword");
        this.showCode = showCode;
        keywordFieldComponent = new KeywordFieldComponent();
        keywordFieldComponent.setEditorFactory(null);
        // Set before build(), which lays out field; chosen() then reads the keyword component
        // instead of the list.
        field = keywordFieldComponent;
        build();
    }

    @Override
    protected void load(int version) throws ISO19115Exception {
        keywordSelector = new KeywordSelector(SDN, reference, version, filterLabel, showCode);
        keywordSelector.bindComponent(keywordFieldComponent);
        scrollPane.setViewportView(keywordSelector);
    }

    @Override
    protected Element find(String key) {
        try {
            // Any failure yields null, so mapping() falls back to the mapping file.
            return element(keywordSelector.getKeyword(key));
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    protected void select(String ident) throws Exception {
        keywordSelector.clearSelection();
        // A null or unknown ident leaves nothing selected.
        Keyword keyword = ident == null ? null : keywordSelector.getKeyword(ListUpdater.getSDNIdentKey(ident));
        if (keyword != null) {
            keywordSelector.setSelectedValue(keywordSelector.getListLabel(keyword.getContent(), keyword.getSDNIdent4keyword().getValue()), true);
        }
    }

    /**
     * Null when mapping() found nothing.
     */
    public Keyword getMappedKeyword() {
        return mapped(new Keyword());
    }

}
