/*
 * Checks that the four metadata document classes read their example XML through set(Node), write
 * it back through getXml(), keep every value, and that both input and output are valid against the
 * format's XML schema. The helper values flattens an element tree into path=value strings, so two
 * documents compare equal regardless of formatting or namespace declarations. The other tests
 * cover escaping of special characters, leaving out hidden parts, deep copying, and the refusal of
 * an unknown child or a null node.
 */
package sylafen.xml.fragments;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import sylafen.xml.CdiMetadata;
import sylafen.xml.CsrMetadata;
import sylafen.xml.EdmedMetadata;
import sylafen.xml.EdmerpMetadata;
import sylafen.xml.ISO19115Exception;

public class FragmentsTest {

    /**
     * Parses namespace-aware from the string's UTF-8 bytes and returns the root element, which is
     * what set(Node) and the validators receive.
     */
    private static Element parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
    }

    private static String example(String format) throws Exception {
        // The example is a classpath resource under /fragments/. A missing one makes
        // getResourceAsStream return null, so readAllBytes fails with a NullPointerException.
        return new String(FragmentsTest.class.getResourceAsStream("/fragments/" + format + ".xml").readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Validator validator(String format) throws Exception {
        // The schema path is relative to the working directory, so the tests expect to run from
        // the project folder that holds sylafen-home.
        return SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new File("sylafen-home/conf/" + format + ".xsd")).newValidator();
    }

    /** Every non-empty value (text or attribute) with its element path, in document order. */
    private static List<String> values(Node node, String path, List<String> list) {
        // The path grows by one segment per level, for example "/Metadata/mdFileID".
        path += "/" + node.getNodeName();
        NamedNodeMap attributes = node.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Node a = attributes.item(i);
            // Namespace declarations and empty attributes are skipped, so output that moves or
            // drops xmlns declarations, or omits empty attributes, still compares equal.
            if (!a.getNodeName().startsWith("xmlns") && !a.getNodeValue().isEmpty()) list.add(path + "@" + a.getNodeName() + "=" + a.getNodeValue());
        }
        // Only an element with no element children records its text, so whitespace between the
        // children of a container is ignored. For example, <a x="1"><b>t</b></a> gives "/a@x=1"
        // and then "/a/b=t".
        boolean leaf = true;
        for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) {
                leaf = false;
                values(c, path, list);
            }
        }
        if (leaf && !node.getTextContent().isEmpty()) list.add(path + "=" + node.getTextContent());
        return list;
    }

    /** Each example read with set(Node) and written back gives the same values, and both validate. */
    @Test
    public void examplesRoundTripAndValidate() throws Exception {
        // The two arrays are paired by index, and the casts further down rely on CSR being at
        // index 1 and EDMERP at index 3.
        NodeFragment[] documents = { new EdmedMetadata(), new CsrMetadata(), new CdiMetadata(), new EdmerpMetadata() };
        String[] formats = { "edmed", "csr", "cdi", "edmerp" };
        for (int i = 0; i < formats.length; i++) {
            Element in = parse(example(formats[i]));
            documents[i].set(in);
            // The written XML is parsed again so that both sides are compared as DOM trees.
            Element out = parse(documents[i].getXml().toString());
            // List equality also checks document order, so output with reordered elements fails
            // here; the format name is the failure message.
            assertEquals(formats[i], values(in, "", new ArrayList<String>()), values(out, "", new ArrayList<String>()));
            Validator validator = validator(formats[i]);
            // validate throws a SAXException when a tree breaks the schema, which fails the test.
            validator.validate(new DOMSource(in));
            validator.validate(new DOMSource(out));
            // another root, or an unknown element, is refused by the schema
            for (String bad : new String[] { "<metadata/>", "<Metadata><mdFileID/><foo/></Metadata>" }) {
                try {
                    // Reaching fail means the schema accepted the document.
                    validator.validate(new DOMSource(parse(bad)));
                    fail(formats[i] + " accepts " + bad);
                } catch (org.xml.sax.SAXException e) {
                    // expected
                }
            }
        }
        // These values come from the example files and show that nested fields and repeated
        // sections were filled on reading, not only written back.
        CsrMetadata csr = (CsrMetadata) documents[1];
        assertEquals("Ireland", csr.getDataIdInfo4cruise().getDescKeys4arrival_country().getKeywordC320().getContent());
        assertEquals(1, csr.getDataIdInfo4largerWorkCitation_operations().size());
        EdmerpMetadata edmerp = (EdmerpMetadata) documents[3];
        assertEquals("EC-MAST-0042", edmerp.getDataIdInfo4project().getIdCitation().getResAltTitle4projectReference().getContent());
    }

    @Test
    public void specialCharactersAreEscapedAndReadBack() throws Exception {
        // The string holds all five XML special characters.
        String text = "a < b & \"c\" 'd' > e";
        EdmedMetadata edmed = new EdmedMetadata();
        edmed.getDataIdInfo4dataset().getIdAbs().setContent(text);
        // One value goes into element content and the other into an attribute, so both escaping
        // paths are exercised.
        edmed.getMdHrLvName().getSDNIdent4mdHrLvName().setValue(text);
        EdmedMetadata read = new EdmedMetadata();
        read.set(parse(edmed.getXml().toString()));
        assertEquals(text, read.getDataIdInfo4dataset().getIdAbs().getContent());
        assertEquals(text, read.getMdHrLvName().getSDNIdent4mdHrLvName().getValue());
    }

    @Test
    public void hiddenPartIsLeftOut() throws Exception {
        EdmedMetadata edmed = new EdmedMetadata();
        edmed.set(parse(example("edmed")));
        // One whole section and one single field are hidden, while idAbs, a field in the same
        // section as idPurp, must still be written.
        edmed.getPorCatInfo().hide(true);
        edmed.getDataIdInfo4dataset().getIdPurp().hide(true);
        String xml = edmed.getXml().toString();
        assertFalse(xml.contains("porCatInfo"));
        assertFalse(xml.contains("idPurp"));
        assertTrue(xml.contains("<idAbs>"));
    }

    /** A copy keeps its values, lists, defaults and hidden flags when its source changes. */
    @Test
    public void copyIsDeep() throws Exception {
        CdiMetadata source = new CdiMetadata();
        source.set(parse(example("cdi")));
        // A default and a hidden flag are set before copying, so the copy must carry both.
        source.getMdFileIDcdi().setDefaultContent("SDN:CDI:LOCAL:");
        source.getRefSysInfo().hide(true);
        // The copy constructor and setCdiMetadata are two copy routes, and both must give the same
        // XML.
        CdiMetadata copy = new CdiMetadata(source);
        CdiMetadata other = new CdiMetadata();
        other.setCdiMetadata(source);
        String before = copy.getXml().toString();
        assertEquals(before, other.getXml().toString());
        // Each following line changes the source in a different way: content, hidden flag, adding
        // to a list, editing a list item and clearing a list.
        source.getMdFileIDcdi().setContent("changed");
        source.getRefSysInfo().hide(false);
        source.getDataIdInfo4dataset4vertEle().getDataExt4GeoBndBox().getGeoEle4GeoBndBoxs().add(new GeoEle4GeoBndBox());
        ((GeoEle4GeoBndBox) source.getDataIdInfo4dataset4vertEle().getDataExt4GeoBndBox().getGeoEle4GeoBndBoxs().get(0)).getGeoBndBox().getWestBL().setContent("0");
        source.getDistInfo4distributor().getDistributor().getDistorFormats().clear();
        assertEquals(before, copy.getXml().toString());
        assertEquals(before, other.getXml().toString());
        // After clear, the copy's field falls back to the default that was set on the source
        // before copying.
        copy.clear();
        assertEquals("SDN:CDI:LOCAL:", copy.getMdFileIDcdi().getContent());
    }

    @Test
    public void unexpectedChildIsRefused() throws Exception {
        // An unknown element is put right before idAbs in the EDMERP example.
        String xml = example("edmerp").replace("<idAbs>", "<unknown/><idAbs>");
        try {
            new EdmerpMetadata().set(parse(xml));
            fail("unknown element accepted");
        } catch (ISO19115Exception e) {
            // The exception message must start with "unknown".
            assertTrue(e.getMessage(), e.getMessage().startsWith("unknown"));
        }
        try {
            // A null node must be refused with ISO19115Exception.
            new KeywordC16().set(null);
            fail("null node accepted");
        } catch (ISO19115Exception e) {
            // expected
        }
    }
}
