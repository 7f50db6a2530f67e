package sylafen;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;

/**
 * ISO19115 interface.
 * 
 */
public interface Iso19115 {
    /**
     * Gets the JPanel of this ISO19115.
     * @return the JPanel of this ISO19115.
     */
    javax.swing.JPanel getPanel();

    /**
     * Gets the name of this ISO19115.
     * @return the name of this ISO19115.
    */
    public String getName();

    /**
     * Gets the root name of the standard.
     * @return the root name of the standard.
     */
    public String getRootName();

    /**
     * Sets the language to this ISO19115.
     * @throws LanguageException for any Language error.
     */
    void setLanguage() throws LanguageException;

    /**
     * Sets informations from the docunment.
     * @param rootNode The list of informaions.
     * @throws ISO19115Exception for any ISO19115 error.
     * @throws LanguageException for any Language error.
     */
    void set(org.w3c.dom.Node rootNode) throws ISO19115Exception, LanguageException;
    /**
     * Tests ISO19115 integrity.
     * @throws ISO19115Exception for any ISO19115 error.
     * @throws LanguageException for any Language error.
     */
    void integrity()  throws ISO19115Exception, LanguageException;
    /**
     * Gets the corresponding XML of this ISO19115.
     * @return the corresponding XML of this ISO19115.
     * @throws ISO19115Exception for any ISO19115 error.
     * @throws LanguageException for any Language error.
     */
    StringBuffer getXml() throws ISO19115Exception, LanguageException;

    /**
     * Gets the Validator of this ISO19115.
     * @return the Validator of this ISO19115.
     * @throws ISO19115Exception for any ISO19115 error.
     * @throws LanguageException for any Language error.
     */
    javax.xml.validation.Validator getValidator() throws ISO19115Exception, LanguageException;

    /**
     * Sets the default date to this ISO19115.
     */
    void setMdDateSt();
    /**
     * Cleans ISO19115 from empty elements.
     * @throws ISO19115Exception for any ISO19115 error.
     * @throws LanguageException for any Language error.
     */
    void clean() throws ISO19115Exception, LanguageException;
    /**
     * Updates elements before save ISO19115
     * @param baseFile The base file name of ISO19115.
     * @throws ISO19115Exception for any ISO19115 error.
     * @throws LanguageException for any Language error.
     */
    void beforeSave(java.io.File baseFile) throws ISO19115Exception, LanguageException;
}
