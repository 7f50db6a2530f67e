package sylafen.xml.editors;

import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResTitle4SDNIdent;

/**
 * Chooses a cruise summary report data category (C77); mapping() resolves a database value, read
 * with getMappedResTitle4SDNIdent().
 */
@SuppressWarnings("serial")
public class ResTitle4SDNIdentEditor extends VocabularyEditor {

    public ResTitle4SDNIdentEditor(String SDN, String reference, int version) throws ISO19115Exception {
        super(SDN, reference, version, "resTitle", "resTitle");
        build();
    }

    public ResTitle4SDNIdent getMappedResTitle4SDNIdent() {
        return mapped(new ResTitle4SDNIdent());
    }
}
