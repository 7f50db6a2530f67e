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
import sylafen.xml.components.FormatNameFieldComponent;
import sylafen.xml.fragments.FormatName;
import sylafen.xml.vocabulary.ListUpdater;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 
 * Handle formatName list vocabulary
 * 
 */

public class FormatNameSelector extends JList implements ListSelectionListener {
	// all loaded formatName
	private Vector<FormatName> formatNames;
	private FormatNameFieldComponent bindComponent = null;
	// the content of formatNameList in formatNameSelector for formatNameEditor
	private DefaultListModel defaultListModel = null;

	/**
	 * Get formatName from SDN ident key 
	 * @param SDNIdentKey is the SeaDataNet ident key "http://vocab.nerc.ac.uk/collection/L24/current/XXXX/" or only  "XXXX"
	 * @return the selected FormatName (null if not found)
	 */
	public FormatName getFormatName(String SDNIdentKey) {
		// A null key never matches, so it is rejected before the loop.
		if (SDNIdentKey == null)
			return null;
		// The first entry in file order wins: either its SDN ident value ends with the separator
		// plus the key, or its content equals the key ignoring case.
		for (FormatName formatName : formatNames) {
			// SDN skos key ends with /
			if (formatName.getSDNIdent4formatName().getValue().endsWith(ListUpdater.SEPARATOR_LIST + SDNIdentKey))
				return formatName;
			// SDN local term is acronym
			if (formatName.getContent().compareToIgnoreCase(SDNIdentKey) == 0)
				return formatName;
		}
		return null;
	}

	/**
	 * constructor : init component
	 * 
	 * @param SDN the SeaDataNet number for the parameter
	 * @param reference list reference
	 * @param version list version
	 * @param jLabel is a label to show filtering string
	 * @throws ISO19115Exception error in xml parsing
	 */
	public FormatNameSelector(String SDN,String reference, int version, JLabel jLabel) throws ISO19115Exception {
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		getSelectionModel().addListSelectionListener(this);
		// Starts with room for 50 entries and grows by 20 at a time.
		formatNames = new Vector<FormatName>(50, 20);
		defaultListModel = new DefaultListModel();
		setModel(defaultListModel);
		// The model must be set before loading so that initcomponent's addElement calls fill the
		// visible list.
		initcomponent(SDN,reference, version);
		addKeyListener(new StarListener(this, jLabel));
	}

	/**
	 * bind formatName list with component
	 * 
	 * @param bindComponent formatNameFieldComponent
	 */
	public void bindComponent(FormatNameFieldComponent bindComponent) {
		this.bindComponent = bindComponent;
	}

	/**
	 * ListSelectionListener method
	 */
	public void valueChanged(ListSelectionEvent e) {
		if (bindComponent == null) {
			Sylafen.catchError(this, new ISO19115Exception("Call bindComponent() when using formatNameSelector object"));
			return;
		}
		// if 0 item in list
		if (getSelectedIndex() != -1) {
			// The list model and formatNames are filled in the same order, so list row i is always
			// formatNames element i.
			bindComponent.setFormatName(formatNames.elementAt(getSelectedIndex()));
		}
	}

	/**
	 * Parse formatName file and insert list content in list 
	 * @param SDN the SeaDataNet number for the parameter
	 * @param reference list reference
	 * @param version list version
	 * @throws ISO19115Exception error in xml parsing
	 */
	@SuppressWarnings("unchecked")
	private void initcomponent(String SDN,String reference, int version) throws ISO19115Exception {
		Document document;
		int nbChilds;
		String nodeName = null;
		try {
			// Parse file without resolving external entities
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			// A parser that does not support these features throws here, and the catch below
			// reports that as a vocabulary error.
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			documentBuilderFactory.setExpandEntityReferences(false);
			document = documentBuilderFactory.newDocumentBuilder()
					.parse(ListUpdater.getCurrentLocalFileName(SDN,reference, version));
			// Get formatNameList
			XPath xpath = XPathFactory.newInstance().newXPath();
			// get the formatNameList branch
			Node root = (Node) xpath.evaluate(ListUpdater.getXpath(SDN,reference, version), document, XPathConstants.NODE);
			if (root == null)
				throw new ISO19115Exception("vocabulary " + ListUpdater.getListName(SDN,reference, version) + " ERROR");
			// count nb formatName in branch
			nbChilds = root.getChildNodes().getLength();
			// from the first to last formatName
			for (int i = 0; i < nbChilds; i++) {
				nodeName = root.getChildNodes().item(i).getNodeName();
				// if node is not #text
				if (!nodeName.startsWith("#") && nodeName.compareTo("formatName") == 0) {
					FormatName formatName = new FormatName();
					formatName.set(root.getChildNodes().item(i));
					formatNames.add(formatName);
				}
			}
			// put loaded formatName in list box
			for (FormatName formatName : formatNames) {
				defaultListModel.addElement(getListLabel(formatName));
			}
		} catch (Exception ex) {
			// Every failure, including the missing-branch exception above, is rewrapped here, so
			// that message carries the list name and "ERROR" twice.
			throw new ISO19115Exception("vocabulary " + ListUpdater.getListName(SDN,reference, version) + " ERROR "
					+ ex.getMessage());
		}
	}

	// get the string to show item list
	public String getListLabel(FormatName formatName) {
		// The row label is the ident key, " - ", then the content; for example, key "ABC" and
		// content "text" give "ABC - text".
		return ListUpdater.getSDNIdentKey(formatName.getSDNIdent4formatName().getValue()) + " - "
				+ formatName.getContent();

	}

}
