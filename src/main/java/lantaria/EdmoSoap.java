package lantaria;

import javax.jws.WebMethod;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Port type of the EDMO service. ws_edmo_get_list returns the organisation list as an XML string:
 * root edmo (version, date, title attributes), one organisation element (n_code, name, address,
 * city, zipcode, country, phone, fax, email, website) per organisation.
 */
@WebService(name = "EdmoSoap", targetNamespace = "urn:lantaria")
@XmlSeeAlso({ObjectFactory.class})
public interface EdmoSoap {

    @WebMethod(operationName = "ws_edmo_get_list", action = "urn:lantaria#ws_edmo_get_list")
    @WebResult(name = "ws_edmo_get_listResult", targetNamespace = "urn:lantaria")
    @RequestWrapper(localName = "ws_edmo_get_list", targetNamespace = "urn:lantaria", className = "lantaria.WsEdmoGetList")
    @ResponseWrapper(localName = "ws_edmo_get_listResponse", targetNamespace = "urn:lantaria", className = "lantaria.WsEdmoGetListResponse")
    public String wsEdmoGetList();
}
