package sylafen.xml.components;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.TM_Period4date;

/** Node TM_Period: begin and end of the temporal extent (dates). */
public class TM_Period4dateNodeComponent extends AbstractNodeComponent {

    private final Begin4dateFieldComponent begin4dateFieldComponent = new Begin4dateFieldComponent();
    private final End4dateFieldComponent end4dateFieldComponent = new End4dateFieldComponent();
    private final TM_Period4date tM_Period4date = new TM_Period4date();

    public TM_Period4dateNodeComponent() {
        init("TM_Period", "TM_Period4date", begin4dateFieldComponent, end4dateFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public TM_Period4date getTM_Period4date() throws ISO19115Exception, LanguageException {
        tM_Period4date.setBegin4date(begin4dateFieldComponent.getBegin4date());
        tM_Period4date.setEnd4date(end4dateFieldComponent.getEnd4date());
        return tM_Period4date;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setTM_Period4date(TM_Period4date tM_Period4date) throws ISO19115Exception, LanguageException {
        if (tM_Period4date == null) {
            this.tM_Period4date.clear();
        } else if (tM_Period4date != this.tM_Period4date) {
            this.tM_Period4date.setTM_Period4date(tM_Period4date);
        }
        begin4dateFieldComponent.setBegin4date(this.tM_Period4date.getBegin4date());
        end4dateFieldComponent.setEnd4date(this.tM_Period4date.getEnd4date());
    }

    public Begin4dateFieldComponent getBegin4dateFieldComponent() {
        return begin4dateFieldComponent;
    }

    public End4dateFieldComponent getEnd4dateFieldComponent() {
        return end4dateFieldComponent;
    }

    /** An end given must not come before the begin (both read as ISO 8601 text); an empty form passes. */
    public void integrity() throws ISO19115Exception, LanguageException {
        String begin = begin4dateFieldComponent.getXmlField().getString();
        String end = end4dateFieldComponent.getXmlField().getString();
        if (!begin.isEmpty() && !end.isEmpty() && end.compareTo(begin) < 0) {
            end4dateFieldComponent.showErrorColor();
            throw new ISO19115Exception(Language.getInstance().getLabel("end4date") + Language.getInstance().getLabel("msgIsNotCorrect"));
        }
        end4dateFieldComponent.hideErrorColor();
    }
}
