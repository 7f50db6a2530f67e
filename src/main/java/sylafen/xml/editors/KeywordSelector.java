/*
 * Shows a single-selection list of keywords read from a locally stored vocabulary XML file and
 * copies the chosen keyword into a bound KeywordFieldComponent. initcomponent fills the Keywords
 * vector and the list model in the same order, so a list index is also an index into Keywords.
 * bindComponent must be called before the user selects anything. A non-empty country limits the
 * loaded keywords to one country on the next load.
 */
package sylafen.xml.editors;

import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import sylafen.Sylafen;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.vocabulary.EdmerpSimpleListHandler;
import sylafen.xml.vocabulary.ListUpdater;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

@SuppressWarnings({"serial" , "unchecked"})
public class KeywordSelector extends JList implements ListSelectionListener{

    // Kept index-aligned with the list model; valueChanged relies on this to map a selected row
    // back to its Keyword.
    private Vector<Keyword> Keywords;
    private KeywordFieldComponent bindComponent = null;
    private DefaultListModel defaultListModel = null;
    private boolean showCode = true;
    // Empty means no filtering. The constructor loads the list while this is still empty, so a
    // country set afterwards only takes effect when initcomponent runs again.
    private String country = "";

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean hasCountryMode(){
        return country.length() > 0;
    }

    // Returns the first keyword whose identifier value ends with the list separator followed by
    // the key, or whose content equals the key ignoring case; it returns null for a null key or
    // when nothing matches.
    public Keyword getKeyword(String SDNIdentKey){
        if (SDNIdentKey == null) return null;
        for(Keyword keyword:Keywords)
        {
            if(keyword.getSDNIdent4keyword().getValue().endsWith(ListUpdater.SEPARATOR_LIST+SDNIdentKey)) return keyword;
            if(keyword.getContent().compareToIgnoreCase(SDNIdentKey) == 0)  return keyword;
        }
        return null;
    }
    public KeywordSelector(String SDN,String reference, int version, JLabel jLabel, boolean showCode) throws ISO19115Exception {
        super();
        this.showCode = showCode;

        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        getSelectionModel().addListSelectionListener(this);

        // Initial capacity 50, growing by 20 elements at a time.
        Keywords = new Vector(50,20);
        defaultListModel = new DefaultListModel();

        initcomponent(SDN,reference,version);

        addKeyListener(new StarListener(this, jLabel));
    }

    public void bindComponent(KeywordFieldComponent bindComponent){
        this.bindComponent = bindComponent;
    }

    // Without a bound component the error is reported and the selection is ignored. Index -1
    // arrives when the selection is cleared and is skipped.
    public void valueChanged(ListSelectionEvent e) {
        if(bindComponent == null) {
            Sylafen.catchError(this,new ISO19115Exception("Call bindComponent() when using KeywordSelector object"));
            return;
        }

        if(this.getSelectedIndex() == -1) return;

        bindComponent.setKeyword(Keywords.elementAt(getSelectedIndex()));

    }

    // Parses the vocabulary file chosen by SDN, reference and version and finds the list root with
    // that list's XPath. It reads each child element named "keyword", skipping text and comment
    // nodes whose names start with "#". The vector and model are rebuilt from scratch, so repeat
    // calls replace the list. Any failure, including a missing root, is rethrown as
    // ISO19115Exception naming the list.
    public void initcomponent(String SDN,String reference, int version) throws ISO19115Exception {
        Document document = null;
        Node root = null;
        String nodeName = null;
        int nbChilds = 0;
        Keyword Keyword1 = null;
        String []fields = null;

        try
        {
            DocumentBuilderFactory domfac=DocumentBuilderFactory.newInstance();
            // vocabulary files are not trusted to resolve external entities
            domfac.setFeature("http://xml.org/sax/features/external-general-entities", false);
            domfac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            domfac.setXIncludeAware(false);
            domfac.setExpandEntityReferences(false);
            DocumentBuilder dombuilder=domfac.newDocumentBuilder();

            document = dombuilder.parse(ListUpdater.getCurrentLocalFileName(SDN,reference,version));

            XPath xpath = XPathFactory.newInstance().newXPath();

            root = (Node)xpath.evaluate(ListUpdater.getXpath(SDN,reference,version),document, XPathConstants.NODE);

            if(root == null)
                throw new ISO19115Exception("vocabulary "+ListUpdater.getListName(SDN,reference,version)+" ERROR");

            nbChilds = root.getChildNodes().getLength();
            nodeName = null;
            // Cleared before reading, so the old entries are already gone if parsing fails
            // partway.
            Keywords.clear();

            for(int i=0; i < nbChilds;i++)
            {
                nodeName = root.getChildNodes().item(i).getNodeName();
                if(nodeName.startsWith("#")) continue;

                if(nodeName.compareTo("keyword") == 0)
                {
                    Keyword1 = new Keyword();
                    Keyword1.set(root.getChildNodes().item(i));
                    // In country mode, a keyword is kept only when the country taken from its
                    // content equals the configured country exactly.
                    if (hasCountryMode()){
                        if (EdmerpSimpleListHandler.getCountryFromContent(Keyword1.getContent()).compareTo(getCountry())==0) Keywords.add(Keyword1);
                    }
                    else Keywords.add(Keyword1);
                }
            }
            // The model is filled from the filtered vector, not from the raw nodes, which keeps
            // indexes aligned with Keywords.
            defaultListModel.clear();
            for(Keyword keyword2:Keywords){
                defaultListModel.addElement(getListLabel(keyword2.getContent(),keyword2.getSDNIdent4keyword().getValue()));
            }
            setModel(defaultListModel);
        }
        catch(Exception e)
        {
            throw new ISO19115Exception("vocabulary "+ListUpdater.getListName(SDN,reference,version)+" ERROR "+e.getMessage());
        }

    }
    // With showCode, the identifier value, " - " and the content are joined before passing through
    // ListUpdater.getSDNIdentKey; otherwise only the value is passed.
    public String getListLabel(String content, String value){
        if(showCode) return ListUpdater.getSDNIdentKey(value+" - "+content);
        else return ListUpdater.getSDNIdentKey(value);
    }

 }
