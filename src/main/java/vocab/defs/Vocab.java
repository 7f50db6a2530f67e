package vocab.defs;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Generated JAX-WS client for the vocab service. The targetNamespace urn:vocab/defs is repeated in
 * every QName below and must stay identical.
 */
@WebServiceClient(name = "vocab", 
                  wsdlLocation = "http://vocab.ndg.nerc.ac.uk/1.1/VocabServerAPI_dl.wsdl",
                  targetNamespace = "urn:vocab/defs") 
public class Vocab extends Service
{

    private final static URL VOCAB_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(vocab.defs.Vocab.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = vocab.defs.Vocab.class.getResource(".");
            // The spec is absolute, so the base is ignored and the result is always the remote
            // WSDL address, even when getResource returns null.
            url = new URL(baseUrl, "http://vocab.ndg.nerc.ac.uk/1.1/VocabServerAPI_dl.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://vocab.ndg.nerc.ac.uk/1.1/VocabServerAPI_dl.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // After a MalformedURLException this is null, and the no-argument constructor hands null
        // to Service.
        VOCAB_WSDL_LOCATION = url;
    }

    public Vocab(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public Vocab() {
        // Service name vocab and port name vocabPort must match the WSDL exactly.
        // The conf key wsdl.vocab, when set, replaces the WSDL address.
        super(sylafen.xml.vocabulary.ServiceAddress.wsdl("wsdl.vocab", String.valueOf(VOCAB_WSDL_LOCATION)), new QName("urn:vocab/defs", "vocab"));
    }

    /** 
     * 
     * @return
     *     returns VocabPortType
     */
    @WebEndpoint(name = "vocabPort")
    public VocabPortType getVocabPort() {
        return super.getPort(new QName("urn:vocab/defs", "vocabPort"), VocabPortType.class);
    }

    /** 
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns VocabPortType
     */
    @WebEndpoint(name = "vocabPort")
    public VocabPortType getVocabPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:vocab/defs", "vocabPort"), VocabPortType.class, features);
    }

}
