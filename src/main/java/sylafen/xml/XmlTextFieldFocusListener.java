package sylafen.xml;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Shows the beginning of a long text again when its field loses the focus, as setString does.
 */
public class XmlTextFieldFocusListener implements FocusListener {

    private XmlTextField field;

    public XmlTextFieldFocusListener(XmlTextField field) {
        this.field = field;
    }

    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
        field.setCaretPosition(0);
    }
}
