/*
 * Shows the uomName entries of one vocabulary file as a single-selection list and pushes each
 * selection into a bound field component. The constructor parses the file for the given SDN,
 * reference and version and takes the list node found by the vocabulary's XPath. It keeps each
 * uomName child both as an entry in a Vector and as a label in the list model, in the same order,
 * so a list index is also that entry's Vector index. bindComponent must be called before any
 * selection; entries can also be looked up by key or label.
 */
package sylafen.xml.editors;

import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import sylafen.Sylafen;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.components.UomName4UomTimeFieldComponent;
import sylafen.xml.fragments.UomName4UomTime;
import sylafen.xml.vocabulary.ListUpdater;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class UomName4UomTimeSelector extends JList implements ListSelectionListener {
    private Vector<UomName4UomTime> uomName4UomTimes;
    private UomName4UomTimeFieldComponent bindComponent = null;
    private DefaultListModel defaultListModel = null;

    public UomName4UomTimeSelector(String SDN, String reference, int version,
            JLabel jLabel)
            throws ISO19115Exception {
        super();
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        getSelectionModel().addListSelectionListener(this);
        // Starts with room for 50 entries and grows by 20 at a time.
        this.uomName4UomTimes = new Vector<UomName4UomTime>(50, 20);
        defaultListModel = new DefaultListModel();
        setModel(defaultListModel);
        initcomponent(SDN, reference, version);
        // The label passed in by the dialog goes to the key listener.
        addKeyListener(new StarListener(this, jLabel));
    }

    /**
     * Returns the first entry, in list order, whose identifier ends with the list separator plus
     * the key, or whose content equals the key ignoring case. Both tests run on each entry, so an
     * earlier label match beats a later identifier match. Example: key "abc" matches content
     * "ABC". A null key returns null.
     */
    public UomName4UomTime getUomName4UomTime(String SDNIdentKey) {
        if (SDNIdentKey == null) {
            return null;
        }

        for (UomName4UomTime uomName4UomTime : uomName4UomTimes) {
            if (uomName4UomTime.
                    getSDNIdent4uomName().
                    getValue().
                    endsWith(ListUpdater.SEPARATOR_LIST + SDNIdentKey)) {
                return uomName4UomTime;
            }
            //otherwise matches on the label
            if (uomName4UomTime.getContent().compareToIgnoreCase(SDNIdentKey) == 0) {
                return uomName4UomTime;
            }
        }
        return null;
    }

    public void bindComponent(UomName4UomTimeFieldComponent bindComponent) {
        this.bindComponent = bindComponent;
    }

    public void valueChanged(ListSelectionEvent e) {
        if (bindComponent == null) {
            Sylafen.catchError(this, new ISO19115Exception(
                    "Call bindComponent() when using UomName4UomTimeSelector object"));
            return;
        }
        // A cleared selection fires with index -1 and is ignored, so clearing the list leaves the
        // bound component's value as it was.
        if (getSelectedIndex() != -1) {
            bindComponent.setUomName4UomTime(uomName4UomTimes.elementAt(getSelectedIndex()));
        }
    }

    private void initcomponent(String SDN, String reference, int version)
            throws ISO19115Exception {
        try {
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // no external entities or DTDs are resolved while reading the vocabulary
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            Document document =
                    documentBuilderFactory.
                    newDocumentBuilder().parse(
                    ListUpdater.getCurrentLocalFileName(SDN,
                    reference,
                    version));
            XPath xpath = XPathFactory.newInstance().newXPath();
            //Returns the list node that contains all the terms
            Node root = (Node) xpath.evaluate(ListUpdater.getXpath(SDN,
                    reference,
                    version),
                    document,
                    XPathConstants.NODE);
            // A missing list node is an error, since the XPath must name the node holding the
            // terms.
            if (root == null) {
                throw new ISO19115Exception("vocabulary " +
                        ListUpdater.getListName(SDN, reference, version) +
                        " ERROR");
            }

            int nbChilds = root.getChildNodes().getLength();
            String nodeName = null;
            for (int i = 0; i < nbChilds; i++) {
                nodeName = root.getChildNodes().item(i).getNodeName();
                if (nodeName.startsWith("#")) {
                    //ignore '#text' and '#comment' nodes
                    continue;
                }
                // Only elements named uomName become entries; any other element is passed over.
                if (nodeName.compareTo("uomName") == 0) {
                    UomName4UomTime uomName4UomTime = new UomName4UomTime();
                    uomName4UomTime.set(root.getChildNodes().item(i));
                    uomName4UomTimes.add(uomName4UomTime);
                }
            }
            // Labels are added after all entries are parsed and in the same order, which keeps
            // list indexes and Vector indexes equal.
            for (UomName4UomTime uomName4UomTime : uomName4UomTimes) {
                defaultListModel.addElement(getListLabel(uomName4UomTime));
            }

        } catch (Exception ex) {
            // Every failure, including the missing-node error above, is rethrown as one
            // ISO19115Exception naming the list and giving the cause's message.
            throw new ISO19115Exception("vocabulary " +
                    ListUpdater.getListName(SDN, reference, version) +
                    " ERROR " + ex.getMessage());
        }
    }

    /**
     * The label is the identifier's key, then " - ", then the content. The editor selects rows by
     * passing this same string to setSelectedValue, so the row text and the selection lookup both
     * come from here.
     */
    public String getListLabel(UomName4UomTime uomName4UomTime) {
        return ListUpdater.getSDNIdentKey(uomName4UomTime.
                getSDNIdent4uomName().getValue()) + " - " + uomName4UomTime.getContent();
    }

}
