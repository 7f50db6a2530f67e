package sylafen.downloadmanager;

import java.awt.Dimension;
import java.awt.event.HierarchyEvent;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import sylafen.Sylafen;
import sylafen.language.LanguageException;

/**
 * Shows the coupling table file of the download manager directory chosen in CouplingTableOptions,
 * read anew each time the tab is shown. It holds nothing that is saved.
 * The panel has no layout manager: validate() places the children.
 */
public class CouplingTableFilePanel extends JPanel {

    private final JLabel fileName = new JLabel();
    private final JTextArea content = new JTextArea();
    private final JScrollPane scroll = new JScrollPane(content);

    public CouplingTableFilePanel() {
        setLayout(null);
        content.setEditable(false);
        add(fileName);
        add(scroll);
        validate();
        addHierarchyListener(e -> {
            if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing()) {
                load();
            }
        });
    }

    @Override
    public void validate() {
        fileName.setBounds(10, 10, 810, 20);
        scroll.setBounds(10, 36, 810, 420);
        Dimension size = new Dimension(830, 466);
        setPreferredSize(size);
        setSize(size);
        super.validate();
    }

    /** Nothing to bind: the panel shows only the generated file. */
    public void bindCouplingTableConfiguration(CouplingTableConfiguration couplingTableConfiguration) {
    }

    public void setLanguage() throws LanguageException {
    }

    public void clear() {
        fileName.setText("");
        content.setText("");
    }

    /** Shows the coupling table file as it is on disk; nothing while no directory is chosen or the file does not exist. */
    private void load() {
        clear();
        try {
            String directory = CouplingTableOptions.getInstance().getDirectory().getFileName();
            File file = new File(directory, FileNamePanel.COUPLING_FILENAME);
            if (!directory.isEmpty() && file.isFile()) {
                fileName.setText(file.getAbsolutePath());
                content.setText(new String(Files.readAllBytes(file.toPath()), Charset.forName(Sylafen.CHARSET)));
                content.setCaretPosition(0);
            }
        } catch (Exception ex) {
            Sylafen.catchError(this, ex);
        }
    }
}
