/*
 * Dialog for choosing a format name from a vocabulary list, used in two ways. edit copies the
 * caller's FormatNameFieldComponent into a working field bound to a FormatNameSelector list and
 * writes the choice back on OK. mapping resolves an identifier key to a FormatName, asks the user
 * to map keys it cannot resolve, and stores that answer through ListMapping. syncVocabulary
 * rebuilds the selector from the local vocabulary version, and the inUse flag stays set until OK,
 * Cancel or a finished mapping clears it.
 */
package sylafen.xml.editors;

import java.util.logging.Level;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JScrollPane;

import sylafen.Sylafen;
import sylafen.Usage;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.components.FormatNameFieldComponent;
import sylafen.xml.fragments.FormatName;
import sylafen.xml.vocabulary.ListMapping;
import sylafen.xml.vocabulary.Version;
import sylafen.xml.vocabulary.VocabularyUpdater;

public class FormatNameEditor  extends JDialog implements XmlComponentEditor{

  /**
   * List of format names for the SDN, reference and version; syncVocabulary replaces it wholesale
   * and binds the new one to formatNameFieldComponent.
   */
  private FormatNameSelector formatNameSelector = null;
  private boolean inUse = false;
  /**
   * The dialog's own working field, created in setPanel; its value is what OK copies out or stores
   * as a mapping.
   */
  private FormatNameFieldComponent formatNameFieldComponent = null;
  /**
   * The caller's field passed to edit; OK in edit mode writes the working value back into it.
   */
  private FormatNameFieldComponent externFormatNameFieldComponent = null;
  private String titleId = null;
  private boolean newOne;

  /**
   * True while the dialog is open to map an unknown key; it decides what OK and Cancel do.
   */
  private boolean mappingMode = false;

  private String SDN = null;
  private String reference = null;
  private int version = Version.NO_VERSION;

  public FormatNameEditor(String SDN, String reference, int version) throws ISO19115Exception {
    // initComponents must run first because the selector needs filterLabel; setPanel then creates
    // the working field and places the selector, and only after that can the two be bound, so
    // reordering these steps leaves a null to dereference.
    initComponents();
    this.SDN = SDN;
    this.reference = reference;
    this.version = version;
    formatNameSelector = new FormatNameSelector (SDN, reference, version, this.filterLabel);
    setPanel();
    formatNameFieldComponent.setEditorFactory(null);
    formatNameFieldComponent.validate();
    formatNameSelector.bindComponent(formatNameFieldComponent);
  }

  public void syncVocabulary() {
    try {
      // The selector is rebuilt from the locally installed vocabulary version, not the version
      // given to the constructor, and is rebound to the same working field.
      int recentVersion = VocabularyUpdater.getLocalVersion(SDN, reference).getVersion();
      formatNameSelector = new FormatNameSelector (SDN, reference, recentVersion, filterLabel);
      scrollPane.setViewportView(formatNameSelector);
      scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      formatNameSelector.bindComponent(formatNameFieldComponent);
      validate();
    } catch (ISO19115Exception ex) {
      Sylafen.catchError(Sylafen.getInstance(), ex);
    }
  }

  public void setPanel() {
    int x = 0;
    int y = 0;
    // s is the margin in pixels, so the working field sits at (4, 4) inside panel.
    int s = 4;
       
    y = s;
    x = s;
    formatNameFieldComponent = new FormatNameFieldComponent();
    formatNameFieldComponent.setLocation(x, y);
    formatNameFieldComponent.validate();
    panel.add(formatNameFieldComponent);
    y += formatNameFieldComponent.getHeight();

    // The selector becomes the scroll pane's view, with a vertical scroll bar shown even for short
    // lists.
    scrollPane.setViewportView(formatNameSelector);
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
  }

  private void setMappingMode (boolean mapping) {
    // Both modes leave the dialog modal and on top, so setVisible(true) blocks the caller until OK
    // or Cancel hides it.
    setModal(true);
    setAlwaysOnTop(true);
    mappingMode = mapping;
    mappingLabel.setVisible(mapping);
    mappingMessage.setVisible(mapping);
  }
  /**
   * Result of the last mapping call; it is null when the key could not be resolved or the user
   * cancelled.
   */
  private FormatName mappedFormatName = null;
  public FormatName getMappedFormatName() {return mappedFormatName;}

  public void setLanguage() throws LanguageException {
    formatNameFieldComponent.setLanguage();
    ok.setText(Language.getInstance().getLabel("buttonOk"));
    cancel.setText(Language.getInstance().getLabel("buttonCancel"));
    // titleId must already be set, since it is the label key for the window title.
    setTitle(Language.getInstance().getLabel(titleId));
  }

  public void mapping(String identKey) throws LanguageException, ISO19115Exception {
    // An ISO19115Exception or LanguageException frees the dialog before it is rethrown.
    try {
      titleId = "formatName";

      setLanguage();
      // The key is first tried as an identifier in the current list.
      mappedFormatName = formatNameSelector.getFormatName(identKey);

      // fall back to a previously stored mapping for this key
      if (mappedFormatName == null) {
        mappedFormatName = formatNameSelector.getFormatName(ListMapping.getMappedIdent(SDN, reference, identKey));
      }

      if (mappedFormatName == null) {
        // In batch runs no dialog is shown: the missing mapping is logged as a warning, or as
        // severe when Usage.isContinueWhenError is false, then Sylafen.cancelAutomatic(true) is
        // called and mappedFormatName stays null.
        if (Usage.batch()) {
          Level level = Level.WARNING;
          if (!Usage.isContinueWhenError()) {
            level = Level.SEVERE;
          }
          Sylafen.logIdentifier(level, Language.getInstance().getLabel("msgBatchNoMappingFor") + identKey + 
                        Language.getInstance().getLabel("msgBatchStopMappingTo") + 
                        ListMapping.getName(SDN, reference) + 
                        Language.getInstance().getLabel("msgBatchStopMappingHelp"));
          Sylafen.cancelAutomatic(true);
        } else {
          // Outside batch mode the user is asked only when running as the main application;
          // otherwise the key simply stays unmapped.
          if (Usage.mainApplication()) {
            formatNameFieldComponent.getTextField().setText("");
            formatNameFieldComponent.getSDNIdent4formatNameAttributeComponent().getTextField().setText("");
            formatNameSelector.getSelectionModel().clearSelection();

            // The unknown key is shown in mappingMessage, and okActionPerformed later reads it
            // back from there as the key to store.
            mappingMessage.setText(identKey);
            setMappingMode(true);

            formatNameSelector.requestFocus();
            formatNameSelector.repaint();
            
            // The dialog is modal, so this returns only after OK or Cancel; those handlers clear
            // inUse, which is why this path returns before the setInUse(false) below.
            setVisible(true);
            return;
          }
        }
      }
      // Reached when the key was resolved or when no user could be asked, and the dialog is free
      // again at once.
      setInUse(false);
    } catch (ISO19115Exception ex) { setInUse(false); throw ex;}
      catch (LanguageException ex) {setInUse(false); throw ex;}
  }
  public void edit (boolean newOne, String titleId, JComponent... components) {

    this.newOne = newOne;
    this.titleId = titleId;

    setMappingMode(false);
    
    // The raw id is set first and then replaced by its translated label in setLanguage.
    setTitle(titleId);
    try {
      setLanguage();
      
      // The first component must be a FormatNameFieldComponent; any other type, or an empty array,
      // fails here and is reported through catchError while the dialog is still shown.
      externFormatNameFieldComponent = (FormatNameFieldComponent)components[0];

      // The caller's required flag is switched off while its value is read and copied, then
      // restored to the saved value in both branches.
      boolean required  = externFormatNameFieldComponent.getRequired();
      externFormatNameFieldComponent.setRequired(false);
      // Empty text means there is no current value, so the working field and list selection are
      // cleared; otherwise the list entry whose label matches the copied format name is selected
      // and scrolled into view.
      if (!externFormatNameFieldComponent.getTextField().getText().isEmpty()) {
        formatNameFieldComponent.setFormatName(externFormatNameFieldComponent.getFormatName());
        System.out.println("clearSelection");
        formatNameSelector.getSelectionModel().clearSelection();
        formatNameSelector.validate();
        formatNameSelector.repaint();
        formatNameSelector.setSelectedValue(formatNameSelector.getListLabel(formatNameFieldComponent.getFormatName()), true);
      } else {
        formatNameFieldComponent.setFormatName(null);
        formatNameSelector.getSelectionModel().clearSelection();
      }
      externFormatNameFieldComponent.setRequired(required);

      formatNameSelector.requestFocus();
      formatNameSelector.validate();
      formatNameSelector.repaint();

    } catch (Exception ex) {
      Sylafen.catchError(this, ex);
    }

    // This call sits outside the try, so the dialog opens even after an error in preparing it.
    setVisible(true);
  }
  

  public void setInUse(boolean inUse) {this.inUse = inUse;}

  public boolean inUse() {return inUse;}
 

  /**
   * This method is called from within the constructor to
   * initialize the form.
   * WARNING: Do NOT modify this code. The content of this method is
   * always regenerated by the Form Editor.
   */
  @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

    panel = new javax.swing.JPanel();
    ok = new javax.swing.JButton();
    cancel = new javax.swing.JButton();
    scrollPane = new javax.swing.JScrollPane();
    mappingLabel = new javax.swing.JLabel();
    mappingMessage = new javax.swing.JTextField();
    filterLabel = new javax.swing.JLabel();

    // Closing from the window frame does nothing; only OK and Cancel hide the dialog and clear
    // inUse.
    setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

    javax.swing.GroupLayout panelLayout = new javax.swing.GroupLayout(panel);
    panel.setLayout(panelLayout);
    panelLayout.setHorizontalGroup(
      panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGap(0, 487, Short.MAX_VALUE)
    );
    panelLayout.setVerticalGroup(
      panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGap(0, 397, Short.MAX_VALUE)
    );

    ok.setText("Ok");
    ok.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        okActionPerformed(evt);
      }
    });

    cancel.setText("Cancel");
    cancel.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        cancelActionPerformed(evt);
      }
    });

    mappingLabel.setForeground(new java.awt.Color(255, 51, 51));
    mappingLabel.setText("MAPPING : ");

    mappingMessage.setBackground(new java.awt.Color(255, 153, 153));
    mappingMessage.setEditable(false);

    filterLabel.setForeground(new java.awt.Color(0, 153, 102));
    filterLabel.setText("match filter (use *  to set filter and <return> for next match)");

    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addGroup(layout.createSequentialGroup()
            .addComponent(scrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 317, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(panel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
          .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
            .addComponent(mappingLabel)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(mappingMessage, javax.swing.GroupLayout.DEFAULT_SIZE, 741, Short.MAX_VALUE))
          .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
            .addComponent(filterLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 631, Short.MAX_VALUE)
            .addGap(18, 18, 18)
            .addComponent(ok, javax.swing.GroupLayout.PREFERRED_SIZE, 73, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGap(18, 18, 18)
            .addComponent(cancel)))
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
          .addComponent(mappingLabel)
          .addComponent(mappingMessage, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(panel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .addComponent(scrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 397, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
          .addComponent(ok)
          .addComponent(cancel)
          .addComponent(filterLabel))
        .addContainerGap())
    );

    pack();
  }// </editor-fold>//GEN-END:initComponents

  private void cancelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancelActionPerformed
    // Cancel always frees and hides the dialog; in mapping mode it also discards the result and
    // calls Sylafen.cancelAutomatic(true), the same call made when a mapping is missing in batch
    // mode.
    setInUse(false);
    setVisible(false);

    if (mappingMode) {
      mappedFormatName = null;
      setMappingMode(false);
      Sylafen.cancelAutomatic(true);
    }
  }//GEN-LAST:event_cancelActionPerformed

  private void okActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_okActionPerformed
    try {
      if (mappingMode) {
        // The working field's value becomes the result, and the key shown in mappingMessage is
        // stored against its SDN identifier, so later mapping calls find it through the
        // ListMapping fallback.
        mappedFormatName = formatNameFieldComponent.getFormatName();
        ListMapping.setMappedIdent(SDN, reference, mappingMessage.getText(), mappedFormatName.getSDNIdent4formatName().getValue());
        setVisible(false);

        setMappingMode(false);
        setInUse(false);
        return;
      }

      // In edit mode the chosen value is written into the caller's field before the dialog is
      // released.
      externFormatNameFieldComponent.setFormatName(formatNameFieldComponent.getFormatName());
      setMappingMode(false);
      setInUse(false);
      setVisible(false);

    } catch (Exception ex) {
      // On an error the hide steps are skipped, so the dialog stays open in its current mode.
      Sylafen.catchError(this, ex);
    }
    
}//GEN-LAST:event_okActionPerformed

  // Variables declaration - do not modify//GEN-BEGIN:variables
  private javax.swing.JButton cancel;
  private javax.swing.JLabel filterLabel;
  private javax.swing.JLabel mappingLabel;
  private javax.swing.JTextField mappingMessage;
  private javax.swing.JButton ok;
  private javax.swing.JPanel panel;
  private javax.swing.JScrollPane scrollPane;
  // End of variables declaration//GEN-END:variables
}
