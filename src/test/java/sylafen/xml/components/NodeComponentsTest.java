/*
 * Checks the node components, panels that gather the field components of one fragment and its
 * sub-nodes. A contact is filled in code, read into MdContactNodeComponent through set on a parsed
 * element, and read back out through the getter. assertRequired calls a node's getter by
 * reflection and expects the is-required refusal. The second test shows optional nodes passing
 * integrity while empty and requiring their other fields once one is filled.
 */
package sylafen.xml.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Point;
import java.io.StringReader;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import sylafen.language.Language;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.CntAddress;
import sylafen.xml.fragments.IdPoC4pointOfContact;
import sylafen.xml.fragments.MdContact;

/**
 * The rules of the node components (AbstractNodeComponent and its subclasses): the fragment is
 * built from the parts, null clears, moved parts stay where the panels put them, and the optional
 * nodes require their fields only once started.
 */
public class NodeComponentsTest {

    @BeforeClass
    public static void language() throws Exception {
        Language.newInstance("sylafen-home/languages/English.xml", Locale.ENGLISH);
    }

    /**
     * Parses the text and returns its root element, the form that set takes.
     */
    private static Node parse(CharSequence xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml.toString()))).getDocumentElement();
    }

    private static void assertRequired(String key, AbstractNodeComponent node) throws Exception {
        try {
            // The getter name is built from the class name, e.g. MdContactNodeComponent gives
            // getMdContact.
            node.getClass().getMethod("get" + node.getClass().getSimpleName().replace("NodeComponent", "")).invoke(node);
            fail(key + " should be required");
        } catch (java.lang.reflect.InvocationTargetException e) {
            assertTrue(e.getCause() instanceof ISO19115Exception);
            Language language = Language.getInstance();
            assertEquals(language.getLabel(key) + language.getLabel("msgIsRequired"), e.getCause().getMessage());
        }
    }

    @Test
    public void fragmentIsBuiltFromThePartsAndNullClears() throws Exception {
        MdContact contact = new MdContact();
        contact.getRpOrgName().setContent("Ifremer");
        contact.getRpOrgName().getSDNIdent4rpOrgName().setValue("SDN:EDMO::486");
        CntAddress address = contact.getRpCntInfo().getCntAddress();
        address.getDelPoint().setContent("Pointe du Diable");
        address.getCity().setContent("Brest");
        address.getAdminArea().setContent("Finistere");
        address.getPostCode().setContent("29280");
        address.getCountry().setContent("France");
        address.getEMailAdd().setContent("sismer@ifremer.fr");
        contact.getRpCntInfo().getCntPhone().getVoiceNum().setContent("+33 2 98 22 49 16");
        contact.getRpCntInfo().getCntPhone().getFaxNum().setContent("+33 2 98 22 46 44");
        contact.getRpCntInfo().getCntOnLineRes().getLinkage().setContent("http://www.ifremer.fr/sismer");
        contact.getRole4author().getRoleCd4author().getValue4author().setValue("author");

        MdContactNodeComponent component = new MdContactNodeComponent();
        // setLanguage puts the translated title on the node's titled border.
        component.setLanguage();
        assertEquals(Language.getInstance().getLabel("mdContact"), ((TitledBorder) component.getBorder()).getTitle());
        // an element read into the fields comes back unchanged
        component.set(parse(contact.getXml()));
        assertEquals(contact.getXml().toString(), component.getMdContact().getXml().toString());
        // a field two levels down reaches the fragment
        component.getRpCntInfoNodeComponent().getCntAddressNodeComponent().getCityFieldComponent().getTextField().setText("Plouzane");
        assertEquals("Plouzane", component.getMdContact().getRpCntInfo().getCntAddress().getCity().getContent());

        // a part a panel moved to its tab stays there when the node lays itself out again
        JPanel tab = new JPanel(null);
        RpCntInfoNodeComponent info = component.getRpCntInfoNodeComponent();
        int height = component.getHeight();
        info.setLocation(300, 300);
        tab.add(info);
        // Laying the node out again must not pull the part back: its location is unchanged and the
        // node no longer makes room for it.
        component.validate();
        assertEquals(new Point(300, 300), info.getLocation());
        assertEquals(height - info.getHeight() - 4, component.getHeight());

        // A null fragment clears every field, including those of the part now in the tab.
        component.setMdContact(null);
        assertEquals("", component.getRpOrgNameFieldComponent().getTextField().getText());
        assertEquals("", info.getCntAddressNodeComponent().getCityFieldComponent().getTextField().getText());
    }

    @Test
    public void optionalNodesRequireTheirFieldsOnlyOnceStarted() throws Exception {
        // EDMED point of contact, loaded with its default role as Edmed.initMetadata sets it
        IdPoC4pointOfContact defaults = new IdPoC4pointOfContact();
        // A default value only, which does not count as starting the node.
        defaults.getRole().getRoleCd().getValue4RoleCd().setDefaultValue("pointOfContact");
        IdPoC4pointOfContactNodeComponent contact = new IdPoC4pointOfContactNodeComponent();
        contact.setIdPoC4pointOfContact(defaults);
        // The node passes integrity with only its default role, and the name stays empty.
        contact.integrity();
        assertTrue(contact.getIdPoC4pointOfContact().getRpIndName().getContent().isEmpty());
        // Once a name is typed, integrity still passes, but the getter now requires the
        // organisation name.
        contact.getRpIndNameFieldComponent().getTextField().setText("Jane Doe");
        contact.integrity();
        assertRequired("rpOrgName", contact);

        // CSR track chart
        GraphOverNodeComponent graphOver = new GraphOverNodeComponent();
        graphOver.integrity();
        // An untouched optional node gives its fragment without refusing.
        graphOver.getGraphOver();
        // Filling one field starts the node, and its file name becomes required.
        graphOver.getBgFileTypeFieldComponent().getTextField().setText("png");
        graphOver.integrity();
        assertRequired("bgFileName", graphOver);

        // CDI vertical extent
        DataExt4vertEleNodeComponent vertical = new DataExt4vertEleNodeComponent();
        vertical.integrity();
        vertical.getDataExt4vertEle();
        // A value two levels down starts the node, and the unit name becomes required.
        vertical.getVertEleNodeComponent().getVertMaxValFieldComponent().getTextField().setText("120");
        vertical.integrity();
        assertRequired("uomName", vertical);
    }
}
