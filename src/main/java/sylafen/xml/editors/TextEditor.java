/*
 * Edits the text of a caller's JTextField in a dialog with a wrapping multi-line area. edit takes
 * the field, copies its text into the area, applies localized labels and shows the dialog. OK
 * writes the area's text back to the field; Cancel leaves the field alone. Both buttons hide the
 * dialog and clear the in-use flag, which the owner reads through inUse().
 */
package sylafen.xml.editors;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.XmlComponentEditor;

/**
 *
 * Edits a String in a dialog
 */
public class TextEditor extends JDialog implements XmlComponentEditor {
    /**
     * The field being edited. edit sets it and only the OK handler writes to it.
     */
    private JTextField componentTextField = null;
    /**
     * Set false by both button handlers; nothing in this class sets it true, so the owner does
     * that when it hands the dialog out.
     */
    private boolean inUse = false;
    /**
     * Label key for the title, kept so setLanguage can localize the title again after edit.
     */
    private String titleId = null;
    private boolean newOne;

    /**
     * Creates new form TextEditor
     */
    protected TextEditor() {
        initComponents();
    }

    /**
     * Relabels the buttons and the title from the current language; titleId must already be set,
     * which edit does before calling this.
     */
    public void setLanguage() throws LanguageException {
        ok.setText(Language.getInstance().getLabel("buttonOk"));
        cancel.setText(Language.getInstance().getLabel("buttonCancel"));
        setTitle(Language.getInstance().getLabel(titleId));
    }

    public void syncVocabulary() {
        //Nothing to do
    }

    /**
     * Each component is cast to JTextField and the last one is kept, so callers pass one text
     * field. The area starts as a copy of that field's text.
     */
    public void edit(boolean newOne, String titleId, JComponent... components) {
        setAlwaysOnTop(true);
        this.newOne = newOne;
        for (JComponent component : components) {
            this.componentTextField = (JTextField) component;
        }
        textArea.setText(componentTextField.getText());
        this.titleId = titleId;
        // The raw id is shown first so the title is not blank if setLanguage throws; otherwise
        // setLanguage replaces it with the localized label.
        setTitle(titleId);
        try {
            setLanguage();
        } catch (LanguageException ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage(), "LanguageException", JOptionPane.ERROR_MESSAGE);
        }
        // The no-argument JDialog constructor makes a non-modal dialog, so this returns at once
        // and the field changes only later, when OK is clicked.
        setVisible(true);
    }

    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }

    public boolean inUse() {
        return inUse;
    }

    /*
     * This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents()
    {

        scrollPane = new JScrollPane();
        textArea = new JTextArea();
        ok = new JButton();
        cancel = new JButton();

        // The window's close box does nothing, so the dialog is hidden only through OK or Cancel,
        // which also clear the in-use flag.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setAlwaysOnTop(true);
        setName("frame"); // NOI18N

        textArea.setColumns(20);
        // Long lines wrap inside the area instead of widening it; 20 columns by 5 rows only set
        // its preferred size.
        textArea.setLineWrap(true);
        textArea.setRows(5);
        scrollPane.setViewportView(textArea);

        ok.setText("Ok");
        ok.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                okActionPerformed(evt);
            }
        });

        cancel.setText("Cancel");
        cancel.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                cancelActionPerformed(evt);
            }
        });

        // The scroll pane fills the width (490 preferred) and is fixed at 324 high; OK, 75 wide,
        // and Cancel sit right-aligned beneath it.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 490, Short.MAX_VALUE)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(ok, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cancel)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 324, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(cancel)
                .addComponent(ok))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }

    private void okActionPerformed(ActionEvent evt) {
        // OK is the only path that writes back; the area's whole text replaces the field's.
        componentTextField.setText(textArea.getText());
        componentTextField.setCaretPosition(0); //the string is displayed from the start

 setInUse(false);
        setVisible(false);
    }

    private void cancelActionPerformed(ActionEvent evt) {
        // Cancel leaves the field untouched and only hides the dialog.
        setInUse(false);
        setVisible(false);
    }

    // Variables declaration
    private JButton cancel;
    private JButton ok;
    private JScrollPane scrollPane;
    private JTextArea textArea;
    // End of variables declaration
}
