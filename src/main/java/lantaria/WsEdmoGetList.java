package lantaria;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Request of ws_edmo_get_list (no argument). */
@XmlType(name = "")
@XmlRootElement(name = "ws_edmo_get_list")
public class WsEdmoGetList {
}
