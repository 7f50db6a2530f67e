/*
 * A JAX-WS client view of the vocab service, with three operations. Each call sends a wrapper
 * element built from its IN parameters. Results come back by setting the value of the caller's
 * Holder objects, so callers create the holders, make the call, then read value. The error flag
 * arrives in its own Boolean holder beside the data, not as an exception, so callers must check
 * it. Parameter names and namespaces must match the fields of the wrapper classes named in
 * RequestWrapper and ResponseWrapper, because JAX-WS pairs them by name.
 */
package vocab.defs;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import vocab.types.CodeTableRecordType;
import vocab.types.CodeTableTypeType;

/**
 * Port type of the vocab service (document/literal wrapped, wrappers in urn:vocab/types). Only the
 * operations the program calls.
 */
@WebService(name = "vocabPortType", targetNamespace = "urn:vocab/defs")
@XmlSeeAlso({vocab.types.ObjectFactory.class})
public interface VocabPortType {

    // Takes a category key and fills codeTableType with one CodeTableTypeType per list, each with
    // key, version, last change and long name.
    @WebMethod(action = "whatLists")
    @RequestWrapper(localName = "whatLists", targetNamespace = "urn:vocab/types", className = "vocab.types.WhatListsType")
    @ResponseWrapper(localName = "whatListsResponse", targetNamespace = "urn:vocab/types", className = "vocab.types.WhatListsResponseType")
    public void whatLists(
        @WebParam(name = "categoryKey", targetNamespace = "urn:vocab/types") String categoryKey,
        @WebParam(name = "codeTableType", targetNamespace = "urn:vocab/types", mode = WebParam.Mode.OUT) Holder<List<CodeTableTypeType>> codeTableType,
        @WebParam(name = "error", targetNamespace = "urn:vocab/types", mode = WebParam.Mode.OUT) Holder<Boolean> error);

    // recordKey is a list, so one call can ask for several keys. The order recordKey,
    // earliestRecord matches the propOrder of GetListType.
    @WebMethod(action = "getList")
    @RequestWrapper(localName = "getList", targetNamespace = "urn:vocab/types", className = "vocab.types.GetListType")
    @ResponseWrapper(localName = "getListResponse", targetNamespace = "urn:vocab/types", className = "vocab.types.GetListResponseType")
    public void getList(
        @WebParam(name = "recordKey", targetNamespace = "urn:vocab/types") List<String> recordKey,
        @WebParam(name = "earliestRecord", targetNamespace = "urn:vocab/types") XMLGregorianCalendar earliestRecord,
        @WebParam(name = "codeTableRecord", targetNamespace = "urn:vocab/types", mode = WebParam.Mode.OUT) Holder<List<CodeTableRecordType>> codeTableRecord,
        @WebParam(name = "error", targetNamespace = "urn:vocab/types", mode = WebParam.Mode.OUT) Holder<Boolean> error);

    // predicate travels as a plain int, and inference as a string. The replies reuse
    // CodeTableRecordType, whose exactMatch and narrowMatch lists can carry the mapped terms.
    @WebMethod(action = "getMap")
    @RequestWrapper(localName = "getMap", targetNamespace = "urn:vocab/types", className = "vocab.types.GetMapType")
    @ResponseWrapper(localName = "getMapResponse", targetNamespace = "urn:vocab/types", className = "vocab.types.GetMapResponseType")
    public void getMap(
        @WebParam(name = "subjectList", targetNamespace = "urn:vocab/types") List<String> subjectList,
        @WebParam(name = "predicate", targetNamespace = "urn:vocab/types") int predicate,
        @WebParam(name = "objectList", targetNamespace = "urn:vocab/types") List<String> objectList,
        @WebParam(name = "inference", targetNamespace = "urn:vocab/types") String inference,
        @WebParam(name = "codeTableRecord", targetNamespace = "urn:vocab/types", mode = WebParam.Mode.OUT) Holder<List<CodeTableRecordType>> codeTableRecord,
        @WebParam(name = "error", targetNamespace = "urn:vocab/types", mode = WebParam.Mode.OUT) Holder<Boolean> error);
}
