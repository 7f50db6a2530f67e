package nl.ixvilio.seadatanet.webservices.edmerp;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Generated JAX-WS client for the Edmerp SOAP service. The namespace here must stay equal to the
 * one in the QNames below, or service and port lookup will not match the WSDL.
 */
@WebServiceClient(name = "Edmerp", 
                  wsdlLocation = "http://seadatanet.ixvilio.nl/ws_edmerp/edmerp.asmx?wsdl",
                  targetNamespace = "http://seadatanet.ixvilio.nl/webservices/edmerp/") 
public class Edmerp extends Service
{

    private final static URL EDMERP_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(nl.ixvilio.seadatanet.webservices.edmerp.Edmerp.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = nl.ixvilio.seadatanet.webservices.edmerp.Edmerp.class.getResource(".");
            // The spec is an absolute http URL, so the base from getResource is ignored and the
            // result is always the remote address. A null base is also accepted in that case.
            url = new URL(baseUrl, "http://seadatanet.ixvilio.nl/ws_edmerp/edmerp.asmx?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://seadatanet.ixvilio.nl/ws_edmerp/edmerp.asmx?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // After a MalformedURLException this stays null, and the no-argument constructor passes
        // that null on to Service.
        EDMERP_WSDL_LOCATION = url;
    }

    public Edmerp(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public Edmerp() {
        // Namespace and local name must match the service element in the WSDL.
        // The conf key wsdl.edmerp, when set, replaces the WSDL address.
        super(sylafen.xml.vocabulary.ServiceAddress.wsdl("wsdl.edmerp", String.valueOf(EDMERP_WSDL_LOCATION)), new QName("http://seadatanet.ixvilio.nl/webservices/edmerp/", "Edmerp"));
    }

    /** 
     * 
     * @return
     *     returns EdmerpSoap
     */
    @WebEndpoint(name = "EdmerpSoap")
    public EdmerpSoap getEdmerpSoap() {
        // The port name must match a port of that service in the WSDL.
        return super.getPort(new QName("http://seadatanet.ixvilio.nl/webservices/edmerp/", "EdmerpSoap"), EdmerpSoap.class);
    }

    /** 
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EdmerpSoap
     */
    @WebEndpoint(name = "EdmerpSoap")
    public EdmerpSoap getEdmerpSoap(WebServiceFeature... features) {
        return super.getPort(new QName("http://seadatanet.ixvilio.nl/webservices/edmerp/", "EdmerpSoap"), EdmerpSoap.class, features);
    }

}
