package edmedmetadataserver.defs;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

import sylafen.xml.vocabulary.ServiceAddress;

/**
 * JAX-WS client of the EDMED metadata service. Its WSDL address is the conf key wsdl.edmed; no
 * other address is known, so without the key the local stand-in server is asked.
 */
@WebServiceClient(name = "EdmedMetadataServer",
                  wsdlLocation = "http://localhost:8089/edmed?wsdl",
                  targetNamespace = "urn:EdmedMetadataServer/defs")
public class EdmedMetadataServer extends Service {

    private final static QName SERVICE = new QName("urn:EdmedMetadataServer/defs", "EdmedMetadataServer");

    public EdmedMetadataServer() {
        super(ServiceAddress.wsdl("wsdl.edmed", "http://localhost:8089/edmed?wsdl"), SERVICE);
    }

    @WebEndpoint(name = "EdmedMetadataPort")
    public EdmedMetadataServerPortType getEdmedMetadataPort() {
        return super.getPort(new QName("urn:EdmedMetadataServer/defs", "EdmedMetadataPort"), EdmedMetadataServerPortType.class);
    }
}
