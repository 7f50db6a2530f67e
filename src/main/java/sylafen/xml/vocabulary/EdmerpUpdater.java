package sylafen.xml.vocabulary;

import java.io.OutputStreamWriter;

import nl.ixvilio.seadatanet.webservices.edmerp.Edmerp;

import sylafen.xml.ISO19115Exception;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Updater of the EDMERP list from the EDMERP service (GetSimpleList): one
 * &lt;keyword SDNIdent="SDN:EDMERP::CODE"&gt;ACRONYM - title (Country)&lt;/keyword&gt; per project.
 */
public class EdmerpUpdater extends ListUpdater {

    /** Root element of the list the service returns. */
    private Element getList() throws ISO19115Exception {
        try {
            return EdmoUpdater.parse(new Edmerp().getEdmerpSoap().getSimpleList());
        } catch (Exception ex) {
            throw new ISO19115Exception("SOAP error for SDN:EDMERP (" + ex.getMessage() + ")");
        }
    }

    @Override
    public Version getCurrentVersion(String SDN, String reference) throws ISO19115Exception {
        Element root = getList();
        try {
            return EdmoUpdater.getVersion(root);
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
        NodeList projects = getList().getElementsByTagName("project");
        try {
            for (int i = 0; i < projects.getLength(); i++) {
                Element project = (Element) projects.item(i);
                outputStreamWriter.write(entry("keyword", getListName(SDN, reference, version.getVersion()) + project.getAttribute("code"),
                        project.getAttribute("acronym") + " - " + project.getAttribute("title") + " (" + project.getAttribute("country") + ")"));
            }
        } catch (Exception ex) {
            throw new ISO19115Exception("vocabulary " + SDN + ":" + reference + " ERROR " + ex.getMessage());
        }
    }
}
