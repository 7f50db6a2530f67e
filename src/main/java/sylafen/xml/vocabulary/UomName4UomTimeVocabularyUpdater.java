package sylafen.xml.vocabulary;

/**
 * Updater of L031: one &lt;uomName SDNIdent="SDN:REF:VERSION:KEY"&gt;term&lt;/uomName&gt; per term.
 */
public class UomName4UomTimeVocabularyUpdater extends KeywordVocabularyUpdater {

    public UomName4UomTimeVocabularyUpdater() {
        super("uomName");
    }
}
