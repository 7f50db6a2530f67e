package sylafen.xml;

import java.util.Vector;

import sylafen.language.LanguageException;
import sylafen.xml.vocabulary.VocabularyUpdater;

/**
 * This abstract class is used to create and manage the editors of a component.
 * An editor can be used only once at a time. If it is in use, the factory
 * creates a new editor with another instantiation of it.
 * 
 * @see sylafen.xml.fragments
 */

public abstract class XmlComponentEditorFactory {

    // A vector containing all instantiated editors
	protected Vector< XmlComponentEditor > xmlComponentEditors = null;

    /**
     * This method updates all the vocabulary lists used by editors in their components
     */

	public void syncVocabulary() {

        // If no editor vector exists, there is nothing to sync

        if ( xmlComponentEditors == null ) {

            return;
        }

        // Sync all editors

        for ( XmlComponentEditor xmlComponentEditor : xmlComponentEditors ) {

            xmlComponentEditor.syncVocabulary();
        }
	}

	/**
	 * Defaults that subclasses can override: the "SDN" name, showing the code, and an empty
	 * reference.
	 */
	public String getSDN() {
	    return "SDN";
	}
    
    public boolean isShowCode() {

        return true;
    }

	public String getReference() {

        return "";
    }

	/**
	 * Version of the locally stored vocabulary identified by SDN and reference.
	 */
	public int getVersion( String SDN, String reference ) throws ISO19115Exception {

		return VocabularyUpdater.getLocalVersion( SDN, reference ).getVersion();
	}

	protected XmlComponentEditorFactory() {

		// The vector is created here, so it is non-null unless a subclass replaces it.
		xmlComponentEditors = new Vector< XmlComponentEditor >();
	}

	/*
	 *************************
	 * XML Component methods *
     *************************
     */


    /**
     * This method returns the first not in use editor in the Vector xmlComponentEditors.
     * It returns a new instantiated editor if no one available in the Vector.
     *
     * @return the available (not in use) editor
     * @throws ISO19115Exception
     */

	public XmlComponentEditor getXmlComponentEditor()
        throws ISO19115Exception {

        // Returns the first editor not in use, marking it in use before returning so the next call
        // cannot hand it out again. It becomes available again only once inUse() reports false.
        for ( XmlComponentEditor xmlComponentEditor : xmlComponentEditors ) {

            if ( ! xmlComponentEditor.inUse() ) {

                xmlComponentEditor.setInUse( true );

                return xmlComponentEditor;
			}
        }

		// When every editor is busy, or none exist yet, the subclass creates a new one through
		// add().
		return add();
	}

	public void setLanguage()
        throws LanguageException {

        // Applies to every editor, whether or not it is in use.
        for ( XmlComponentEditor xmlComponentEditor : xmlComponentEditors ) {

            xmlComponentEditor.setLanguage();
        }
	}

	/**
     * This method creates a new instance of the component/editor
     *
     * @return the created editor
     * @throws ISO19115Exception
     */

	public abstract XmlComponentEditor add()
        throws ISO19115Exception;
}
