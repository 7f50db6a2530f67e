/*
 * The getList request wrapper. JAX-WS fills recordKey and earliestRecord from the parameters of
 * the same names, in propOrder order.
 */
package vocab.types;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** Request of getList. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getListType", propOrder = {"recordKey", "earliestRecord"})
public class GetListType {
    protected List<String> recordKey;
    // Written as xs:dateTime.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar earliestRecord;
}
