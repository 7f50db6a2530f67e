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
import sylafen.xml.components.GeoObjTypCdFieldComponent;
import sylafen.xml.fragments.GeoObjTypCd;
import sylafen.xml.vocabulary.ListUpdater;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 
 * class handle list selection for GeoObjTypCdEditor
 * 
 */
public class GeoObjTypCdSelector extends JList implements ListSelectionListener {
	// all loaded GeoObjTypCd
	private Vector<GeoObjTypCd> geoObjTypCds;
	/**
	 * This must be set through bindComponent before any selection change.
	 */
	private GeoObjTypCdFieldComponent bindComponent=null;
	// the content of  listbox in GeoObjTypCd selector
	private DefaultListModel defaultListModel=null;

	/**
	 * constructor : init component
	 * 
	 * @param SDN
	 *            the SeaDataNet number for the parameter
	 * @param reference
	 *            list reference
	 * @param version
	 *            list version
	 * @param jLabel
	 *      is a label to show filtering string
	 * @throws ISO19115Exception
	 *             error in xml parsing
	 */
	public GeoObjTypCdSelector(String SDN, String reference, int version, JLabel jLabel) throws ISO19115Exception {
		// set only one list item selectable
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// add changes listener
		getSelectionModel().addListSelectionListener(this);
		// Starts with room for 50 entries and grows by 20 at a time.
		geoObjTypCds = new Vector<GeoObjTypCd>(50, 20);
		defaultListModel = new DefaultListModel();
		// The model must be set before loading so that the values added in initcomponent show in
		// the list.
		setModel(defaultListModel);
		initcomponent(SDN,reference, version);
		addKeyListener(new StarListener(this,jLabel));
	}

	/**
	 * get GeoObjTypCd by its identifier
	 * @param value searched item
	 * @return the selected GeoObjTypCd (null if not found)
	 */
	public GeoObjTypCd getGeoObjTypCd(String value) {
		// if null key return null
		if (value==null)  
			return null;
		// an exact match, ignoring case, wins over a match on the trailing part
		for (GeoObjTypCd geoObjTypCd : geoObjTypCds) {
			if (geoObjTypCd.getValue4GeoObjTypCd().getValue().compareToIgnoreCase(value) == 0) {
				return geoObjTypCd;
			}
		}
		// test item per item, if found
		for (GeoObjTypCd geoObjTypCd : geoObjTypCds) {	
			// item ends with value?
			if (geoObjTypCd.getValue4GeoObjTypCd().getValue().endsWith(value)) {
				return geoObjTypCd;
			}
		}
		// not found
		return null;
	}

	/**
	 * bind GeoObjTypCd list with component
	 * 
	 * @param bindComponent GeoObjTypCd field component with content for the element to set
	 */
	public void bindComponent(GeoObjTypCdFieldComponent bindComponent) {
		this.bindComponent=bindComponent;
	}

	/**
	 * ListSelectionListener method
	 */
	public void valueChanged(ListSelectionEvent e) {
		if (bindComponent==null) {
			Sylafen.catchError(this,new ISO19115Exception("Call bindComponent() when using GeoObjTypCdSelector object"));
			return;
		}
		// if 0 item in list
		if (getSelectedIndex()!=-1) {
			// Rows and geoObjTypCds are filled in the same order, so the selected row index is
			// also the vector index.
			bindComponent.setGeoObjTypCd(geoObjTypCds.elementAt(getSelectedIndex()));
		}
	} 

	/**
	 * parse XML file and insert GeoObjTypCd values in list
	 * 
	 * @param SDN
	 *            the SeaDataNet number for the parameter
	 * @param reference
	 *            list reference
	 * @param version
	 *            list version
	 * @throws ISO19115Exception
	 *             error with Lxx list
	 */
	@SuppressWarnings("unchecked")
	private void initcomponent(String SDN, String reference,int version) throws ISO19115Exception {
		Document document;
		int nbChilds;
		String nodeName = null;
		try {
			// Parse file without resolving external entities
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			// A parser that does not support these features throws here, which is reported as a
			// vocabulary error.
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			documentBuilderFactory.setExpandEntityReferences(false);
			document = documentBuilderFactory.newDocumentBuilder().parse(
					ListUpdater.getCurrentLocalFileName(SDN,reference, version));
			// Get geoObjTypCdList
			XPath xpath = XPathFactory.newInstance().newXPath();
			// get the geoObjTypCdList branch
			Node root = (Node) xpath.evaluate(ListUpdater.getXpath(SDN,reference, version), document, XPathConstants.NODE);
			if (root==null) 
				throw new ISO19115Exception("vocabulary " + ListUpdater.getListName(SDN,reference, version) + " ERROR");
			// count nb GeoObjTypCd in branch
			nbChilds = root.getChildNodes().getLength();
			// from the first to last GeoObjTypCd
			for (int i = 0; i < nbChilds; i++) {
				nodeName = root.getChildNodes().item(i).getNodeName();
				// if node is not #text
				if (!nodeName.startsWith("#") && nodeName.compareTo("GeoObjTypCd") == 0) {
					GeoObjTypCd geoObjTypCd= new GeoObjTypCd();
					geoObjTypCd.set(root.getChildNodes().item(i));
					geoObjTypCds.add(geoObjTypCd);
				}
			}
			// put loaded GeoObjTypCd in list box
			for (GeoObjTypCd geoObjTypCd : geoObjTypCds) {
				// The rows show the bare value, which edit() relies on when it selects a row by
				// the field text.
				defaultListModel.addElement(geoObjTypCd.getValue4GeoObjTypCd().getValue());
				}
		} catch (Exception ex) {
			// Any failure, including the missing-branch exception, is rewrapped with the list name
			// and the cause message.
			throw new ISO19115Exception("vocabulary " + ListUpdater.getListName(SDN,reference, version) + " ERROR " + ex.getMessage());
		}
	}
}
