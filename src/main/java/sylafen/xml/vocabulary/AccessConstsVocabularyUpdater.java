package sylafen.xml.vocabulary;

/**
 * Updater of L081: one &lt;accessConsts SDNIdent="SDN:REF:VERSION:KEY"&gt;term&lt;/accessConsts&gt; per term.
 */
public class AccessConstsVocabularyUpdater extends KeywordVocabularyUpdater {

    public AccessConstsVocabularyUpdater() {
        super("accessConsts");
    }
}
