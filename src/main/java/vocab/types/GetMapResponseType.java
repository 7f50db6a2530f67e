/*
 * The getMap reply wrapper. Its records and error flag go into the OUT holders of
 * VocabPortType.getMap.
 */
package vocab.types;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Reply of getMap. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMapResponseType", propOrder = {"codeTableRecord", "error"})
public class GetMapResponseType {
    protected List<CodeTableRecordType> codeTableRecord;
    protected Boolean error;
}
