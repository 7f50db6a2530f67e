package nl.ixvilio.seadatanet.webservices.edmerp;

import javax.jws.WebMethod;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Port type of the EDMERP service. GetSimpleList returns the project list as an XML string:
 * root edmerp (version, date, title attributes), one project element (code, name, country) per
 * project.
 */
@WebService(name = "EdmerpSoap", targetNamespace = "http://seadatanet.ixvilio.nl/webservices/edmerp/")
public interface EdmerpSoap {

    @WebMethod(operationName = "GetSimpleList", action = "http://seadatanet.ixvilio.nl/webservices/edmerp/GetSimpleList")
    @WebResult(name = "GetSimpleListResult", targetNamespace = "http://seadatanet.ixvilio.nl/webservices/edmerp/")
    @RequestWrapper(localName = "GetSimpleList", targetNamespace = "http://seadatanet.ixvilio.nl/webservices/edmerp/")
    @ResponseWrapper(localName = "GetSimpleListResponse", targetNamespace = "http://seadatanet.ixvilio.nl/webservices/edmerp/")
    public String getSimpleList();
}
