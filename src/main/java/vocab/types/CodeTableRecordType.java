/*
 * A JAXB bean for one term. Binding goes through the fields (FIELD access), and propOrder fixes
 * the order of the child elements. The type nests itself: exactMatch and narrowMatch hold full
 * records of the same type, so a match can carry its own matches.
 */
package vocab.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** One term of a list: key (URL ending in the term key), term, abbreviation, matches. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "codeTableRecordType", propOrder = {"entryKey", "entryTerm", "entryTermAbbr", "exactMatch", "narrowMatch"})
public class CodeTableRecordType {
    protected String entryKey;
    protected String entryTerm;
    protected String entryTermAbbr;
    // These lists start null. Only the lazy getters below create them, and there are no setters
    // for them.
    protected List<CodeTableRecordType> exactMatch;
    protected List<CodeTableRecordType> narrowMatch;

    public String getEntryKey() { return entryKey; }
    public void setEntryKey(String value) { entryKey = value; }
    public String getEntryTerm() { return entryTerm; }
    public void setEntryTerm(String value) { entryTerm = value; }
    public String getEntryTermAbbr() { return entryTermAbbr; }
    public void setEntryTermAbbr(String value) { entryTermAbbr = value; }

    /** Live list (JAXB style): add to it to set the matches. */
    public List<CodeTableRecordType> getExactMatch() {
        // Created on first call, so the getter never returns null even when the reply had no match
        // elements.
        if (exactMatch == null) exactMatch = new ArrayList<>();
        return exactMatch;
    }

    // Same lazy creation as getExactMatch.
    public List<CodeTableRecordType> getNarrowMatch() {
        if (narrowMatch == null) narrowMatch = new ArrayList<>();
        return narrowMatch;
    }
}
