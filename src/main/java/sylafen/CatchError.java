/*
 * Reusable error dialog: setError replaces the text and OK only hides the dialog, so one instance
 * can show one message after another.
 */
package sylafen;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows a long error message (e.g. a validation error with the whole XML) in a selectable text area.
 */
public class CatchError extends JDialog {

    private JTextArea error = new JTextArea();

    public CatchError(Frame parent, boolean modal) {
        super(parent, modal);
        error.setEditable(false);
        // Wrapping keeps long lines, such as XML written on a single line, within the dialog's
        // width.
        error.setLineWrap(true);
        JButton close = new JButton("OK");
        close.addActionListener(e -> setVisible(false));
        JPanel buttons = new JPanel();
        buttons.add(close);
        getContentPane().add(new JScrollPane(error), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(640, 480);
        setLocationRelativeTo(parent);
    }

    public void setError(String message) {
        error.setText(message);
        // Moves the caret to the start so the scroll pane shows the beginning of the message
        // rather than its end.
        error.setCaretPosition(0);
    }
}
