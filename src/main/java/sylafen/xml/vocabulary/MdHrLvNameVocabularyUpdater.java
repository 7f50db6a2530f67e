package sylafen.xml.vocabulary;

/**
 * Updater of L231: one &lt;mdHrLvName SDNIdent="SDN:REF:VERSION:KEY"&gt;term&lt;/mdHrLvName&gt; per term.
 */
public class MdHrLvNameVocabularyUpdater extends KeywordVocabularyUpdater {

    public MdHrLvNameVocabularyUpdater() {
        super("mdHrLvName");
    }
}
