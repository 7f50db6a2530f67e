/*
 * Holds one shared modal dialog whose fields keep their values between generations. setModus()
 * shows either the data format field or the ODV mapping file field, clears the previous answer,
 * lays out the rows, packs and centres the dialog. After the dialog closes, callers read isOk()
 * and then the getters; other classes read the chosen directory through getDirectory().
 */
package sylafen.downloadmanager;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;

import sylafen.Sylafen;
import sylafen.language.Language;
import sylafen.language.LanguageException;

/**
 * Modal dialog asked before a generation: the configuration file, the download manager directory
 * (where coupling.txt is written), and the data format (modus 1 and 2) or the ODV mapping file
 * (modus 3). OK closes it only when every shown field passes its check.
 */
public class CouplingTableOptions extends JDialog {

    private static CouplingTableOptions couplingTableOptions = null;
    private final FileNamePanel configuration = new FileNamePanel(FileNamePanel.MODE.XMLCONFIGURATION);
    private final FileNamePanel directory = new FileNamePanel(FileNamePanel.MODE.DMDIRECTORY);
    private final FileFormatPanel fileFormat = new FileFormatPanel();
    private final FileNamePanel mappingFile = new FileNamePanel(FileNamePanel.MODE.ODVMAPPINGFILE);
    /**
     * fields, keys and labels run in parallel, so index i of each describes the same row;
     * validate() stacks the rows in this order.
     */
    private final JComponent[] fields = {configuration, directory, fileFormat, mappingFile};
    private final JLabel[] labels = new JLabel[4];
    private final JButton ok = new JButton();
    private final JButton cancel = new JButton();
    /**
     * Only okActionPerformed() sets this to true, after every check passes; setModus() sets it
     * back to false.
     */
    private boolean isOk = false;

    private CouplingTableOptions() throws LanguageException {
        // The second argument makes the dialog modal, so setVisible(true) returns only after OK or
        // Cancel hides it.
        super(Sylafen.getInstance(), true);
        getContentPane().setLayout(null);
        String[] keys = {"labelConfigurationFile", "labelDMDirectory", "labelFileFormat", "buttonODVMappingFile"};
        for (int i = 0; i < fields.length; i++) {
            labels[i] = new JLabel(Language.getInstance().getLabel(keys[i]));
            getContentPane().add(labels[i]);
            getContentPane().add(fields[i]);
        }
        getContentPane().add(ok);
        getContentPane().add(cancel);
        ok.setText(Language.getInstance().getLabel("buttonOk"));
        cancel.setText(Language.getInstance().getLabel("buttonCancel"));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                okActionPerformed();
            }
        });
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Cancel hides the dialog without touching isOk, so the caller sees false.
                setVisible(false);
            }
        });
    }

    public static CouplingTableOptions getInstance() throws LanguageException {
        if (couplingTableOptions == null) {
            // Built on the first call; later calls return the same dialog and keep the values
            // typed before.
            couplingTableOptions = new CouplingTableOptions();
        }
        return couplingTableOptions;
    }

    /**
     * Shows the fields of modus (1, 2 or 3) and forgets the last answer.
     */
    public void setModus(int modus) throws LanguageException {
        this.isOk = false;
        fileFormat.setVisible(modus != 3);
        mappingFile.setVisible(modus == 3);
        setTitle(Language.getInstance().getLabel("menuCouplingTable") + " / " + Language.getInstance().getLabel("menuModus" + modus));
        // validate() sets the content pane's preferred size, so it has to run before pack() uses
        // that size.
        validate();
        pack();
        setLocationRelativeTo(getParent());
    }

    @Override
    public void validate() {
        // Hidden fields take no row. With three rows shown, they sit at y 10, 46 and 82, y ends at
        // 118, the buttons go at 128 and the pane is 168 high.
        int y = 10;
        for (int i = 0; i < fields.length; i++) {
            labels[i].setVisible(fields[i].isVisible());
            if (fields[i].isVisible()) {
                labels[i].setBounds(10, y, 230, 26);
                fields[i].setBounds(240, y, 600, 28);
                y += 36;
            }
        }
        ok.setBounds(300, y + 10, 110, 28);
        cancel.setBounds(430, y + 10, 110, 28);
        getContentPane().setPreferredSize(new Dimension(850, y + 50));
        super.validate();
    }

    private void okActionPerformed() {
        try {
            // The first check that fails throws; catchError reports it, and the dialog stays open
            // with isOk still false.
            configuration.check();
            directory.check();
            if (fileFormat.isVisible()) {
                fileFormat.check();
            }
            if (mappingFile.isVisible()) {
                mappingFile.check();
            }
            isOk = true;
            setVisible(false);
        } catch (Exception ex) {
            Sylafen.catchError(this, ex);
        }
    }

    public boolean isOk() {
        return isOk;
    }

    public String getConfigurationFile() {
        return configuration.getFileName();
    }

    public void setConfigurationFile(String configurationFile) {
        configuration.setFileName(configurationFile);
    }

    public FileNamePanel getDirectory() {
        return directory;
    }

    public FileFormatPanel getFileFormat() {
        return fileFormat;
    }

    public FileNamePanel getMappingFile() {
        return mappingFile;
    }
}
