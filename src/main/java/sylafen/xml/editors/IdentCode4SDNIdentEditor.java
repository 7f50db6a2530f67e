package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.IdentCode4SDNIdent;
import sylafen.xml.fragments.IdentCode4SDNIdent4vertDatum;

/**
 * Chooses a coordinate reference system: horizontal (L101) or vertical datum (L111); mapping()
 * resolves a database value.
 */
@SuppressWarnings("serial")
public class IdentCode4SDNIdentEditor extends VocabularyEditor {

    public IdentCode4SDNIdentEditor(String SDN, String reference, int version) throws ISO19115Exception {
        super(SDN, reference, version, "identCode", "identCode");
        build();
    }

    public IdentCode4SDNIdent getMappedIdentCode4SDNIdent() {
        return mapped(new IdentCode4SDNIdent());
    }

    public IdentCode4SDNIdent4vertDatum getMappedIdentCode4SDNIdent4vertDatum() {
        return mapped(new IdentCode4SDNIdent4vertDatum());
    }
}
