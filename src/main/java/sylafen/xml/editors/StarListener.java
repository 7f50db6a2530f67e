package sylafen.xml.editors;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.regex.Pattern;

import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Type-ahead for a list: the typed text selects the first row that starts with it ('*' matches any
 * text, e.g. "*water"), Enter selects the next match, Backspace and Escape edit the filter, which
 * the label shows.
 */
public class StarListener extends KeyAdapter {

    private final JList list;
    private final JLabel label;
    private final String help;
    private String filter = "";

    public StarListener(JList list, JLabel label) {
        this.list = list;
        this.label = label;
        help = label == null ? "" : label.getText();
    }

    @Override
    public void keyPressed(KeyEvent e) {
        char c = e.getKeyChar();
        int from = 0;
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            from = list.getSelectedIndex() + 1;
        } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            filter = "";
        } else if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
            filter = filter.isEmpty() ? "" : filter.substring(0, filter.length() - 1);
        } else if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c)) {
            filter += c;
        } else {
            return;
        }
        e.consume();
        if (label != null) {
            label.setText(filter.isEmpty() ? help : filter);
        }
        if (!filter.isEmpty()) {
            select(from);
        }
    }

    /** Selects the first row from 'from' on (then from the top) that matches the filter. */
    private void select(int from) {
        StringBuilder regex = new StringBuilder();
        for (String part : filter.split("\\*", -1)) {
            regex.append(regex.length() > 0 ? ".*" : "").append(Pattern.quote(part));
        }
        Pattern pattern = Pattern.compile(regex + ".*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        int size = list.getModel().getSize();
        for (int i = 0; i < size; i++) {
            int row = (from + i) % size;
            if (pattern.matcher(String.valueOf(list.getModel().getElementAt(row))).matches()) {
                list.setSelectedIndex(row);
                list.ensureIndexIsVisible(row);
                return;
            }
        }
    }
}
