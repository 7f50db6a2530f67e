package sylafen.xml.vocabulary;

import nl.ixvilio.seadatanet.webservices.edmerp.Edmerp;

import org.w3c.dom.Element;

/**
 * Updater of the EDMERP list from the EDMERP service (GetSimpleList): one
 * &lt;keyword SDNIdent="SDN:EDMERP::CODE"&gt;ACRONYM - title (Country)&lt;/keyword&gt; per project.
 */
public class EdmerpUpdater extends EdmoUpdater {

    @Override
    protected String getServiceList() throws Exception {
        return new Edmerp().getEdmerpSoap().getSimpleList();
    }

    @Override
    protected String getItemName() {
        return "project";
    }

    @Override
    protected String entry(Element project, String listName) {
        return entry("keyword", listName + project.getAttribute("code"),
                project.getAttribute("acronym") + " - " + project.getAttribute("title") + " (" + project.getAttribute("country") + ")");
    }
}
