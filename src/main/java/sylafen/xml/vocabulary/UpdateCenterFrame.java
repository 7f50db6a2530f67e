/*
 * Builds the borderless window that UpdateCenter.run drives: an image on top, a thin progress bar
 * beneath it, and two labels on one line for the status message and the list being checked.
 * getInstance lazily creates one shared frame, and UpdateCenter reaches its widgets through the
 * three getters. updateOn reads the configuration to tell whether automatic updating is on.
 */
package sylafen.xml.vocabulary;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

import sylafen.Conf;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;

/**
 * UpdateCenter frame.
 * 
 */
public class UpdateCenterFrame extends JFrame {

    /** UpdateCenter frame singleton. */
    private static UpdateCenterFrame updateCenterFrame = null;
    // Variables declaration - do not modify
    private JLabel jLabel1;
    private JLabel list;
    private JLabel message;
    private JProgressBar progressBar;

    /**
     * Constructor.
     */
    public UpdateCenterFrame() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        jLabel1 = new JLabel();
        progressBar = new JProgressBar();
        message = new JLabel();
        list = new JLabel();

        // Closing the window does nothing; UpdateCenter.run hides it once the checks end.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setBackground(new java.awt.Color(255, 255, 255));
        setBounds(new java.awt.Rectangle(100, 100, 500, 326));
        setMinimumSize(new java.awt.Dimension(500, 340));
        setUndecorated(true);
        // With no layout manager, each child is placed in pixels by the setBounds calls below.
        getContentPane().setLayout(null);

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/sylafen/images/updateCenter.png")));
        getContentPane().add(jLabel1);
        jLabel1.setBounds(0, 0, 1000, 300);

        progressBar.setBackground(new java.awt.Color(255, 255, 255));
        // Only a placeholder, since run resets the value to zero and sets the maximum.
        progressBar.setValue(50);
        getContentPane().add(progressBar);
        progressBar.setBounds(0, 300, 500, 6);

        message.setBackground(new java.awt.Color(255, 255, 255));
        message.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
        message.setForeground(new java.awt.Color(102, 102, 102));
        message.setText("Check version for ");
        getContentPane().add(message);
        // message covers x 10 to 124 and list starts at 123, so the two labels read as one line,
        // such as the check prompt followed by a list reference.
        message.setBounds(10, 310, 114, 20);

        list.setBackground(new java.awt.Color(255, 255, 255));
        list.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
        list.setForeground(new java.awt.Color(102, 102, 102));
        getContentPane().add(list);
        list.setBounds(123, 310, 370, 20);

        pack();
    }

    public static UpdateCenterFrame getInstance() {
        // Created on the first call and reused afterwards. The white content pane background is
        // set here; initComponents only colours the frame itself.
        if (updateCenterFrame == null) {
            updateCenterFrame = new UpdateCenterFrame();
            updateCenterFrame.getContentPane().setBackground(new java.awt.Color(255, 255, 255));
        }
        return (updateCenterFrame);
    }

    /**
     * Is UpdateCenter in automatic mode.
     *
     * @return True if in automatic mode.
     * @throws ISO19115Exception Property heuristic(missing or null).
     */
    public static boolean updateOn() throws ISO19115Exception, LanguageException {
        // Case is ignored, so "on", "ON" or "On" turn automatic mode on, and any other value gives
        // false.
        return (Conf.getInstance().getProperty("UpdateCenter").compareToIgnoreCase("on") == 0);
    }

    /**
     * @return the progressBar
     */
    public JProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * @return the message
     */
    public JLabel getMessage() {
        return message;
    }

    /**
     * @return the list
     */
    public JLabel getList() {
        return list;
    }
}
