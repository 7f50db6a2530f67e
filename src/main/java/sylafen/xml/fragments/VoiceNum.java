/*
 * Holds the text of a <voiceNum> element, created cleared or as a copy of another instance through
 * copy.
 */
package sylafen.xml.fragments;

/** Text element <voiceNum>. */
public class VoiceNum extends TextFragment {

    public static final String voiceNum = "voiceNum";

    public VoiceNum() {
        super(voiceNum, null);
        clear();
    }

    public VoiceNum(VoiceNum x) {
        this();
        setVoiceNum(x);
    }

    public void setVoiceNum(VoiceNum x) {
        copy(x);
    }
}
