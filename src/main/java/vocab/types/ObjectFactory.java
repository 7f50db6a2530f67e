package vocab.types;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry when a context is built for vocab.types. The create methods without
 * parameters give new empty objects. The methods marked with XmlElementDecl map global element
 * names to the Java types that hold their content. Unmarshalling an element listed here yields a
 * JAXBElement that wraps the type, not the bare type.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Sixteen element names in urn:vocab/types make up eight request and response pairs:
     * getRelatedRecordByTerm, getMap, whatLists, searchVocab, getList, whatListsCat,
     * getRelatedRecordByCriteria and verifyTerm, each with its Response. Each namespace and local
     * name must equal the XmlElementDecl on the method that uses it. Otherwise the element written
     * on marshalling differs from the one JAXB expects when reading.
     */
    private final static QName _GetRelatedRecordByTerm_QNAME = new QName("urn:vocab/types", "getRelatedRecordByTerm");
    private final static QName _GetMapResponse_QNAME = new QName("urn:vocab/types", "getMapResponse");
    private final static QName _WhatLists_QNAME = new QName("urn:vocab/types", "whatLists");
    private final static QName _SearchVocabResponse_QNAME = new QName("urn:vocab/types", "searchVocabResponse");
    private final static QName _GetMap_QNAME = new QName("urn:vocab/types", "getMap");
    private final static QName _GetListResponse_QNAME = new QName("urn:vocab/types", "getListResponse");
    private final static QName _SearchVocab_QNAME = new QName("urn:vocab/types", "searchVocab");
    private final static QName _WhatListsCatResponse_QNAME = new QName("urn:vocab/types", "whatListsCatResponse");
    private final static QName _WhatListsCat_QNAME = new QName("urn:vocab/types", "whatListsCat");
    private final static QName _GetRelatedRecordByCriteriaResponse_QNAME = new QName("urn:vocab/types", "getRelatedRecordByCriteriaResponse");
    private final static QName _VerifyTerm_QNAME = new QName("urn:vocab/types", "verifyTerm");
    private final static QName _WhatListsResponse_QNAME = new QName("urn:vocab/types", "whatListsResponse");
    private final static QName _VerifyTermResponse_QNAME = new QName("urn:vocab/types", "verifyTermResponse");
    private final static QName _GetList_QNAME = new QName("urn:vocab/types", "getList");
    private final static QName _GetRelatedRecordByTermResponse_QNAME = new QName("urn:vocab/types", "getRelatedRecordByTermResponse");
    private final static QName _GetRelatedRecordByCriteria_QNAME = new QName("urn:vocab/types", "getRelatedRecordByCriteria");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: vocab.types
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetMapResponseType }
     */
    public GetMapResponseType createGetMapResponseType() {
        return new GetMapResponseType();
    }

    /**
     * Create an instance of {@link CodeTableTypeType }
     */
    public CodeTableTypeType createCodeTableTypeType() {
        // CodeTableTypeType and CodeTableRecordType, like CodeTableRecordType further down, have
        // no element declaration in this factory. They only appear nested inside other types,
        // never as a top-level element.
        return new CodeTableTypeType();
    }

    /**
     * Create an instance of {@link WhatListsType }
     */
    public WhatListsType createWhatListsType() {
        return new WhatListsType();
    }

    /**
     * Create an instance of {@link WhatListsResponseType }
     */
    public WhatListsResponseType createWhatListsResponseType() {
        return new WhatListsResponseType();
    }

    /**
     * Create an instance of {@link SearchVocabResponseType }
     */
    public SearchVocabResponseType createSearchVocabResponseType() {
        return new SearchVocabResponseType();
    }

    /**
     * Create an instance of {@link SearchVocabType }
     */
    public SearchVocabType createSearchVocabType() {
        return new SearchVocabType();
    }

    /**
     * Create an instance of {@link VerifyTermType }
     */
    public VerifyTermType createVerifyTermType() {
        return new VerifyTermType();
    }

    /**
     * Create an instance of {@link WhatListsCatResponseType }
     */
    public WhatListsCatResponseType createWhatListsCatResponseType() {
        return new WhatListsCatResponseType();
    }

    /**
     * Create an instance of {@link GetListType }
     */
    public GetListType createGetListType() {
        return new GetListType();
    }

    /**
     * Create an instance of {@link GetListResponseType }
     */
    public GetListResponseType createGetListResponseType() {
        return new GetListResponseType();
    }

    /**
     * Create an instance of {@link GetRelatedRecordByCriteriaType }
     */
    public GetRelatedRecordByCriteriaType createGetRelatedRecordByCriteriaType() {
        return new GetRelatedRecordByCriteriaType();
    }

    /**
     * Create an instance of {@link VerifyTermResponseType }
     */
    public VerifyTermResponseType createVerifyTermResponseType() {
        return new VerifyTermResponseType();
    }

    /**
     * Create an instance of {@link GetRelatedRecordByTermType }
     */
    public GetRelatedRecordByTermType createGetRelatedRecordByTermType() {
        return new GetRelatedRecordByTermType();
    }

    /**
     * Create an instance of {@link WhatListsCatType }
     */
    public WhatListsCatType createWhatListsCatType() {
        return new WhatListsCatType();
    }

    /**
     * Create an instance of {@link GetRelatedRecordByTermResponseType }
     */
    public GetRelatedRecordByTermResponseType createGetRelatedRecordByTermResponseType() {
        return new GetRelatedRecordByTermResponseType();
    }

    /**
     * Create an instance of {@link GetMapType }
     */
    public GetMapType createGetMapType() {
        return new GetMapType();
    }

    /**
     * Create an instance of {@link CodeTableRecordType }
     */
    public CodeTableRecordType createCodeTableRecordType() {
        return new CodeTableRecordType();
    }

    /**
     * Create an instance of {@link GetRelatedRecordByCriteriaResponseType }
     */
    public GetRelatedRecordByCriteriaResponseType createGetRelatedRecordByCriteriaResponseType() {
        return new GetRelatedRecordByCriteriaResponseType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRelatedRecordByTermType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:vocab/types", name = "getRelatedRecordByTerm")
    public JAXBElement<GetRelatedRecordByTermType> createGetRelatedRecordByTerm(GetRelatedRecordByTermType value) {
        // The null scope argument makes this a global element: JAXBElement then uses GlobalScope.
        // The QName becomes the tag when the value is marshalled, so the wrapper, not the value's
        // class, decides the element name. Every JAXBElement method below follows this same
        // pattern.
        return new JAXBElement<GetRelatedRecordByTermType>(_GetRelatedRecordByTerm_QNAME, GetRelatedRecordByTermType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMapResponseType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:vocab/types", name = "getMapResponse")
    public JAXBElement<GetMapResponseType> createGetMapResponse(GetMapResponseType value) {
        // Response elements are created the same way as requests. Marshalling a response type
        // directly without this wrapper leaves it without its element name.
        return new JAXBElement<GetMapResponseType>(_GetMapResponse_QNAME, GetMapResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WhatListsType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:vocab/types", name = "whatLists")
    public JAXBElement<WhatListsType> createWhatLists(WhatListsType value) {
        return new JAXBElement<WhatListsType>(_WhatLists_QNAME, WhatListsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchVocabResponseType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:vocab/types", name = "searchVocabResponse")
    public JAXBElement<SearchVocabResponseType> createSearchVocabResponse(SearchVocabResponseType value) {
        return new JAXBElement<SearchVocabResponseType>(_SearchVocabResponse_QNAME, SearchVocabResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMapType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:vocab/types", name = "getMap")
    public JAXBElement<GetMapType> createGetMap(GetMapType value) {
        // getMap and getMapResponse share the Map prefix, but each uses its own QName constant.
        // Swapping the constants would give the request the response tag.
        return new JAXBElement<GetMapType>(_GetMap_QNAME, GetMapType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetListResponseType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:vocab/types", name = "getListResponse")
    public JAXBElement<GetListResponseType> createGetListResponse(GetListResponseType value) {
        return new JAXBElement<GetListResponseType>(_GetListResponse_QNAME, GetListResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchVocabType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:vocab/types", name = "searchVocab")
    public JAXBElement<SearchVocabType> createSearchVocab(SearchVocabType value) {
        return new JAXBElement<SearchVocabType>(_SearchVocab_QNAME, SearchVocabType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WhatListsCatResponseType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:vocab/types", name = "whatListsCatResponse")
    public JAXBElement<WhatListsCatResponseType> createWhatListsCatResponse(WhatListsCatResponseType value) {
        // whatListsCat is a separate operation from whatLists, with its own pair of types and
        // elements. The two must not be merged even though the names overlap.
        return new JAXBElement<WhatListsCatResponseType>(_WhatListsCatResponse_QNAME, WhatListsCatResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WhatListsCatType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:vocab/types", name = "whatListsCat")
    public JAXBElement<WhatListsCatType> createWhatListsCat(WhatListsCatType value) {
        return new JAXBElement<WhatListsCatType>(_WhatListsCat_QNAME, WhatListsCatType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRelatedRecordByCriteriaResponseType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:vocab/types", name = "getRelatedRecordByCriteriaResponse")
    public JAXBElement<GetRelatedRecordByCriteriaResponseType> createGetRelatedRecordByCriteriaResponse(GetRelatedRecordByCriteriaResponseType value) {
        // Criteria and Term lookups are separate operations with different request types. Each
        // wrapper must use the QName of its own operation.
        return new JAXBElement<GetRelatedRecordByCriteriaResponseType>(_GetRelatedRecordByCriteriaResponse_QNAME, GetRelatedRecordByCriteriaResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VerifyTermType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:vocab/types", name = "verifyTerm")
    public JAXBElement<VerifyTermType> createVerifyTerm(VerifyTermType value) {
        return new JAXBElement<VerifyTermType>(_VerifyTerm_QNAME, VerifyTermType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WhatListsResponseType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:vocab/types", name = "whatListsResponse")
    public JAXBElement<WhatListsResponseType> createWhatListsResponse(WhatListsResponseType value) {
        return new JAXBElement<WhatListsResponseType>(_WhatListsResponse_QNAME, WhatListsResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VerifyTermResponseType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:vocab/types", name = "verifyTermResponse")
    public JAXBElement<VerifyTermResponseType> createVerifyTermResponse(VerifyTermResponseType value) {
        return new JAXBElement<VerifyTermResponseType>(_VerifyTermResponse_QNAME, VerifyTermResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetListType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:vocab/types", name = "getList")
    public JAXBElement<GetListType> createGetList(GetListType value) {
        return new JAXBElement<GetListType>(_GetList_QNAME, GetListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRelatedRecordByTermResponseType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:vocab/types", name = "getRelatedRecordByTermResponse")
    public JAXBElement<GetRelatedRecordByTermResponseType> createGetRelatedRecordByTermResponse(GetRelatedRecordByTermResponseType value) {
        return new JAXBElement<GetRelatedRecordByTermResponseType>(_GetRelatedRecordByTermResponse_QNAME, GetRelatedRecordByTermResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRelatedRecordByCriteriaType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:vocab/types", name = "getRelatedRecordByCriteria")
    public JAXBElement<GetRelatedRecordByCriteriaType> createGetRelatedRecordByCriteria(GetRelatedRecordByCriteriaType value) {
        return new JAXBElement<GetRelatedRecordByCriteriaType>(_GetRelatedRecordByCriteria_QNAME, GetRelatedRecordByCriteriaType.class, null, value);
    }

}
