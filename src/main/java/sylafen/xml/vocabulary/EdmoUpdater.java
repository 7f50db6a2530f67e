package sylafen.xml.vocabulary;

import java.io.OutputStreamWriter;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import lantaria.Edmo;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RpCntInfo;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Updater of the EDMO list from the EDMO service (ws_edmo_get_list): one
 * &lt;citRespParty&gt;&lt;rpOrgName SDNIdent="SDN:EDMO::CODE"&gt;name&lt;/rpOrgName&gt;&lt;rpCntInfo&gt;..&lt;/citRespParty&gt;
 * per organisation. Also the base of EdmerpUpdater: a service returning its list as one XML
 * string whose root holds the version, date and title.
 */
public class EdmoUpdater extends ListUpdater {

    /** The list the service returns, as an XML string. */
    protected String getServiceList() throws Exception {
        return new Edmo().getEdmoSoap().wsEdmoGetList();
    }

    /** Root element of the list the service returns. */
    protected Element getList(String SDN, String reference) throws ISO19115Exception {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(getServiceList()))).getDocumentElement();
        } catch (Exception ex) {
            throw new ISO19115Exception("SOAP error for " + SDN + ":" + reference + " (" + ex.getMessage() + ")");
        }
    }

    @Override
    public Version getCurrentVersion(String SDN, String reference) throws ISO19115Exception {
        Element root = getList(SDN, reference);
        try {
            Version version = new Version();
            version.setVersion(Integer.parseInt(root.getAttribute("version")));
            version.setDate(dateFormatSSS.parse(root.getAttribute("date")));
            version.setTitle(root.getAttribute("title"));
            return version;
        } catch (Exception ex) {
            throw new ISO19115Exception(SDN + ":" + reference + " version not found (" + ex.getMessage() + ")");
        }
    }

    /** Name of the elements of the service list, one per entry. */
    protected String getItemName() {
        return "organisation";
    }

    /** The entry of one organisation, its ident prefixed by listName. */
    protected String entry(Element organisation, String listName) throws Exception {
        RpCntInfo rpCntInfo = new RpCntInfo();
        rpCntInfo.getCntPhone().getVoiceNum().setContent(organisation.getAttribute("phone"));
        rpCntInfo.getCntPhone().getFaxNum().setContent(organisation.getAttribute("fax"));
        rpCntInfo.getCntAddress().getDelPoint().setContent(organisation.getAttribute("address"));
        rpCntInfo.getCntAddress().getCity().setContent(organisation.getAttribute("city"));
        rpCntInfo.getCntAddress().getPostCode().setContent(organisation.getAttribute("zipcode"));
        rpCntInfo.getCntAddress().getCountry().setContent(organisation.getAttribute("country"));
        rpCntInfo.getCntAddress().getEMailAdd().setContent(organisation.getAttribute("email"));
        rpCntInfo.getCntOnLineRes().getLinkage().setContent(organisation.getAttribute("website"));
        return "<citRespParty>" + entry("rpOrgName", listName + organisation.getAttribute("n_code"), organisation.getAttribute("name"))
                + rpCntInfo.getXml() + "</citRespParty>\n";
    }

    @Override
    public void writeVocabularyEntries(OutputStreamWriter outputStreamWriter, String SDN, String reference, Version version) throws ISO19115Exception {
        NodeList items = getList(SDN, reference).getElementsByTagName(getItemName());
        try {
            for (int i = 0; i < items.getLength(); i++) {
                outputStreamWriter.write(entry((Element) items.item(i), getListName(SDN, reference, version.getVersion())));
            }
        } catch (Exception ex) {
            throw new ISO19115Exception("vocabulary " + SDN + ":" + reference + " ERROR " + ex.getMessage());
        }
    }
}
