package sylafen.downloadmanager;

import sylafen.automatic.Bdd;
import sylafen.automatic.Main;
import sylafen.downloadmanager.fragments.Modus2;
import sylafen.downloadmanager.fragments.Modus3;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * all parameters of a coupling table configuration
 */
public class CouplingTableConfiguration extends XmlFragment {

    /**
     * This string is both the root tag written by getXml() and the XPath expression CouplingTableEditor
     * uses to find the root when reading. Changing it affects writing and reading together.
     */
    public static final String couplingTableConfiguration = "couplingTableConfiguration";
    private Bdd bdd = null;
    private Main main = null;
    private Modus2 modus2 = null;
    private Modus3 modus3 = null;

    /**
     * All four parts exist before clear() runs, so a fresh configuration never holds a null part.
     */
    public CouplingTableConfiguration() {
        super();
        this.bdd = new Bdd();
        this.main = new Main();
        this.modus2 = new Modus2();
        this.modus3 = new Modus3();

        this.clear();
    }

    /**
     * gets the coupling table configuration as Xml formatted code
     *
     * @return a StringBuffer containing the value
     */
    @Override
    public StringBuffer getXml() {
        // if the current object have to be hidden returns an empty StringBuffer
        if (hidden()) {
            // A hidden configuration yields an empty buffer, without even the XML header.
            return new StringBuffer();
        }
        StringBuffer xmlText = new StringBuffer();

        // add XML header line
        xmlText.append(toText("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));
        // Open couplingTableConfiguration tag
        xmlText.append(openTag(CouplingTableConfiguration.couplingTableConfiguration));
        // Add to text content returned by the composeXml() method
        xmlText.append(composeXml(this.bdd, this.main, this.modus2, this.modus3));

        // Close the tag couplingTableConfiguration
        xmlText.append(closeTag(CouplingTableConfiguration.couplingTableConfiguration));
        return xmlText;
    }

    /**
     * A null argument sets the part to null. Otherwise an absent part receives a copy, and an
     * existing part is updated in place so references held elsewhere see the change. setMain,
     * setModus2 and setModus3 follow the same rule.
     */
    public void setBdd(Bdd bdd) {
       if (bdd == null){
           this.bdd = null;
       }else if (this.bdd == null) {
            this.bdd = new Bdd(bdd);
        } else {
            this.bdd.setBdd(bdd);
        }
    }

    public Bdd getBdd() {
        return this.bdd;
    }

    public void setMain(Main main) {
        if (main == null){
           this.main = null;
       }else if (this.main == null) {
            this.main = new Main(main);
        } else {
            this.main.setMain(main);
        }
    }

    public Main getMain() {
        return this.main;
    }

    public void setModus2(Modus2 modus2) {
        if (modus2 == null){
           this.modus2 = null;
       }else if (this.modus2 == null) {
            this.modus2 = new Modus2(modus2);
        } else {
            this.modus2.setModus2(modus2);
        }
    }

    public Modus2 getModus2() {
        return this.modus2;
    }

    public void setModus3(Modus3 modus3) {
        if (modus3 == null){
           this.modus3 = null;
       }else  if (this.modus3 == null) {
            this.modus3 = new Modus3(modus3);
        } else {
            this.modus3.setModus3(modus3);
        }
    }

    public Modus3 getModus3() {
        return this.modus3;
    }

    /**
     * copy in this configuration all elements contained in the configuration object parameter
     *
     * @param couplingTableConfiguration to copy in this one
     */
    public void setCouplingTableConfiguration(CouplingTableConfiguration couplingTableConfiguration) {
        // Each part goes through its setter, so a null part in the source becomes null here, and
        // existing parts are updated in place rather than replaced.
        this.setBdd(couplingTableConfiguration.getBdd());
        this.setMain(couplingTableConfiguration.getMain());
        this.setModus2(couplingTableConfiguration.getModus2());
        this.setModus3(couplingTableConfiguration.getModus3());
    }

    /**
     * Initialise the couplingTable object to be edit from a node.
     *
     * @param node is the couplingTable node
     * @throws ISO19115Exception if problems
     * @throws LanguageException if languages problems
     */
    public void set(Node node) throws ISO19115Exception, LanguageException {
        // empty coupling table object
        this.clear();
        // Name of the node
        String nodeName = null;
        // check node value
        if (node == null) {
            // A null node, for example when the root name did not match, is a format error raised
            // after the clear above. Any child element other than bdd, main, modus2 or modus3 also
            // aborts loading, and parts read before it stay filled.
            throw new ISO19115Exception(Language.getInstance().getLabel("msgAutomaticBadFormat"));
        }
        // extract node childs
        NodeList nodeList = node.getChildNodes();

        // for each child
        for (int i = 0; i < nodeList.getLength(); i += 1) {
            // get child node name
            nodeName = nodeList.item(i).getNodeName();
            // process result depending on the node name
            if (nodeName.startsWith("#")) {
                // Names starting with "#" are DOM text and comment nodes, such as the whitespace
                // between indented tags. Skipping them lets formatted files load.
                continue;
            } else if (nodeName.compareTo("bdd") == 0) {
                // if the BDD connection have not been instancied
                if (this.bdd == null) {
                    // A part set to null earlier through a setter is recreated here. Repeated
                    // children with the same name are each passed to set() on the same object.
                    this.bdd = new Bdd();
                }
                this.bdd.set(nodeList.item(i));
            } else if (nodeName.compareTo("main") == 0) {
                // if the main query have not been instancied
                if (this.main == null) {
                    this.main = new Main();
                }
                this.main.set(nodeList.item(i));
            } else if (nodeName.compareTo("modus2") == 0) {
                // if the modus 2 have not been instancied
                if (this.modus2 == null) {
                    this.modus2 = new Modus2();
                }
                this.modus2.set(nodeList.item(i));
            } else if (nodeName.compareTo("modus3") == 0) {
                // if the modus 3 have not been instancied
                if (this.modus3 == null) {
                    this.modus3 = new Modus3();
                }
                this.modus3.set(nodeList.item(i));
            } else {
                // if an unnexpected node has been found
                throw new ISO19115Exception(nodeName + " unnexpected child in <" + CouplingTableConfiguration.couplingTableConfiguration + "> tag");
            }
        }
    }

    /**
     * clears all child objects
     */
    public void clear() {
        // Null parts are skipped and are not recreated by clearing.
        if (this.bdd != null) {
            this.bdd.clear();
        }
        if (this.main != null) {
            this.main.clear();
        }
        if (this.modus2 != null) {
            this.modus2.clear();
        }
        if (this.modus3 != null) {
            this.modus3.clear();
        }
    }

    /**
     * Copy constructor
     *
     * @param couplingTableConfiguration configuration to copy
     */
    public CouplingTableConfiguration(CouplingTableConfiguration couplingTableConfiguration) {
        // call default constructor
        this();
        // copy all parameter
        this.setBdd(new Bdd(couplingTableConfiguration.getBdd()));
        // Each part is copied before being handed to its setter, which then copies it again or
        // updates the existing part in place.
        this.setMain(new Main(couplingTableConfiguration.getMain()));
        this.setModus2(new Modus2(couplingTableConfiguration.getModus2()));
        this.setModus3(new Modus3(couplingTableConfiguration.getModus3()));
    }
}
