/*
 * Modal dialog that shows the given HTML read-only in a scrolling pane; OK hides the dialog rather
 * than disposing of it.
 */
package sylafen;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The Help / About Sylafen window: shows the HTML text it is given, with a close button.
 */
public class About extends JDialog {

    public About(String html) {
        setTitle("About Sylafen");
        setModal(true);
        JEditorPane text = new JEditorPane("text/html", html);
        text.setEditable(false);
        JButton close = new JButton("OK");
        close.addActionListener(e -> setVisible(false));
        JPanel buttons = new JPanel();
        buttons.add(close);
        getContentPane().add(new JScrollPane(text), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Fixed 480 by 360 size, centred on the screen because no parent component is given.
        setSize(480, 360);
        setLocationRelativeTo(null);
    }
}
