package sylafen.xml.vocabulary;

/**
 * Updater of C77: one &lt;resTitle SDNIdent="SDN:REF:VERSION:KEY"&gt;term&lt;/resTitle&gt; per term.
 */
public class ResTitleVocabularyUpdater extends KeywordVocabularyUpdater {

    public ResTitleVocabularyUpdater() {
        super("resTitle");
    }
}
