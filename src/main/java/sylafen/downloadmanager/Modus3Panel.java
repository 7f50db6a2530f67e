package sylafen.downloadmanager;

import sylafen.automatic.Query;
import sylafen.language.LanguageException;

/**
 * Edits the Modus 1 and 3 query: the data file name of one CDI identifier, ":$" standing for the
 * identifier. Same form and checks as Modus 2.
 */
public class Modus3Panel extends Modus2Panel {

    public Modus3Panel() throws LanguageException {
        super("msgModus3Select");
    }

    @Override
    protected Query getQuery() {
        return getCouplingTableConfiguration().getModus3().getQuery();
    }

    @Override
    protected int getModus() {
        return 3;
    }
}
