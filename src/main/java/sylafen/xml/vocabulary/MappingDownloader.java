/*
 * Lets the user download mappings from one vocabulary list to another chosen list through a SOAP
 * vocabulary service, and stores them through ListMapping. initSwings fills the target combo from
 * MappingDownloaderPossibilities. The download button sets threadMod to DOWNLOAD and starts a
 * thread on run(). run() reads the checkbox and combo on the event thread, then calls writeGetMap
 * off it. writeGetMap writes exact matches directly, then classifies narrow matches in the shared
 * status and newMapping tables and commits them in commitMatches. The SENSITIVE mode instead
 * enables the main window's automatic-download items through initSensitive.
 */
package sylafen.xml.vocabulary;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.SwingUtilities;
import javax.xml.ws.Holder;

import sylafen.Sylafen;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;

import vocab.defs.Vocab;
import vocab.defs.VocabPortType;
import vocab.types.CodeTableRecordType;

public class MappingDownloader extends javax.swing.JPanel implements Runnable {

    /**
     * Classification of one target key during the narrow-match pass. It records whether an
     * existing stored mapping agrees with the incoming entries and how many entries claim the key;
     * commitMatches acts only on NEW and MANY.
     */
    public static enum STATUS {

        NONE,
        NEW,
        SAME,
        OTHER,
        MANY,
        MANY_SAME,
        MANY_OTHER
    };

    /**
     * Maps each narrow-match key to its STATUS. Values are stored with put rather than setProperty
     * because they are enum values, not strings.
     */
    private Properties status = new Properties();
    /**
     * Maps each narrow-match key to the entry key of the last entry that listed it. Only this one
     * candidate survives per key.
     */
    private Properties newMapping = new Properties();

    /**
     * Selects what run() does on the worker thread; NONE makes run() do nothing.
     */
    public static enum THREAD_MOD {

        NONE, SENSITIVE, DOWNLOAD
    };
    /**
     * Supplies the combo labels and turns the selected label back into a list code; its label list
     * and code list must stay index-aligned.
     */
    private MappingDownloaderPossibilities mappingDownloaderPossibilities = null;
    /**
     * Source list code of the current download; only initSwings sets it, and only when at least
     * one target exists.
     */
    private String referenceFrom = null;
    /**
     * Makes initSensitive run once. It is set before the lookup, so a failed lookup is not
     * repeated either.
     */
    private boolean sensitiveDone = false;

    /**
     * Written by setThreadMod or the button handler before a thread starts; read by run() on that
     * thread.
     */
    private THREAD_MOD threadMod = THREAD_MOD.NONE;

    /**
     * Language failures during construction go to Sylafen.catchError instead of being thrown, so
     * the panel is still built with its generated texts.
     */
    public MappingDownloader() {
        initComponents();

        try {
            setLanguage();
            search.setText("");
        } catch (Exception ex) {
            Sylafen.catchError(this, ex);
        }
        mappingDownloaderPossibilities = new MappingDownloaderPossibilities();
    }

    /**
     * Replaces the generated English texts of the two label-bearing controls and the checkbox with
     * entries from the Language singleton; it can be called again after a language change.
     */
    public void setLanguage() throws LanguageException {
        labelReferenceFrom.setText(Language.getInstance().getLabel("labelMappingDownloadFor"));
        downloadMapping.setText(Language.getInstance().getLabel("labelDownloadMapping"));
        clearPreviousMapping.setText(
                Language.getInstance().getLabel("labelClearPreviousMapping"));

    }

    public void setThreadMod(THREAD_MOD threadMod) {
        this.threadMod = threadMod;
    }

    /**
     * Enables each automatic-download item of the main window only if its list code is among the
     * source codes that getMappedRefrences finds for "SDN". For example, a result holding "L05"
     * but not "C16" enables the L05 item and disables the C16 item. Any exception is swallowed,
     * leaving the items as they were.
     */
    public void initSensitive() {
        if (sensitiveDone) {
            return;
        }

        try {
            sensitiveDone = true;
            // The result is cached inside MappingDownloaderPossibilities, so later calls do not
            // contact the service again.
            Vector<String> mappedRefrences = mappingDownloaderPossibilities.
                    getMappedRefrences("SDN");

            Sylafen.getInstance().getAutomaticDownloadMappingC16().setEnabled(
                    mappedRefrences.contains("C16"));
            Sylafen.getInstance().getAutomaticDownloadMappingC174().setEnabled(
                    mappedRefrences.contains("C174"));
            Sylafen.getInstance().getAutomaticDownloadMappingC320().setEnabled(
                    mappedRefrences.contains("C320"));
            Sylafen.getInstance().getAutomaticDownloadMappingC371().setEnabled(
                    mappedRefrences.contains("C371"));
            Sylafen.getInstance().getAutomaticDownloadMappingC381().setEnabled(
                    mappedRefrences.contains("C381"));
            Sylafen.getInstance().getAutomaticDownloadMappingC77().setEnabled(
                    mappedRefrences.contains("C77"));
            Sylafen.getInstance().getAutomaticDownloadMappingL021().setEnabled(
                    mappedRefrences.contains("L021"));
            Sylafen.getInstance().getAutomaticDownloadMappingL031().setEnabled(
                    mappedRefrences.contains("L031"));
            Sylafen.getInstance().getAutomaticDownloadMappingL05().setEnabled(
                    mappedRefrences.contains("L05"));
            Sylafen.getInstance().getAutomaticDownloadMappingL061().setEnabled(
                    mappedRefrences.contains("L061"));
            Sylafen.getInstance().getAutomaticDownloadMappingL081().setEnabled(
                    mappedRefrences.contains("L081"));
            Sylafen.getInstance().getAutomaticDownloadMappingL101().setEnabled(
                    mappedRefrences.contains("L101"));
            Sylafen.getInstance().getAutomaticDownloadMappingL111().setEnabled(
                    mappedRefrences.contains("L111"));
            Sylafen.getInstance().getAutomaticDownloadMappingL181().setEnabled(
                    mappedRefrences.contains("L181"));
            Sylafen.getInstance().getAutomaticDownloadMappingL231().setEnabled(
                    mappedRefrences.contains("L231"));
            Sylafen.getInstance().getAutomaticDownloadMappingL241().setEnabled(
                    mappedRefrences.contains("L241"));
            Sylafen.getInstance().getAutomaticDownloadMappingP021().setEnabled(
                    mappedRefrences.contains("P021"));
            Sylafen.getInstance().getAutomaticDownloadMappingP081().setEnabled(
                    mappedRefrences.contains("P081"));

        } catch (Exception lost) {
        }
    }

    /**
     * Returns true only when the source list has at least one target. On an empty result the
     * previous source, label and combo model stay in place. If getPossibilities throws, items
     * stays null, the error is shown, and false is returned.
     */
    public boolean initSwings(String SDN, String referenceFrom,
            String referenceFromLabel) {
        Object[] items = null;
        try {
            jProgressBar.setValue(0);
            items = mappingDownloaderPossibilities.
                    getPossibilities(SDN, referenceFrom).toArray();
            if (items.length > 0) {
                this.referenceFrom = referenceFrom;
                this.referenceFromLabel.setText(referenceFromLabel);
                // toArray copies the labels, so the combo is unaffected when getPossibilities
                // clears its list on the next call.
                referenceTo.setModel(new DefaultComboBoxModel<>(items));
            }
        } catch (Exception ex) {
            Sylafen.catchError(this, ex);
        }
        return items != null && items.length > 0;

    }

    /**
     * Exact matches are written without any conflict check: each match key is mapped to this
     * entry's key, with one progress tick per match.
     */
    private void setMappedValues(String SDN, String referenceFrom,
            CodeTableRecordType entry,
            List<CodeTableRecordType> list) throws ISO19115Exception,
            LanguageException {
        ListMapping.getInstance();

        for (CodeTableRecordType match : list) {
            ListMapping.setMappedValue(SDN, referenceFrom,
                    VocabularyUpdater.getKey(match.getEntryKey()), VocabularyUpdater.getKey(entry.getEntryKey()));
            jProgressBar.setValue(jProgressBar.getValue() + 1);
        }
    }

    /**
     * Must run before the narrow-match loop; otherwise statuses from an earlier download would
     * carry into this one.
     */
    private void beforeMatch() {
        status.clear();
        newMapping.clear();

    }

    /**
     * Advances the STATUS of each narrow-match key by comparing its stored mapping with this
     * entry's key. For a key with no stored mapping that is listed by entries E1 and E2, the
     * status goes NONE, then NEW, then MANY. If the stored value equals E1, the key becomes SAME
     * at E1 and MANY_SAME at E2.
     */
    private void addMatchValues(String SDN, String referenceFrom,
            CodeTableRecordType entry,
            List<CodeTableRecordType> list) throws ISO19115Exception,
            LanguageException {
        String matchKey = null;
        String entryKey = null;
        String storedValue = null;
        STATUS previousStatus = STATUS.NONE;
        STATUS nextStatus = STATUS.NONE;

        for (CodeTableRecordType match : list) {

            matchKey = VocabularyUpdater.getKey(match.getEntryKey());
            entryKey = VocabularyUpdater.getKey(entry.getEntryKey());

            // The stored value is looked up once per match, so it reflects ListMapping's state
            // after the exact-match pass.
            storedValue = ListMapping.getMapped(SDN, referenceFrom, matchKey);

            if (status.get(matchKey) == null) {
                previousStatus = STATUS.NONE;
            } else {
                previousStatus = (STATUS) status.get(matchKey);
            }

            // When the stored mapping already points at this entry, the key moves into the SAME
            // family; NEW, MANY, SAME and MANY_SAME keep their state.
            if (storedValue != null && storedValue.compareTo(entryKey) == 0) {

                switch (previousStatus) {
                    case NONE:
                        nextStatus = STATUS.SAME;
                        break;
                    case OTHER:
                        nextStatus = STATUS.MANY_SAME;
                        break;
                    case MANY_OTHER:
                        nextStatus = STATUS.MANY_SAME;
                        break;
                    default:
                        nextStatus = previousStatus;
                        break;
                }
            } else {
                // A stored mapping to a different entry moves the key into the OTHER family. A key
                // already SAME becomes MANY_SAME, because entries disagree with each other.
                if (storedValue != null) {
                    switch (previousStatus) {
                        case NONE:
                            nextStatus = STATUS.OTHER;
                            break;
                        case OTHER:
                            nextStatus = STATUS.MANY_OTHER;
                            break;
                        case MANY_OTHER:
                            nextStatus = STATUS.MANY_OTHER;
                            break;
                        case SAME:
                            nextStatus = STATUS.MANY_SAME;
                            break;
                        case MANY_SAME:
                            nextStatus = STATUS.MANY_SAME;
                            break;
                        default:
                            nextStatus = previousStatus;
                            break;
                    }
                } else {
                    // With no stored mapping, one claiming entry gives NEW and a second gives
                    // MANY; keys already in another family keep their state.
                    switch (previousStatus) {
                        case NONE:
                            nextStatus = STATUS.NEW;
                            break;
                        case NEW:
                            nextStatus = STATUS.MANY;
                            break;
                        case MANY:
                            nextStatus = STATUS.MANY;
                            break;
                        default:
                            nextStatus = previousStatus;
                            break;
                    }
                }
            }
            status.put(matchKey, nextStatus);
            // Overwritten on each match, so for a MANY key only the last candidate is kept. A NEW
            // key has exactly one candidate.
            newMapping.setProperty(matchKey, entryKey);
        }
    }

    /**
     * Applies the narrow-match result. A NEW key gains its single candidate, and a MANY key has
     * any mapping removed because several entries claim it. SAME, OTHER and the MANY_ variants are
     * left untouched. commitMapped then runs once for the source and target pair.
     */
    private void commitMatches(String SDN, String referenceFrom) throws ISO19115Exception, LanguageException {
        String mkey = null;
        STATUS s = STATUS.NONE;

        Enumeration e = status.propertyNames();
        while (e.hasMoreElements()) {
            mkey = (String) e.nextElement();
            s = (STATUS) status.get(mkey);
            switch (s) {
                case NEW:
                    ListMapping.addMappedValue(SDN, referenceFrom, mkey,
                            (String) newMapping.get(mkey));
                    break;
                case MANY:
                    ListMapping.removeMapped(SDN, referenceFrom, mkey);
                    // Prints the dropped key and its last candidate to standard output.
                    System.out.println("MANY      " + mkey + " - " + (String) newMapping.get(mkey));
                    break;
            }
        }
        ListMapping.commitMapped(SDN, referenceFrom);
    }

    public void run() {
        switch (threadMod) {
            case DOWNLOAD:
                // One-element arrays let the event-thread Runnable hand its values back, since an
                // anonymous class can only capture final locals.
                final boolean[] clear = new boolean[1];
                final String[] selected = new String[1];
                try {
                    // invokeAndWait reads the Swing controls on the event thread and blocks until
                    // clear and selected are filled, so writeGetMap never sees unset values.
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            // Disables the main window's actions and this panel's controls, so the
                            // user cannot start another mapping action until the re-enable step
                            // runs.
                            Sylafen.getInstance().getAutomaticMapping().setEnabled(false);
                            Sylafen.getInstance().getAutomaticGenerate().setEnabled(false);
                            Sylafen.getInstance().getManualNew().setEnabled(false);
                            Sylafen.getInstance().getManualOpen().setEnabled(false);

                            referenceTo.setEnabled(false);
                            clearPreviousMapping.setEnabled(false);
                            downloadMapping.setEnabled(false);
                            MappingDownloader.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                            // getSelectedObjects returns null when the box is unticked, so this
                            // passes the checkbox state.
                            clear[0] = clearPreviousMapping.getSelectedObjects() != null;
                            // If the combo has no selection, toString throws. The exception
                            // reaches the catch below wrapped by invokeAndWait, and the re-enable
                            // step still runs.
                            selected[0] = referenceTo.getSelectedItem().toString();
                        }
                    });
                    // The selected combo label is turned back into a list code by getReference.
                    writeGetMap(clear[0], "SDN",
                            referenceFrom,
                            mappingDownloaderPossibilities.
                            getReference(selected[0]));
                } catch (Exception ex) {
                    Sylafen.catchError(this, ex);
                }
                // Sits after the try/catch, so controls, cursor and a full progress bar are
                // restored whether the download succeeded or failed.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        jProgressBar.setValue(jProgressBar.getMaximum());
                        MappingDownloader.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                        referenceTo.setEnabled(true);
                        clearPreviousMapping.setEnabled(true);
                        downloadMapping.setEnabled(true);
                        Sylafen.getInstance().getManualOpen().setEnabled(true);
                        Sylafen.getInstance().getManualNew().setEnabled(true);
                        Sylafen.getInstance().getAutomaticGenerate().setEnabled(true);
                        Sylafen.getInstance().getAutomaticMapping().setEnabled(true);
                    }
                });

                break;
            // Runs the service lookup on this worker thread rather than the event thread.
            case SENSITIVE:
                initSensitive();
                break;

        }
    }

    /**
     * Downloads the mapping from referenceFrom to referenceTo and applies it in two passes: exact
     * matches first, then narrow matches. Any failure clears the phase label and is reported
     * through catchError, with nothing thrown.
     */
    public void writeGetMap(boolean clear, String SDN, String referenceFrom,
            String referenceTo) {

        try {
            jProgressBar.setValue(0);

            // Clearing happens before any download, so a later service failure leaves this source
            // list with an emptied mapping.
            if (clear) {
                ListMapping.getInstance();
                ListMapping.clear(SDN, referenceFrom);
            }
            search.setText(Language.getInstance().getLabel("msgExactMatch"));
            List<CodeTableRecordType> entries = getCodeTableRecordTypes(referenceFrom, referenceTo).value;

            // One tick per entry in each of the two passes, plus one per exact match; for example,
            // 50 entries with no exact matches give a maximum of 100.
            int maximum = entries.size() * 2;
            // Adds one tick for each exact match, matching the per-match ticks in setMappedValues.
            for (CodeTableRecordType entry : entries) {
                maximum += entry.getExactMatch().size();
            }
            jProgressBar.setMaximum(maximum);

            // Exact pass: one tick per entry, then its exact matches are written.
            for (CodeTableRecordType entry : entries) {

                jProgressBar.setValue(jProgressBar.getValue() + 1);

                setMappedValues(SDN, referenceFrom, entry, entry.getExactMatch());

            }
            // Narrow pass: matches are only classified here; nothing is written until
            // commitMatches.
            search.setText(Language.getInstance().getLabel("msgNarrowMatch"));
            beforeMatch();
            for (CodeTableRecordType entry : entries) {

                jProgressBar.setValue(jProgressBar.getValue() + 1);
                addMatchValues(SDN, referenceFrom, entry, entry.getNarrowMatch());

            }
            commitMatches(SDN, referenceFrom);
            search.setText("");
        } catch (Exception ex) {
            search.setText("");
            Sylafen.catchError(this, ex);
        }
    }

    /**
     * Builds a JAX-WS client and asks getMap for records linking one subject list to one object
     * list, with inference off. Records come back through the holder. A true error flag becomes an
     * ISO19115Exception, and every exception, including that one, is rethrown as an
     * ISO19115Exception carrying the original message.
     */
    public Holder<List<CodeTableRecordType>> getCodeTableRecordTypes(String referenceFrom,
            String referenceTo) throws ISO19115Exception {
        try {
            Vocab service = new Vocab();
            VocabPortType port = service.getVocabPort();
            java.util.List<String> subjectList = new ArrayList<String>();
            // List URIs are formed from the list code under a fixed base, always asking for the
            // "current" version.
            subjectList.add("http://vocab.ndg.nerc.ac.uk/list/" + referenceFrom + "/current");
            int predicate = 255;
            List<String> objectList = new ArrayList<String>();
            objectList.add("http://vocab.ndg.nerc.ac.uk/list/" + referenceTo + "/current");
            String inference = "false";
            Holder<List<CodeTableRecordType>> codeTableRecord = new Holder<>();
            Holder<Boolean> error = new Holder<>();
            port.getMap(subjectList, predicate, objectList, inference, codeTableRecord, error);
            if (Boolean.TRUE.equals(error.value)) {
                throw new ISO19115Exception("service reported an error");
            }
            return codeTableRecord;
        } catch (Exception ex) {
            throw new ISO19115Exception("SOAP error for getMap" + ex.getMessage() + ")");
        }
    }

    public void save() {
        System.out.println("save Mapping downloader");

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox clearPreviousMapping;
    private javax.swing.JButton downloadMapping;
    private javax.swing.JProgressBar jProgressBar;
    private javax.swing.JLabel labelReferenceFrom;
    private javax.swing.JLabel referenceFromLabel;
    /**
     * Holds the labels from getPossibilities; run() turns the selected label back into a list code
     * with getReference.
     */
    private javax.swing.JComboBox referenceTo;
    /**
     * Phase message label; the constructor empties it, and writeGetMap sets the exact and narrow
     * phase messages and clears it at the end.
     */
    private javax.swing.JLabel search;
    // End of variables declaration//GEN-END:variables

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        labelReferenceFrom = new javax.swing.JLabel();
        referenceFromLabel = new javax.swing.JLabel();
        referenceTo = new javax.swing.JComboBox<>();
        jProgressBar = new javax.swing.JProgressBar();
        downloadMapping = new javax.swing.JButton();
        clearPreviousMapping = new javax.swing.JCheckBox();
        search = new javax.swing.JLabel();

        labelReferenceFrom.setFont(new java.awt.Font("DejaVu Sans", 0, 18)); // NOI18N
        // Placeholder; setLanguage replaces it.
        labelReferenceFrom.setText("Mapping download for");

        referenceFromLabel.setFont(new java.awt.Font("DejaVu Sans", 0, 18)); // NOI18N
        // Placeholder; initSwings replaces it with the source list's label.
        referenceFromLabel.setText("referenceFrom");

        referenceTo.setMaximumRowCount(20);

        downloadMapping.setText("Download mapping");
        downloadMapping.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                downloadMappingActionPerformed(evt);
            }
        });

        clearPreviousMapping.setText("clearPreviousMapping");

        search.setForeground(new java.awt.Color(24, 215, 24));
        search.setText("jLabel1");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(referenceTo, 0, 674, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(labelReferenceFrom, javax.swing.GroupLayout.PREFERRED_SIZE, 208, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(referenceFromLabel))
                    .addComponent(jProgressBar, javax.swing.GroupLayout.DEFAULT_SIZE, 674, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(search, javax.swing.GroupLayout.PREFERRED_SIZE, 233, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(32, 32, 32)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(clearPreviousMapping, javax.swing.GroupLayout.PREFERRED_SIZE, 400, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(downloadMapping))
                        .addGap(9, 9, 9)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(94, 94, 94)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelReferenceFrom)
                    .addComponent(referenceFromLabel))
                .addGap(47, 47, 47)
                .addComponent(referenceTo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 201, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(clearPreviousMapping)
                        .addGap(18, 18, 18)
                        .addComponent(downloadMapping))
                    .addComponent(search))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jProgressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Each click starts a new thread in DOWNLOAD mode; run() disables the button once it reaches
     * the event thread.
     */
    private void downloadMappingActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_downloadMappingActionPerformed
        try {
            threadMod = THREAD_MOD.DOWNLOAD;
            (new Thread(this)).start();
        } catch (Exception ex) {
            Sylafen.catchError(this, ex);
        }
    }//GEN-LAST:event_downloadMappingActionPerformed
}
