/*
 * Binds the publication reference date text field to a RefDate4publication fragment: the getter
 * stores the field's text in one held fragment, and the setter shows a given fragment's content.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.RefDate4publication;

/** Date field refDate of a publication, typed dd/MM/yyyy HH:mm:ss. */
public class RefDate4publicationFieldComponent extends TextFieldComponent {

    private final RefDate4publication refDate4publication = new RefDate4publication();

    public RefDate4publicationFieldComponent() {
        super("refDate", "refDate4publication", date(DATE_TIME, null), 145, 350);
    }

    public RefDate4publication getRefDate4publication() throws ISO19115Exception, LanguageException {
        // The held fragment is shared by all callers, since every call returns the same object.
        refDate4publication.setContent(read());
        return refDate4publication;
    }

    public void setRefDate4publication(RefDate4publication refDate4publication) {
        // Null shows no date.
        show(refDate4publication == null ? null : refDate4publication.getContent());
    }

}
