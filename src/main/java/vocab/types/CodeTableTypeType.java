/*
 * A JAXB bean for one list description from whatLists. Fields are bound directly, and the elements
 * appear in propOrder order.
 */
package vocab.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** One list the vocab service holds: key, version, last change, long name. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "codeTableTypeType", propOrder = {"listKey", "listVersion", "listLastMod", "listLongName"})
public class CodeTableTypeType {
    protected String listKey;
    // This is a primitive int, so a reply without listVersion leaves 0 here rather than null.
    protected int listVersion;
    // Mapped as xs:dateTime, so the last change keeps its time of day and not only the date.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar listLastMod;
    protected String listLongName;

    public String getListKey() { return listKey; }
    public void setListKey(String value) { listKey = value; }
    public int getListVersion() { return listVersion; }
    public void setListVersion(int value) { listVersion = value; }
    public XMLGregorianCalendar getListLastMod() { return listLastMod; }
    public void setListLastMod(XMLGregorianCalendar value) { listLastMod = value; }
    public String getListLongName() { return listLongName; }
    public void setListLongName(String value) { listLongName = value; }
}
