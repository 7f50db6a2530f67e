package sylafen.xml.components;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.TM_Period4year;

/** Node TM_Period: begin and end of the temporal extent (years). */
public class TM_Period4yearNodeComponent extends AbstractNodeComponent {

    private final Begin4yearFieldComponent begin4yearFieldComponent = new Begin4yearFieldComponent();
    private final End4yearFieldComponent end4yearFieldComponent = new End4yearFieldComponent();
    private final TM_Period4year tM_Period4year = new TM_Period4year();

    public TM_Period4yearNodeComponent() {
        init("TM_Period", "TM_Period4year", begin4yearFieldComponent, end4yearFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public TM_Period4year getTM_Period4year() throws ISO19115Exception, LanguageException {
        tM_Period4year.setBegin4year(begin4yearFieldComponent.getBegin4year());
        tM_Period4year.setEnd4year(end4yearFieldComponent.getEnd4year());
        return tM_Period4year;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setTM_Period4year(TM_Period4year tM_Period4year) throws ISO19115Exception, LanguageException {
        if (tM_Period4year == null) {
            this.tM_Period4year.clear();
        } else if (tM_Period4year != this.tM_Period4year) {
            this.tM_Period4year.setTM_Period4year(tM_Period4year);
        }
        begin4yearFieldComponent.setBegin4year(this.tM_Period4year.getBegin4year());
        end4yearFieldComponent.setEnd4year(this.tM_Period4year.getEnd4year());
    }

    /** An end given must not come before the begin (both read as ISO 8601 text); an empty form passes. */
    public void integrity() throws ISO19115Exception, LanguageException {
        String begin = begin4yearFieldComponent.getXmlField().getString();
        String end = end4yearFieldComponent.getXmlField().getString();
        if (!begin.isEmpty() && !end.isEmpty() && end.compareTo(begin) < 0) {
            end4yearFieldComponent.showErrorColor();
            throw new ISO19115Exception(Language.getInstance().getLabel("end4year") + Language.getInstance().getLabel("msgIsNotCorrect"));
        }
        end4yearFieldComponent.hideErrorColor();
    }
}
