package lantaria;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds this class through the annotation when a context is built for the lantaria package,
 * and it uses these methods to create the schema-derived classes. Each create method returns a new
 * empty instance on every call, so callers never share an object. A factory method exists for
 * every request and response type; renaming or removing one breaks that lookup. Every class here
 * ends with Response or has a matching Response class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: lantaria
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link WsEdmoGetDetailResponse }
     */
    public WsEdmoGetDetailResponse createWsEdmoGetDetailResponse() {
        return new WsEdmoGetDetailResponse();
    }

    /**
     * Create an instance of {@link WsEdmoGetDetail }
     */
    public WsEdmoGetDetail createWsEdmoGetDetail() {
        return new WsEdmoGetDetail();
    }

    /**
     * Create an instance of {@link WsEdmoActiveCountriesResponse }
     */
    public WsEdmoActiveCountriesResponse createWsEdmoActiveCountriesResponse() {
        return new WsEdmoActiveCountriesResponse();
    }

    /**
     * Create an instance of {@link WsEdmoGetList }
     */
    public WsEdmoGetList createWsEdmoGetList() {
        return new WsEdmoGetList();
    }

    /**
     * Create an instance of {@link WsEdmoGetListResponse }
     */
    public WsEdmoGetListResponse createWsEdmoGetListResponse() {
        return new WsEdmoGetListResponse();
    }

    /**
     * Create an instance of {@link WsEdmoNameToCode }
     */
    public WsEdmoNameToCode createWsEdmoNameToCode() {
        return new WsEdmoNameToCode();
    }

    /**
     * Create an instance of {@link WsEdmoGetListCollator }
     */
    public WsEdmoGetListCollator createWsEdmoGetListCollator() {
        return new WsEdmoGetListCollator();
    }

    /**
     * Create an instance of {@link WsEdmoGetQuery }
     */
    public WsEdmoGetQuery createWsEdmoGetQuery() {
        return new WsEdmoGetQuery();
    }

    /**
     * Create an instance of {@link WsEdmoActiveCountries }
     */
    public WsEdmoActiveCountries createWsEdmoActiveCountries() {
        return new WsEdmoActiveCountries();
    }

    /**
     * Create an instance of {@link WsEdmoGetListCollatorResponse }
     */
    public WsEdmoGetListCollatorResponse createWsEdmoGetListCollatorResponse() {
        return new WsEdmoGetListCollatorResponse();
    }

    /**
     * Create an instance of {@link WsEdmoActiveCharactersResponse }
     */
    public WsEdmoActiveCharactersResponse createWsEdmoActiveCharactersResponse() {
        return new WsEdmoActiveCharactersResponse();
    }

    /**
     * Create an instance of {@link WsEdmoNameToCodeResponse }
     */
    public WsEdmoNameToCodeResponse createWsEdmoNameToCodeResponse() {
        return new WsEdmoNameToCodeResponse();
    }

    /**
     * Create an instance of {@link WsEdmoActiveCharacters }
     */
    public WsEdmoActiveCharacters createWsEdmoActiveCharacters() {
        return new WsEdmoActiveCharacters();
    }

    /**
     * Create an instance of {@link WsEdmoGetQueryResponse }
     */
    public WsEdmoGetQueryResponse createWsEdmoGetQueryResponse() {
        return new WsEdmoGetQueryResponse();
    }

}
