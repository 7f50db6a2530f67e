package sylafen.xml.vocabulary;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.WebServiceException;

import sylafen.Conf;

/**
 * WSDL address of a SOAP service: the value of its key in conf/files.properties (wsdl.vocab,
 * wsdl.edmed, wsdl.edmo, wsdl.edmerp), or the address the client names when the key is absent.
 */
public class ServiceAddress {

    public static URL wsdl(String key, String named) {
        String address = named;
        try {
            address = Conf.getInstance().getProperty(key);
        } catch (Exception absent) {
        }
        try {
            return new URL(address);
        } catch (MalformedURLException ex) {
            throw new WebServiceException(key + " : " + ex.getMessage());
        }
    }
}
