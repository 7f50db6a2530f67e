package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.CntPhone;

/**
 * Node cntPhone of a contact: voice and fax numbers.
 */
public class CntPhoneNodeComponent extends AbstractNodeComponent {

    private final VoiceNumFieldComponent voiceNumFieldComponent = new VoiceNumFieldComponent();
    private final FaxNumFieldComponent faxNumFieldComponent = new FaxNumFieldComponent();
    private final CntPhone cntPhone = new CntPhone();

    public CntPhoneNodeComponent() {
        init("cntPhone", "cntPhone", voiceNumFieldComponent, faxNumFieldComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public CntPhone getCntPhone() throws ISO19115Exception, LanguageException {
        cntPhone.setVoiceNum(voiceNumFieldComponent.getVoiceNum());
        cntPhone.setFaxNum(faxNumFieldComponent.getFaxNum());
        return cntPhone;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setCntPhone(CntPhone cntPhone) throws ISO19115Exception, LanguageException {
        if (cntPhone == null) {
            this.cntPhone.clear();
        } else if (cntPhone != this.cntPhone) {
            this.cntPhone.setCntPhone(cntPhone);
        }
        voiceNumFieldComponent.setVoiceNum(this.cntPhone.getVoiceNum());
        faxNumFieldComponent.setFaxNum(this.cntPhone.getFaxNum());
    }
}
