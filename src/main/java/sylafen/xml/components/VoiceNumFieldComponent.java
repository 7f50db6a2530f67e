/*
 * Edits the optional voiceNum text field, reading its text into one owned VoiceNum and showing the
 * content of a given fragment.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.VoiceNum;

/** Field voiceNum of cntPhone (optional). */
public class VoiceNumFieldComponent extends TextFieldComponent {

    private final VoiceNum voiceNum = new VoiceNum();

    public VoiceNumFieldComponent() {
        super("voiceNum", "voiceNum");
        // Set in the constructor, so every voiceNum field starts optional, unlike the vertical
        // fields, whose parent node makes them optional.
        setRequired(false);
    }

    public VoiceNum getVoiceNum() throws ISO19115Exception, LanguageException {
        voiceNum.setContent(read());
        return voiceNum;
    }

    public void setVoiceNum(VoiceNum voiceNum) {
        show(voiceNum == null ? null : voiceNum.getContent());
    }

}
