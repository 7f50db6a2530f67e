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
 * per organisation.
 */
public class EdmoUpdater extends ListUpdater {

    /** Root element of the list the service returns. */
    private Element getList() throws ISO19115Exception {
        try {
            return parse(new Edmo().getEdmoSoap().wsEdmoGetList());
        } catch (Exception ex) {
            throw new ISO19115Exception("SOAP error for SDN:EDMO (" + ex.getMessage() + ")");
        }
    }

    /** Root element of a list given as an XML string. */
    static Element parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    /** Version, date and title held by the root of a service list. */
    static Version getVersion(Element root) throws Exception {
        Version version = new Version();
        version.setVersion(Integer.parseInt(root.getAttribute("version")));
        version.setDate(dateFormatSSS.parse(root.getAttribute("date")));
        version.setTitle(root.getAttribute("title"));
        return version;
    }

    @Override
    public Version getCurrentVersion(String SDN, String reference) throws ISO19115Exception {
        Element root = getList();
        try {
            return getVersion(root);
        } catch (Exception ex) {
            throw new ISO19115Exception(SDN + ":" + reference + " version not found (" + ex.getMessage() + ")");
        }
    }

    @Override
    public boolean hasCount() {
        return false;
    }

    @Override
    public int getCount() {
        return -1;
    }

    @Override
    public void writeVocabularyEntries(OutputStreamWriter outputStreamWriter, String SDN, String reference, Version version) throws ISO19115Exception {
        NodeList organisations = getList().getElementsByTagName("organisation");
        try {
            for (int i = 0; i < organisations.getLength(); i++) {
                Element organisation = (Element) organisations.item(i);
                RpCntInfo rpCntInfo = new RpCntInfo();
                rpCntInfo.getCntPhone().getVoiceNum().setContent(organisation.getAttribute("phone"));
                rpCntInfo.getCntPhone().getFaxNum().setContent(organisation.getAttribute("fax"));
                rpCntInfo.getCntAddress().getDelPoint().setContent(organisation.getAttribute("address"));
                rpCntInfo.getCntAddress().getCity().setContent(organisation.getAttribute("city"));
                rpCntInfo.getCntAddress().getPostCode().setContent(organisation.getAttribute("zipcode"));
                rpCntInfo.getCntAddress().getCountry().setContent(organisation.getAttribute("country"));
                rpCntInfo.getCntAddress().getEMailAdd().setContent(organisation.getAttribute("email"));
                rpCntInfo.getCntOnLineRes().getLinkage().setContent(organisation.getAttribute("website"));
                outputStreamWriter.write("<citRespParty>" + entry("rpOrgName", getListName(SDN, reference, version.getVersion())
                        + organisation.getAttribute("n_code"), organisation.getAttribute("name")) + rpCntInfo.getXml() + "</citRespParty>\n");
            }
        } catch (Exception ex) {
            throw new ISO19115Exception("vocabulary " + SDN + ":" + reference + " ERROR " + ex.getMessage());
        }
    }
}
