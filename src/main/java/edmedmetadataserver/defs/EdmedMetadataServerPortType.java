package edmedmetadataserver.defs;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Port type of the BODC EDMED metadata service: the EDMED record of a local identifier and an
 * EDMO organisation, as an XML string rooted at Metadata.
 */
@WebService(name = "EdmedMetadataServerPortType", targetNamespace = "urn:EdmedMetadataServer/defs")
public interface EdmedMetadataServerPortType {

    @WebMethod(action = "edmedMetadata")
    @WebResult(name = "metadata", targetNamespace = "urn:EdmedMetadataServer/defs")
    public String edmedMetadata(
        @WebParam(name = "localId", targetNamespace = "urn:EdmedMetadataServer/defs") String localId,
        @WebParam(name = "edmoKey", targetNamespace = "urn:EdmedMetadataServer/defs") String edmoKey);
}
