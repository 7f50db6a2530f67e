/*
 * Node fragment for <rpCntInfo> with three children: phone, address and online resource fragments.
 * part maps a DOM child name to the matching field, creating that field if it was nulled;
 * setRpCntInfo copies the three children in turn and then the hidden state. parts lists them in
 * the same order: phone, address, online resource.
 */
package sylafen.xml.fragments;

import org.w3c.dom.Node;

/** Element <rpCntInfo>. */
public class RpCntInfo extends NodeFragment {

    private CntPhone cntPhone = new CntPhone();
    private CntAddress cntAddress = new CntAddress();
    private CntOnLineRes cntOnLineRes = new CntOnLineRes();

    public RpCntInfo() {
        super("rpCntInfo");
        clear();
    }

    public RpCntInfo(RpCntInfo x) {
        this();
        setRpCntInfo(x);
    }

    public void setRpCntInfo(RpCntInfo x) {
        // A null source resets this fragment through clear instead of throwing.
        if (x == null) {
            clear();
            return;
        }
        setCntPhone(x.cntPhone);
        setCntAddress(x.cntAddress);
        setCntOnLineRes(x.cntOnLineRes);
        hide(x.hidden());
    }

    protected Object[] parts() {
        return new Object[] { cntPhone, cntAddress, cntOnLineRes };
    }

    protected Fragment part(Node n) {
        switch (n.getNodeName()) {
        case "cntPhone":
            // For example, if setCntPhone(null) was called earlier, the next cntPhone node creates
            // and stores a new CntPhone; a later one reuses it.
            return cntPhone == null ? cntPhone = new CntPhone() : cntPhone;
        case "cntAddress":
            return cntAddress == null ? cntAddress = new CntAddress() : cntAddress;
        case "cntOnLineRes":
            return cntOnLineRes == null ? cntOnLineRes = new CntOnLineRes() : cntOnLineRes;
        }
        // Names other than the three handled here give null.
        return null;
    }

    public CntPhone getCntPhone() {
        return cntPhone;
    }

    public void setCntPhone(CntPhone p) {
        if (p == null) cntPhone = null; else if (cntPhone == null) cntPhone = new CntPhone(p); else cntPhone.setCntPhone(p);
    }

    public CntAddress getCntAddress() {
        return cntAddress;
    }

    public void setCntAddress(CntAddress p) {
        if (p == null) cntAddress = null; else if (cntAddress == null) cntAddress = new CntAddress(p); else cntAddress.setCntAddress(p);
    }

    public CntOnLineRes getCntOnLineRes() {
        return cntOnLineRes;
    }

    public void setCntOnLineRes(CntOnLineRes p) {
        if (p == null) cntOnLineRes = null; else if (cntOnLineRes == null) cntOnLineRes = new CntOnLineRes(p); else cntOnLineRes.setCntOnLineRes(p);
    }
}
