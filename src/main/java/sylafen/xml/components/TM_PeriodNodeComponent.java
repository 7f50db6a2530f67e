package sylafen.xml.components;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.TM_Period;

/** Node TM_Period: begin and end of the temporal extent. */
public class TM_PeriodNodeComponent extends AbstractNodeComponent {

    private final BeginFieldComponent beginFieldComponent = new BeginFieldComponent();
    private final EndFieldComponent endFieldComponent = new EndFieldComponent();
    private final TM_Period tM_Period = new TM_Period();

    public TM_PeriodNodeComponent() {
        init("TM_Period", "TM_Period", beginFieldComponent, endFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public TM_Period getTM_Period() throws ISO19115Exception, LanguageException {
        tM_Period.setBegin(beginFieldComponent.getBegin());
        tM_Period.setEnd(endFieldComponent.getEnd());
        return tM_Period;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setTM_Period(TM_Period tM_Period) throws ISO19115Exception, LanguageException {
        if (tM_Period == null) {
            this.tM_Period.clear();
        } else if (tM_Period != this.tM_Period) {
            this.tM_Period.setTM_Period(tM_Period);
        }
        beginFieldComponent.setBegin(this.tM_Period.getBegin());
        endFieldComponent.setEnd(this.tM_Period.getEnd());
    }

    /** An end given must not come before the begin (both read as ISO 8601 text); an empty form passes. */
    public void integrity() throws ISO19115Exception, LanguageException {
        String begin = beginFieldComponent.getXmlField().getString();
        String end = endFieldComponent.getXmlField().getString();
        if (!begin.isEmpty() && !end.isEmpty() && end.compareTo(begin) < 0) {
            endFieldComponent.showErrorColor();
            throw new ISO19115Exception(Language.getInstance().getLabel("end") + Language.getInstance().getLabel("msgIsNotCorrect"));
        }
        endFieldComponent.hideErrorColor();
    }
}
