package lantaria;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

import sylafen.xml.vocabulary.ServiceAddress;

/**
 * JAX-WS client of the EDMO service. Its WSDL address is the conf key wsdl.edmo; no other address
 * is known, so without the key the local stand-in server is asked.
 */
@WebServiceClient(name = "Edmo",
                  wsdlLocation = "http://localhost:8089/edmo?wsdl",
                  targetNamespace = "urn:lantaria")
public class Edmo extends Service {

    public Edmo() {
        super(ServiceAddress.wsdl("wsdl.edmo", "http://localhost:8089/edmo?wsdl"), new QName("urn:lantaria", "Edmo"));
    }

    @WebEndpoint(name = "EdmoSoap")
    public EdmoSoap getEdmoSoap() {
        return super.getPort(new QName("urn:lantaria", "EdmoSoap"), EdmoSoap.class);
    }
}
