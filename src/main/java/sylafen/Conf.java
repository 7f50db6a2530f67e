/*
 * Holds a single process-wide configuration read from files.properties in a configuration
 * directory. newInstance must be called before getInstance, and only the first successful call
 * builds the instance. The save methods change one property in memory and then write the whole
 * property set back to the same file, headed by a fixed comment. getXsd and getValidator resolve
 * XSD file names stored as properties against the directory and compile them into validators.
 */
package sylafen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;

import org.xml.sax.SAXException;

public class Conf {
    /**
     * Comment header that Properties.store writes at the top of files.properties on every save.
     */
    private String confComments = null;

    /**
     * Shared instance; it stays null until a constructor call succeeds.
     */
    private static Conf conf = null;

    private Properties fileProperties = null;

    /**
     * W3C XML Schema factory created once and reused by every getValidator call.
     */
    private SchemaFactory factory = null;

    private String confDirectory = null;

    /**
     * constructor Conf
     * 
     * @param confDirectory String
     * @throws ISO19115Exception
     */
    private Conf(String confDirectory) throws ISO19115Exception {
        // Every failure, including the directory checks thrown inside this block, is caught below
        // and rewrapped with a "<dir>/files.properties : " prefix.
        try {
            confComments = "UpdateCenter : on  : update lists with soap web services\n";
            confComments = confComments + "               off : don't update lists with soap web services\n";
            confComments = confComments + "xsd.<format> xsd files (files located in sylafen conf directory)\n";
            this.confDirectory = confDirectory;
            File file = new File(confDirectory);
            if (!file.isDirectory())
                throw new ISO19115Exception(Language.getInstance().getLabel("msgConfDirectoryExpected") + "(" +
                                            confDirectory + ")");
            if (!file.canRead())
                throw new ISO19115Exception(Language.getInstance().getLabel("msgUnreadableDirectory") + "(" + confDirectory +
                                            ")");
            factory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
            fileProperties = new Properties();
            // Relative paths resolve against the working directory, with files.properties read
            // from directly inside confDirectory.
            fileProperties.load(new FileInputStream(new File(confDirectory + "/files.properties")));
        }
        catch (Exception ex) {
            throw new ISO19115Exception(confDirectory + "/files.properties : " + ex.getMessage());
        }
    }

    public static void newInstance(String confDirectory) throws sylafen.language.LanguageException, ISO19115Exception {
        // A call made after an instance exists does nothing, even with a different directory. A
        // failed construction leaves conf null, so a later call tries again.
        if (conf == null)
            try {
                conf = new Conf(confDirectory);
            }
            catch (Exception ex) {
                // Messages are wrapped twice. For example, a non-directory "conf" produces "conf :
                // conf/files.properties : " followed by the label and "(conf)".
                throw new ISO19115Exception(confDirectory + " : " + ex.getMessage());
            }
    }

    public static Conf getInstance() throws ISO19115Exception {
        if (conf == null)
            throw new ISO19115Exception("call Conf.newInstance(String confDirectory) before Conf.getInstance()");
        return conf;
    }

    public void saveDataCenterType(int dataCenterType) throws ISO19115Exception {
        try {
            // Set dataCenterType in properties file
            fileProperties.setProperty("DataCenterType", "" + dataCenterType);
            // Choose dataCenterType
            switch (dataCenterType) {
                // The switch has only a default branch, so every dataCenterType value writes the
                // file.
                default:
                    // store all properties in files.properties
                    fileProperties.store(new FileOutputStream(new File(confDirectory + "/files.properties")), confComments);
                    break;
            }
        }
        catch (Exception ex) {
            throw new ISO19115Exception(confDirectory + "/files.properties : " + ex.getMessage());
        }
    }

    /**
     * Store the UpdateCenter setting in files.properties
     * 
     * @param on boolean
     * @throws ISO19115Exception
     */
    public void saveUpdateCenter(boolean on) throws ISO19115Exception {
        try {
            if (on)
                fileProperties.setProperty("UpdateCenter", "on");
            else
                fileProperties.setProperty("UpdateCenter", "off");
            // All properties held in memory are written, not only UpdateCenter, so every earlier
            // unsaved change is persisted too.
            fileProperties.store(new FileOutputStream(new File(confDirectory + "/files.properties")), confComments);
        }
        catch (Exception ex) {
            throw new ISO19115Exception(confDirectory + "/files.properties : " + ex.getMessage());
        }
    }

    /**
     * Return a property of files.properties
     * 
     * @param property String
     * @return String
     * @throws ISO19115Exception
     * @throws sylafen.language.LanguageException
     */
    public String getProperty(String property) throws ISO19115Exception, sylafen.language.LanguageException {
        // A missing key throws. A key that is present with an empty value returns the empty
        // string.
        String result = fileProperties.getProperty(property);
        if (result == null)
            throw new ISO19115Exception("files.properties " + property + " : " +
                                        Language.getInstance().getLabel("msgIsNotCorrect"));
        return result;
    }

    /**
     * Return the path of the xsd file named by a property
     * 
     * @param property String
     * @return String
     * @throws ISO19115Exception
     * @throws sylafen.language.LanguageException
     */
    public String getXsd(String property) throws ISO19115Exception, sylafen.language.LanguageException {
        // The property value is appended to the directory with "/", for example "conf" and "a.xsd"
        // give "conf/a.xsd".
        return confDirectory + "/" + getProperty(property);
    }

    /**
     * Return a validator for the xsd file named by a property
     * 
     * @param property String
     * @return Validator
     * @throws ISO19115Exception
     * @throws sylafen.language.LanguageException
     */
    public Validator getValidator(String property) throws ISO19115Exception, sylafen.language.LanguageException {
        Validator validator = null;
        // Errors from getXsd, such as a missing property, are thrown here before the try block and
        // are not wrapped.
        Source schemaFile = new StreamSource(new File(getXsd(property)));
        try {
            // The schema is parsed again on each call, and each call returns a new Validator. Only
            // SAXException is rewrapped.
            validator = factory.newSchema(schemaFile).newValidator();
        }
        catch (SAXException ex) {
            throw new ISO19115Exception("Validator : " + ex.getMessage());
        }
        return validator;
    }

}
