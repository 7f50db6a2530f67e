package sylafen.xml.vocabulary;

/**
 * Updater of L241: one &lt;formatName SDNIdent="SDN:REF:VERSION:KEY"&gt;term&lt;/formatName&gt; per term.
 */
public class FormatNameVocabularyUpdater extends KeywordVocabularyUpdater {

    public FormatNameVocabularyUpdater() {
        super("formatName");
    }
}
