/*
 * Abstract Swing form holding the four clauses of one query, with Check and Preview buttons that
 * call the subclass's doCheck or doPreview; any exception they throw ends up, in red, in the
 * read-only message area. With no layout manager, the overridden validate() computes every child's
 * bounds and the panel's own size. The configuration is bound from outside, and the last
 * identifier is static, so every panel sees the same one.
 */
package sylafen.downloadmanager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;

/**
 * Form of one query of the coupling table (select, from, where, order by) with Check and Preview
 * buttons and a message area. The panel has no layout manager: validate() places the children.
 */
public abstract class RequestPanel extends JPanel {

    /** Shared by all panels: the identifier found by the last main query check. */
    private static String lastIdentifier = null;
    /**
     * Not used by this class itself; getErrorColor hands it out.
     */
    private final Color errorColor = new Color(255, 158, 153);
    /**
     * Set in the constructor from the select area's default background, so clear() restores the
     * look-and-feel colour.
     */
    private final Color normalColor;
    /**
     * Foreground of the message text when setErrorColor(true) is called; green below is used
     * otherwise.
     */
    private final Color red = new Color(168, 8, 10);
    private final Color green = new Color(11, 102, 18);
    private CouplingTableConfiguration couplingTableConfiguration = null;
    /**
     * Parallel to scrolls and to the heights in validate(): index i is the label of the text area
     * at index i, in the order select, from, where, order by.
     */
    private final JLabel[] labels = {new JLabel("select"), new JLabel("from"), new JLabel("where"), new JLabel("order by")};
    private final JLabel selectHelp = new JLabel();
    private final JTextArea select = new JTextArea();
    protected final JTextArea from = new JTextArea();
    protected final JTextArea where = new JTextArea();
    protected final JTextArea orderBy = new JTextArea();
    private final JScrollPane[] scrolls = {new JScrollPane(select), new JScrollPane(from), new JScrollPane(where), new JScrollPane(orderBy)};
    /**
     * Null layout: check, preview and the message scroll are placed by validate() in coordinates
     * relative to this panel.
     */
    private final JPanel bottom = new JPanel(null);
    private final JButton check = new JButton();
    private final JButton preview = new JButton();
    private final JTextArea messages = new JTextArea();
    private final JScrollPane messagesScroll = new JScrollPane(messages);

    public RequestPanel() throws LanguageException {
        // Without the validate() override every child would keep zero bounds and stay invisible.
        setLayout(null);
        // Read before any colour change so it is the untouched default.
        normalColor = select.getBackground();
        for (int i = 0; i < labels.length; i++) {
            add(labels[i]);
            add(scrolls[i]);
        }
        add(selectHelp);
        add(bottom);
        bottom.add(check);
        bottom.add(preview);
        bottom.add(messagesScroll);
        messages.setEditable(false);
        check.setText(Language.getInstance().getLabel("buttonCheck"));
        preview.setText(Language.getInstance().getLabel("buttonPreview"));
        bottom.setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("labelTest")));
        check.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                doAction(true);
            }
        });
        preview.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                doAction(false);
            }
        });
    }

    /** Runs Check or Preview; a failure is shown in red in the message area. */
    private void doAction(boolean doCheck) {
        // Every exception, runtime ones included, is caught; on success the message colour is left
        // to doCheck or doPreview.
        try {
            if (doCheck) {
                doCheck();
            } else {
                doPreview();
            }
        } catch (Exception ex) {
            setErrorColor(true);
            messages.setText(ex.getMessage());
        }
    }

    @Override
    public void validate() {
        // Worked layout: help at y 10, select 32 to 92, from 100 to 140, where 148 to 208, order
        // by 216 to 256, then the bottom box at y 264, 170 high; preferred size 830 by 444.
        int[] heights = {60, 40, 60, 40};
        int y = 10;
        selectHelp.setBounds(90, y, 730, 20);
        y += 22;
        for (int i = 0; i < labels.length; i++) {
            labels[i].setBounds(10, y, 70, 20);
            scrolls[i].setBounds(90, y, 730, heights[i]);
            y += heights[i] + 8;
        }
        bottom.setBounds(10, y, 810, 170);
        check.setBounds(10, 20, 100, 26);
        preview.setBounds(120, 20, 100, 26);
        messagesScroll.setBounds(10, 52, 790, 110);
        Dimension size = new Dimension(830, y + 180);
        setPreferredSize(size);
        // Both the size and the preferred size are set, so the computed size holds whether or not
        // the parent's layout asks for the preferred size.
        setSize(size);
        // Called last, after all bounds are set.
        super.validate();
    }

    /**
     * Leaves the shared last identifier and the bound configuration unchanged.
     */
    public void clear() {
        for (JTextArea area : new JTextArea[]{select, from, where, orderBy}) {
            area.setText("");
            area.setBackground(normalColor);
        }
        messages.setText("");
    }

    public abstract void doPreview() throws LanguageException, ISO19115Exception;

    public abstract void doCheck() throws LanguageException, ISO19115Exception;

    public JLabel getSelectHelp() {
        return selectHelp;
    }

    public JComponent getBottomContainer() {
        return bottom;
    }

    public JButton getPreview() {
        return preview;
    }

    public JTextComponent getSelect() {
        return select;
    }

    public JTextArea getMessages() {
        return messages;
    }

    public Color getErrorColor() {
        return errorColor;
    }

    public Color getNormalColor() {
        return normalColor;
    }

    /** Messages in red when error is true, else in green. */
    public void setErrorColor(boolean error) {
        messages.setForeground(error ? red : green);
    }

    /**
     * Writes the static field, so the value is visible from every RequestPanel instance.
     */
    public void setLastIdentifier(String identifier) {
        lastIdentifier = identifier;
    }

    public String getLastIdentifier() {
        return lastIdentifier;
    }

    public void bindCouplingTableConfiguration(CouplingTableConfiguration couplingTableConfiguration) {
        // Until this is called getCouplingTableConfiguration returns null.
        this.couplingTableConfiguration = couplingTableConfiguration;
    }

    public CouplingTableConfiguration getCouplingTableConfiguration() {
        return couplingTableConfiguration;
    }
}
