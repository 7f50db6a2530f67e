/*
 * Element <cntPhone> with a VoiceNum and a FaxNum part, copied together with the hidden state by
 * setCntPhone and found by child name in part().
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <cntPhone>. */
public class CntPhone extends NodeFragment {

    private VoiceNum voiceNum = new VoiceNum();
    private FaxNum faxNum = new FaxNum();

    public CntPhone() {
        super("cntPhone");
        clear();
    }

    public CntPhone(CntPhone x) {
        this();
        setCntPhone(x);
    }

    /**
     * A null source clears and returns before hide(), so the hidden state is only copied from a
     * non-null x.
     */
    public void setCntPhone(CntPhone x) {
        if (x == null) {
            clear();
            return;
        }
        setVoiceNum(x.voiceNum);
        setFaxNum(x.faxNum);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { voiceNum, faxNum };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "voiceNum":
            return voiceNum == null ? voiceNum = new VoiceNum() : voiceNum;
        case "faxNum":
            return faxNum == null ? faxNum = new FaxNum() : faxNum;
        }
        // Any other child name gives null.
        return null;
    }

    public VoiceNum getVoiceNum() {
        return voiceNum;
    }

    public void setVoiceNum(VoiceNum p) {
        if (p == null) voiceNum = null; else if (voiceNum == null) voiceNum = new VoiceNum(p); else voiceNum.setVoiceNum(p);
    }

    public FaxNum getFaxNum() {
        return faxNum;
    }

    public void setFaxNum(FaxNum p) {
        // The in-place copy keeps an object earlier returned by getFaxNum as the live part.
        if (p == null) faxNum = null; else if (faxNum == null) faxNum = new FaxNum(p); else faxNum.setFaxNum(p);
    }
}
