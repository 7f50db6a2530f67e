package sylafen.xml;

import javax.swing.JComponent;

import sylafen.language.LanguageException;

/**
 * An editor that a component opens to choose or edit its value; the factories keep a pool of them.
 */
public interface XmlComponentEditor {

    /**
     * Shows the editor for the given components; titleId is the language key of its title.
     */
    public void edit(boolean newOne, String titleId, JComponent... components);

    public void setLanguage() throws LanguageException;

    /**
     * Reloads the vocabulary list the editor offers.
     */
    public void syncVocabulary();

    public void setInUse(boolean inUse);

    public boolean inUse();
}
