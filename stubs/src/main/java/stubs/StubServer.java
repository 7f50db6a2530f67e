// Stand-in (stub) for the outside SOAP services that Sylafen calls: vocab, EDMED, EDMO, EDMERP.
package stubs;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Holder;
import javax.xml.ws.WebServiceException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import vocab.types.CodeTableRecordType;
import vocab.types.CodeTableTypeType;

/**
 * Stand-in for the SOAP services Sylafen calls, served on localhost from the data files of one
 * directory (stubs/data): the vocab service (whatLists, getList, getMap from lists.xml and
 * mappings.xml), the EDMED metadata service (edmed.xml), EDMO (edmo.xml) and EDMERP (edmerp.xml).
 * WSDL addresses: http://localhost:PORT/{vocab,edmed,edmo,edmerp}?wsdl. Data files are read on each call.
 */
public class StubServer {

    /** Base of list and term keys, as the program builds them. */
    static final String BASE = "http://vocab.ndg.nerc.ac.uk/";
    private final List<Endpoint> endpoints = new ArrayList<>();
    private static File data;

    /** Publishes the four services on localhost:port, serving dataDir. */
    public static StubServer start(int port, File dataDir) {
        data = dataDir;
        StubServer server = new StubServer();
        String url = "http://localhost:" + port + "/";
        server.endpoints.add(Endpoint.publish(url + "vocab", new VocabService()));
        server.endpoints.add(Endpoint.publish(url + "edmed", new EdmedService()));
        server.endpoints.add(Endpoint.publish(url + "edmo", new EdmoService()));
        server.endpoints.add(Endpoint.publish(url + "edmerp", new EdmerpService()));
        return server;
    }

    public void stop() {
        for (Endpoint endpoint : endpoints) {
            endpoint.stop();
        }
    }

    /** Usage: StubServer [port [dataDir]] (8089, stubs/data). */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port, new File(args.length > 1 ? args[1] : "stubs/data"));
        System.out.println("Sylafen stub server on http://localhost:" + port + "/{vocab,edmed,edmo,edmerp}?wsdl");
    }

    /** Root element of a data file. */
    static Element root(String file) {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(data, file)).getDocumentElement();
        } catch (Exception ex) {
            throw new WebServiceException(file + " : " + ex.getMessage());
        }
    }

    static List<Element> children(Element parent, String name) {
        List<Element> result = new ArrayList<>();
        NodeList nodes = parent.getElementsByTagName(name);
        for (int i = 0; i < nodes.getLength(); i++) {
            result.add((Element) nodes.item(i));
        }
        return result;
    }

    static String xml(Element element) {
        try {
            StringWriter writer = new StringWriter();
            javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.transform(new DOMSource(element), new StreamResult(writer));
            return writer.toString();
        } catch (Exception ex) {
            throw new WebServiceException(ex.getMessage());
        }
    }

    /** List element of lists.xml named by a list key ".../list/REF/current", or null. */
    static Element list(String listKey) {
        String[] fields = listKey.split("/");
        for (Element list : children(root("lists.xml"), "list")) {
            if (list.getAttribute("ref").equals(fields[fields.length - 2])) {
                return list;
            }
        }
        return null;
    }

    /** Record of one term: key BASE/term/REF/VERSION/KEY. */
    static CodeTableRecordType record(Element list, Element term) {
        CodeTableRecordType record = new CodeTableRecordType();
        record.setEntryKey(BASE + "term/" + list.getAttribute("ref") + "/" + list.getAttribute("version") + "/" + term.getAttribute("key"));
        record.setEntryTerm(term.getAttribute("term"));
        record.setEntryTermAbbr(term.getAttribute("abbr"));
        return record;
    }

    /** Record of a term found by key in a list, or with the key alone when the list holds no such term. */
    static CodeTableRecordType record(Element list, String ref, String key) {
        if (list != null) {
            for (Element term : children(list, "term")) {
                if (term.getAttribute("key").equals(key)) {
                    return record(list, term);
                }
            }
        }
        CodeTableRecordType record = new CodeTableRecordType();
        record.setEntryKey(BASE + "term/" + ref + "/current/" + key);
        return record;
    }

    @WebService(serviceName = "vocab", portName = "vocabPort", targetNamespace = "urn:vocab/defs", endpointInterface = "vocab.defs.VocabPortType")
    public static class VocabService implements vocab.defs.VocabPortType {

        /** Every list of lists.xml with its version, date and long name. */
        @Override
        public void whatLists(String categoryKey, Holder<List<CodeTableTypeType>> codeTableType, Holder<Boolean> error) {
            codeTableType.value = new ArrayList<>();
            try {
                for (Element list : children(root("lists.xml"), "list")) {
                    CodeTableTypeType type = new CodeTableTypeType();
                    type.setListKey(BASE + "list/" + list.getAttribute("ref") + "/");
                    type.setListVersion(Integer.parseInt(list.getAttribute("version")));
                    type.setListLastMod(DatatypeFactory.newInstance().newXMLGregorianCalendar(list.getAttribute("date")));
                    type.setListLongName(list.getAttribute("title"));
                    codeTableType.value.add(type);
                }
            } catch (Exception ex) {
                throw new WebServiceException(ex.getMessage());
            }
            error.value = false;
        }

        /** The terms of each list asked for; error when a list is unknown. */
        @Override
        public void getList(List<String> recordKey, XMLGregorianCalendar earliestRecord, Holder<List<CodeTableRecordType>> codeTableRecord, Holder<Boolean> error) {
            codeTableRecord.value = new ArrayList<>();
            error.value = false;
            for (String key : recordKey) {
                Element list = list(key);
                if (list == null) {
                    error.value = true;
                    continue;
                }
                for (Element term : children(list, "term")) {
                    codeTableRecord.value.add(record(list, term));
                }
            }
        }

        /** One record per subject term mapped to an object list (mappings.xml), with its exact and narrow matches. */
        @Override
        public void getMap(List<String> subjectList, int predicate, List<String> objectList, String inference, Holder<List<CodeTableRecordType>> codeTableRecord, Holder<Boolean> error) {
            codeTableRecord.value = new ArrayList<>();
            error.value = false;
            for (Element map : children(root("mappings.xml"), "map")) {
                String from = map.getAttribute("from");
                String to = map.getAttribute("to");
                if (!subjectList.contains(BASE + "list/" + from + "/current") || !objectList.contains(BASE + "list/" + to + "/current")) {
                    continue;
                }
                Element fromList = list(from + "/current");
                Element toList = list(to + "/current");
                for (Element term : children(map, "term")) {
                    CodeTableRecordType record = record(fromList, from, term.getAttribute("key"));
                    for (Element match : children(term, "exact")) {
                        record.getExactMatch().add(record(toList, to, match.getAttribute("key")));
                    }
                    for (Element match : children(term, "narrow")) {
                        record.getNarrowMatch().add(record(toList, to, match.getAttribute("key")));
                    }
                    codeTableRecord.value.add(record);
                }
            }
        }
    }

    @WebService(serviceName = "EdmedMetadataServer", portName = "EdmedMetadataPort", targetNamespace = "urn:EdmedMetadataServer/defs", endpointInterface = "edmedmetadataserver.defs.EdmedMetadataServerPortType")
    public static class EdmedService implements edmedmetadataserver.defs.EdmedMetadataServerPortType {

        /** The Metadata element of the record of edmed.xml with this local identifier and EDMO code. */
        @Override
        public String edmedMetadata(String localId, String edmoKey) {
            for (Element record : children(root("edmed.xml"), "record")) {
                if (record.getAttribute("localId").equals(localId) && record.getAttribute("edmo").equals(edmoKey)) {
                    return xml(children(record, "Metadata").get(0));
                }
            }
            throw new WebServiceException("No EDMED record for " + localId + " of EDMO " + edmoKey);
        }
    }

    @WebService(serviceName = "Edmo", portName = "EdmoSoap", targetNamespace = "urn:lantaria", endpointInterface = "lantaria.EdmoSoap")
    public static class EdmoService implements lantaria.EdmoSoap {

        @Override
        public String wsEdmoGetList() {
            return xml(root("edmo.xml"));
        }
    }

    @WebService(serviceName = "Edmerp", portName = "EdmerpSoap", targetNamespace = "http://seadatanet.ixvilio.nl/webservices/edmerp/", endpointInterface = "nl.ixvilio.seadatanet.webservices.edmerp.EdmerpSoap")
    public static class EdmerpService implements nl.ixvilio.seadatanet.webservices.edmerp.EdmerpSoap {

        @Override
        public String getSimpleList() {
            return xml(root("edmerp.xml"));
        }
    }
}
