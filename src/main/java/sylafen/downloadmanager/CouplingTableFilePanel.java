package sylafen.downloadmanager;

import java.awt.Dimension;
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
 * Shows the last coupling table file written by a generation. It holds nothing that is saved.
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

    /** Shows file, the coupling table just written. */
    public void load(File file) throws Exception {
        fileName.setText(file.getAbsolutePath());
        content.setText(new String(Files.readAllBytes(file.toPath()), Charset.forName(Sylafen.CHARSET)));
        content.setCaretPosition(0);
    }
}
