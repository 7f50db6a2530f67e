/*
 * The getMap request wrapper. The four fields come from the getMap parameters of the same names,
 * written in propOrder order.
 */
package vocab.types;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Request of getMap. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMapType", propOrder = {"subjectList", "predicate", "objectList", "inference"})
public class GetMapType {
    protected List<String> subjectList;
    protected int predicate;
    protected List<String> objectList;
    protected String inference;
}
