/*
 * Dialog that picks a UomName4UomTime entry from a vocabulary list, used in two ways. In edit mode
 * it copies the value of a caller's field component into its own field component, lets the user
 * change it through the list, and writes it back on OK. In mapping mode it resolves a foreign
 * identifier to a list entry, either directly or through a stored mapping. If neither matches, a
 * batch run logs the miss and stops automatic processing, while the main application shows the
 * dialog so the user can pick an entry, whose identifier is then stored as the mapping. The list
 * selector writes each selection into the internal field component, and OK reads the working value
 * from there in both modes.
 */
package sylafen.xml.editors;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import sylafen.Sylafen;
import sylafen.Usage;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.components.UomName4UomTimeFieldComponent;
import sylafen.xml.fragments.UomName4UomTime;
import sylafen.xml.vocabulary.ListMapping;
import sylafen.xml.vocabulary.Version;
import sylafen.xml.vocabulary.VocabularyUpdater;

/**
 *
 * Editor selecting a uomName from a vocabulary list
 */
public class UomName4UomTimeEditor extends JDialog implements XmlComponentEditor {
    /**
     * The vocabulary list; syncVocabulary replaces it with a newly built one.
     */
    private UomName4UomTimeSelector uomName4UomTimeSelector = null;
    private boolean inUse = false;
    /**
     * Working copy shown in the panel; the selector writes each selection into it, and OK reads it
     * in both modes.
     */
    private UomName4UomTimeFieldComponent uomName4UomTimeFieldComponent = null;
    /**
     * The caller's component passed to edit; it is written only by OK outside mapping mode.
     */
    private UomName4UomTimeFieldComponent externUomName4UomTimeFieldComponent = null;
    private String titleId = null;
    private boolean newOne;

    // Mapping management
    private boolean mappingMode = false;
    /**
     * SDN, reference and version locate the vocabulary file and the stored mappings;
     * syncVocabulary replaces version with the newest local one.
     */
    private String SDN = null;
    private String reference = null;
    private int version = Version.NO_VERSION;
    
    // Returned value in mapping mode
    private UomName4UomTime mappedUomName4UomTime = null;

    /**
     * Order matters here. The selector must exist before setPanel places it in the scroll pane.
     * setPanel creates the field component that is then bound to the selector; binding it earlier
     * would give the selector null, and it would report an error on each selection.
     */
    public UomName4UomTimeEditor(String SDN,
            String reference,
            int version)
            throws ISO19115Exception {
        initComponents();
        this.SDN = SDN;
        this.reference = reference;
        this.version = version;
        uomName4UomTimeSelector = new UomName4UomTimeSelector(SDN,
                reference, version,
                filterLabel);
        setPanel();
        uomName4UomTimeFieldComponent.setEditorFactory(null);
        uomName4UomTimeFieldComponent.validate();
        uomName4UomTimeSelector.bindComponent(uomName4UomTimeFieldComponent);
    }
    /**
     * Rebuilds the list from the newest local version. A new selector has no bound component, so it is
     * rebound here. If building it throws, the old selector stays in the view.
     */
    public void syncVocabulary() {
        try {
            version = VocabularyUpdater.getLocalVersion(SDN, reference).getVersion();
            uomName4UomTimeSelector = new UomName4UomTimeSelector(SDN,
                    reference, version,
                    filterLabel);
            scrollPane.setViewportView(uomName4UomTimeSelector);
            scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            uomName4UomTimeSelector.bindComponent(uomName4UomTimeFieldComponent);
            validate();
        } catch (ISO19115Exception ex) {
            Sylafen.catchError(Sylafen.getInstance(), ex);
        }
    }

    /**
     * Creates a new working field component at (4, 4) inside the panel and shows the selector in
     * the scroll pane with a permanent vertical scroll bar. Because the component is new on each
     * call, the selector has to be bound to it afterwards.
     */
    public void setPanel() {
        int x = 0;
        int y = 0;
        int s = 4;

        // Adding the uomName component
        y = s;
        x = s;
        y = s;
        this.uomName4UomTimeFieldComponent = new UomName4UomTimeFieldComponent();
        uomName4UomTimeFieldComponent.setLocation(x, y);
        uomName4UomTimeFieldComponent.validate();

        panel.add(uomName4UomTimeFieldComponent);
        y += uomName4UomTimeFieldComponent.getHeight();

        scrollPane.setViewportView(uomName4UomTimeSelector);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    }
    
    /**
     * Makes the dialog modal and on top whatever the flag is, so setVisible in edit blocks too.
     * The flag only toggles the mapping banner and how OK and Cancel behave.
     */
    private void setMappingMode(boolean mapping) {
        setModal(true);
        setAlwaysOnTop(true);
        mappingMode = mapping;
        mappingLabel.setVisible(mapping);
        mappingMessage.setVisible(mapping);
    }

    public UomName4UomTime getMappedUomName4UomTime() {
        return mappedUomName4UomTime;
    }
    /**
     * Relabels the internal field component, the buttons and the title; callers set titleId first,
     * as edit and mapping both do.
     */
    public void setLanguage() throws LanguageException {
        uomName4UomTimeFieldComponent.setLanguage();
        ok.setText(Language.getInstance().getLabel("buttonOk"));
        cancel.setText(Language.getInstance().getLabel("buttonCancel"));
        setTitle(Language.getInstance().getLabel(titleId));
    }

    /**
     * Resolves identKey to a list entry, first as an identifier or label in the list, then through
     * the stored mapping for this SDN and reference. The result, or null, is read afterwards with
     * getMappedUomName4UomTime. Example: if identKey matches nothing but the stored mapping yields
     * a key the list holds, the second lookup returns that entry and the dialog is never shown.
     */
    public void mapping(String identKey)
            throws LanguageException,
            ISO19115Exception {
        try {
            // Fixed label key for the title, since mapping gets no titleId from a caller.
            titleId = "uomName";
            setLanguage();
        
            mappedUomName4UomTime = uomName4UomTimeSelector.getUomName4UomTime(identKey);
            if (mappedUomName4UomTime == null)
                mappedUomName4UomTime = uomName4UomTimeSelector.getUomName4UomTime(
                    ListMapping.getMappedIdent(SDN,
                        reference, identKey));

            if (mappedUomName4UomTime == null) {
                if (Usage.batch()) {
                    //=======================================================================
                    // BATCH MODE
                    //=======================================================================
                    Level level = Level.WARNING;
                    // An unmatched key is logged as a warning when the run continues after errors
                    // and as severe otherwise; automatic processing is cancelled in both cases.
                    if (!Usage.isContinueWhenError()) {
                        level = Level.SEVERE;
                    }
                    Sylafen.logIdentifier(level, Language.getInstance().getLabel("msgBatchNoMappingFor") +
                            identKey +
                            Language.getInstance().getLabel("msgBatchStopMappingTo") +
                        ListMapping.getName(SDN, reference) +
                            Language.getInstance().getLabel("msgBatchStopMappingHelp"));
                    Sylafen.cancelAutomatic(true);
                } else {
                    if (Usage.mainApplication()) {
                        // Let the user choose the mapping
                        uomName4UomTimeFieldComponent.getTextField().setText("");
                        uomName4UomTimeFieldComponent.getSDNIdent4uomNameAttributeComponent().getTextField().setText("");
                        // The unmatched key shown in the banner is read back from it by OK as the
                        // source of the new mapping.
                        mappingMessage.setText(identKey);
                        setMappingMode(true);
                        uomName4UomTimeSelector.getSelectionModel().clearSelection();
                        uomName4UomTimeSelector.requestFocus();
                        uomName4UomTimeSelector.repaint();
                        // OK and Cancel clear the in-use flag themselves, so the return below
                        // skips the setInUse(false) that follows.
                        setVisible(true);
                        // The dialog is modal: setVisible(true) returns once the
                        // user has clicked on "Ok" or "Cancel".
                        return;
                    }
                }
            }
           
            // Reached after a match, in batch mode, or when neither batch mode nor the main
            // application applies; in that last case the result stays null.
            setInUse(false);
            
        } catch (ISO19115Exception ex) {
            // The flag is cleared before rethrowing so a failed lookup does not leave the editor
            // marked busy.
            setInUse(false);
            throw ex;
        } catch (LanguageException languageEx) {
            setInUse(false);
            throw languageEx;
        }        
    }

    /**
     * Expects the caller's UomName4UomTimeFieldComponent as the first component; any further
     * components are ignored. Any failure, such as a wrong type or no component, is reported, and
     * the dialog is still shown.
     */
    public void edit(boolean newOne, String titleId, JComponent... components) {
        this.newOne = newOne;
        this.titleId = titleId;
        setMappingMode(false);
        setTitle(titleId);
        try {
            setLanguage();
            this.externUomName4UomTimeFieldComponent =
                    (UomName4UomTimeFieldComponent) components[0];
            //Need to synchronise the selectionModel regarding to the fieldComponent
            if (!externUomName4UomTimeFieldComponent.getTextField().getText().isEmpty()) {
                uomName4UomTimeFieldComponent.setUomName4UomTime(externUomName4UomTimeFieldComponent.getUomName4UomTime());
                uomName4UomTimeSelector.getSelectionModel().clearSelection();
                uomName4UomTimeSelector.setSelectedValue(uomName4UomTimeSelector.getListLabel(uomName4UomTimeFieldComponent.getUomName4UomTime()), true);
            } else {
                // With no value, both the working component and the list selection are emptied.
                uomName4UomTimeFieldComponent.setUomName4UomTime(null);
                uomName4UomTimeSelector.getSelectionModel().clearSelection();
            }

        } catch (Exception ex) {
            Sylafen.catchError(this, ex);
        }
        
        // Blocks until OK or Cancel, because setMappingMode made the dialog modal.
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
    private void initComponents() {
        panel = new JPanel();
        ok = new JButton();
        cancel = new JButton();
        scrollPane = new JScrollPane();
        mappingLabel = new JLabel();
        mappingMessage = new JTextField();
        filterLabel = new JLabel();

        // The close box does nothing, so only OK or Cancel hide the dialog and clear the in-use
        // flag.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        GroupLayout panelLayout = new GroupLayout(panel);
        panel.setLayout(panelLayout);
        panelLayout.setHorizontalGroup(
                panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 505, Short.MAX_VALUE)
                );
        panelLayout.setVerticalGroup(
                panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 383, Short.MAX_VALUE)
                );

        ok.setText("Ok");
        ok.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                okActionPerformed(evt);
            }
        });

        cancel.setText("Cancel");
        cancel.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                cancelActionPerformed(evt);
            }
        });

        // setMappingMode hides the banner label and field outside mapping mode. The field is
        // read-only because OK reads the key back from it.
        mappingLabel.setForeground(new Color(255, 51, 51));
        mappingLabel.setText("MAPPING : ");

        mappingMessage.setBackground(new Color(255, 153, 153));
        mappingMessage.setEditable(false);

        filterLabel.setForeground(new Color(0, 153, 102));
        // The constructor hands this label to the selector's key listener.
        filterLabel.setText("match filter (use *  to set filter and <return> for next match)");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Three rows: the mapping banner; the list, 304 wide, beside the panel holding the working
        // component; and the filter label with OK and Cancel at the right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(filterLabel, GroupLayout.DEFAULT_SIZE, 405, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 237, Short.MAX_VALUE)
                        .addComponent(ok, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(cancel)
                        .addContainerGap())
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(mappingLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(mappingMessage, GroupLayout.DEFAULT_SIZE, 669, Short.MAX_VALUE)
                        .addGap(77, 77, 77))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 304, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(24, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(mappingLabel)
                    .addComponent(mappingMessage, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 383, GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(ok)
                    .addComponent(cancel)
                    .addComponent(filterLabel))
                .addContainerGap())
        );

        pack();
    }

/**
 * Outside mapping mode the caller's component is left untouched. In mapping mode the result is set
 * to null, the banner is hidden and automatic processing is cancelled, so the caller of mapping
 * sees no match.
 */
private void cancelActionPerformed(ActionEvent evt) {
    setInUse(false);
    setVisible(false);
    if (mappingMode) {
        mappedUomName4UomTime = null;
        setMappingMode(false);
        Sylafen.cancelAutomatic(true);

    }
}

private void okActionPerformed(ActionEvent evt) {
    try {
        // Case of mapping
        if (mappingMode) {
            // In mapping mode the chosen entry becomes the result, and its identifier is stored as
            // the mapping for the key in the banner, so a later mapping call can resolve the same
            // key through ListMapping.
            mappedUomName4UomTime = uomName4UomTimeFieldComponent.getUomName4UomTime();
            ListMapping.setMappedIdent(SDN,
                reference,
                mappingMessage.getText(),
                mappedUomName4UomTime.getSDNIdent4uomName().getValue());
            // Hiding the modal dialog lets the setVisible(true) call inside mapping return.
            setVisible(false);
            setMappingMode(false);
            setInUse(false);
            return;
        }

        // In edit mode this is the only place the working value reaches the caller's component.
        externUomName4UomTimeFieldComponent.setUomName4UomTime(
                uomName4UomTimeFieldComponent.getUomName4UomTime());
            
        setMappingMode(false);
        setInUse(false);
        setVisible(false);
    } catch (Exception ex) {
        // If anything above throws, the error is reported and the dialog stays open, because it is
        // hidden only after the writes succeed.
        Sylafen.catchError(this, ex);
    }

}


    // Variables declaration
    private JButton cancel;
    private JLabel filterLabel;
    private JLabel mappingLabel;
    private JTextField mappingMessage;
    private JButton ok;
    private JPanel panel;
    private JScrollPane scrollPane;
    // End of variables declaration

   
}
