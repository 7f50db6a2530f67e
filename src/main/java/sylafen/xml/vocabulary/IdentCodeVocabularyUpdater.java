package sylafen.xml.vocabulary;

/**
 * Updater of L101 and L111: one &lt;identCode SDNIdent="SDN:REF:VERSION:KEY"&gt;term&lt;/identCode&gt; per term.
 */
public class IdentCodeVocabularyUpdater extends KeywordVocabularyUpdater {

    public IdentCodeVocabularyUpdater() {
        super("identCode");
    }
}
