/*
 * JAXB binding of the ws_edmo_get_list reply; field access maps its single string field to the
 * ws_edmo_get_listResult element.
 */
package lantaria;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Reply of ws_edmo_get_list: the organisation list as an XML string. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ws_edmo_get_listResponse")
public class WsEdmoGetListResponse {
    @XmlElement(name = "ws_edmo_get_listResult")
    protected String wsEdmoGetListResult;
}
