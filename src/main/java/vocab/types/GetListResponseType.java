/*
 * The getList reply wrapper. JAX-WS copies its two fields into the codeTableRecord and error
 * holders of VocabPortType.getList.
 */
package vocab.types;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Reply of getList. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getListResponseType", propOrder = {"codeTableRecord", "error"})
public class GetListResponseType {
    protected List<CodeTableRecordType> codeTableRecord;
    protected Boolean error;
}
