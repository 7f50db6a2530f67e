/*
 * Swing panel for editing one mapping table, whose rows pair a value found in the database with
 * the key of a list entry. bind() loads the ListMapping table of a list into a two-column model,
 * and the + and - buttons add and remove rows. save() rebuilds a Properties from the rows and
 * replaces the stored table, which writes the mapping file. run() walks the Edit mapping menu
 * items alongside REFERENCES and enables each one only when a local version of that list exists.
 * bind() must come before save(), or save() writes nothing.
 */
package sylafen.xml.vocabulary;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.Properties;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import sylafen.Sylafen;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;

/**
 * Automatic / Mapping / Edit mapping: one mapping table (value in the database → key of the list
 * entry) to edit; save() writes it to mapping/. run() enables the menu item of each list stored
 * in lists/.
 */
@SuppressWarnings("serial")
public class MappingEditor extends JPanel implements Runnable {

    /**
     * Same order as the menu items in run(): index i of each array names the same list, so a new
     * list goes into both at the same position.
     */
    private static final String[] REFERENCES = {"C16", "C174", "C320", "C371", "C381", "C77", "EDMERP", "EDMO", "L021",
        "L031", "L05", "L061", "L081", "L101", "L111", "L181", "L231", "L241", "P021", "P081"};
    private String SDN = null;
    private String reference = null;
    private final JLabel title = new JLabel();
    /**
     * Column 0 holds the database value, which is the mapping key, and column 1 holds the list
     * entry key.
     */
    private final DefaultTableModel model = new DefaultTableModel(0, 2);
    private final JTable table = new JTable(model);
    private final JButton add = new JButton("+");
    private final JButton delete = new JButton("-");

    public MappingEditor() throws LanguageException, ISO19115Exception {
        super(new BorderLayout());
        title.setFont(new Font("DejaVu Sans", Font.PLAIN, 18));
        table.getTableHeader().setReorderingAllowed(false);
        // New rows start with empty strings, which save() skips until both cells are filled.
        add.addActionListener(e -> model.addRow(new Object[] {"", ""}));
        delete.addActionListener(e -> {
            if (table.getSelectedRow() >= 0) {
                model.removeRow(table.getSelectedRow());
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(add);
        buttons.add(delete);
        add(title, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        setLanguage();
    }

    public void setLanguage() throws LanguageException {
        model.setColumnIdentifiers(new Object[] {Language.getInstance().getLabel("labelMappingKey"),
            Language.getInstance().getLabel("labelMappingValue")});
        add.setText(Language.getInstance().getLabel("buttonAdd"));
        delete.setText(Language.getInstance().getLabel("buttonDelete"));
    }

    /** Shows the mapping table of a list, sorted by database value. */
    public void bind(String SDN, String type, String label) throws ISO19115Exception {
        this.SDN = SDN;
        reference = type;
        title.setText(label);
        model.setRowCount(0);
        for (java.util.Map.Entry<Object, Object> entry : new TreeMap<>(ListMapping.getTable(SDN, type)).entrySet()) {
            model.addRow(new Object[] {entry.getKey(), entry.getValue()});
        }
    }

    /** Writes the table shown (rows with an empty value are left out). */
    public void save() {
        try {
            // Commits a cell still being edited, so its typed text is in the model before the rows
            // are read.
            if (table.isEditing()) {
                table.getCellEditor().stopCellEditing();
            }
            Properties mapping = new Properties();
            for (int r = 0; r < model.getRowCount(); r++) {
                String key = String.valueOf(model.getValueAt(r, 0)).trim();
                String value = String.valueOf(model.getValueAt(r, 1)).trim();
                // A row with an empty key or value after trimming is dropped; when two rows share
                // a key, the later row's value is kept.
                if (!key.isEmpty() && !value.isEmpty()) {
                    mapping.setProperty(key, value);
                }
            }
            // Before any bind(), reference is null and nothing is written.
            if (reference != null) {
                // setTable clears the stored table, copies these rows into it and writes the file,
                // so rows deleted in the editor leave the mapping.
                ListMapping.setTable(SDN, reference, mapping);
            }
        } catch (Exception ex) {
            // Failures, such as a mapping file that cannot be written, are reported through
            // catchError rather than thrown.
            Sylafen.catchError(this, ex);
        }
    }

    /** Enables Edit mapping / each list whose vocabulary is stored locally. */
    @Override
    public void run() {
        Sylafen s = Sylafen.getInstance();
        JMenuItem[] items = {s.getAutomaticEditMappingC16(), s.getAutomaticEditMappingC174(), s.getAutomaticEditMappingC320(),
            s.getAutomaticEditMappingC371(), s.getAutomaticEditMappingC381(), s.getAutomaticEditMappingC77(),
            s.getAutomaticEditMappingEDMERP(), s.getAutomaticEditMappingEDMO(), s.getAutomaticEditMappingL021(),
            s.getAutomaticEditMappingL031(), s.getAutomaticEditMappingL05(), s.getAutomaticEditMappingL061(),
            s.getAutomaticEditMappingL081(), s.getAutomaticEditMappingL101(), s.getAutomaticEditMappingL111(),
            s.getAutomaticEditMappingL181(), s.getAutomaticEditMappingL231(), s.getAutomaticEditMappingL241(),
            s.getAutomaticEditMappingP021(), s.getAutomaticEditMappingP081()};
        for (int i = 0; i < items.length; i++) {
            try {
                // Every list is looked up under the SDN "SDN", and an item is enabled only when
                // getLocalVersion finds a stored version.
                items[i].setEnabled(ListUpdater.getLocalVersion("SDN", REFERENCES[i]).getVersion() != Version.NO_VERSION);
            } catch (ISO19115Exception ex) {
                // A list file that cannot be read disables its item without stopping the loop.
                items[i].setEnabled(false);
            }
        }
    }
}
