package sylafen.xml.components;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.Objects;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import sylafen.Sylafen;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditorFactory;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.AttributeFragment;
import sylafen.xml.fragments.Fragment;
import sylafen.xml.fragments.TextFragment;
import sylafen.xml.vocabulary.ListUpdater;

/**
 * Common part of the table components written after the first ones, on the pattern of
 * AccessConstsTableComponent: a table of fragments with delete and add buttons, and an edit button
 * when an editor factory is given; its editor gets this component and writes back with
 * setFragment (or the subclass's set&lt;X&gt;(fragment, row)). Without a factory the cells are
 * edited in place. The rows show the live list of fragments: a change of the list is a change of
 * the rows (components.md 4.4).
 */
public abstract class ListTableComponent extends JComponent {

    /** The fragments behind the rows, one per row. */
    protected final Vector<XmlFragment> fragments = new Vector<XmlFragment>();
    private final String element;
    private final String key;
    private final String[] columns;
    private final XmlComponentEditorFactory editorFactory;
    private final JTable table = new JTable();
    private final JScrollPane scrollPane = new JScrollPane(table);
    private final JLabel label = new JLabel();
    private final JLabel flag = new JLabel("*");
    private final JButton deleteRow = button("moins_16");
    private final JButton editRow = button("edit-find-replace");
    private final JButton addRow = button("plus_16");
    private final Color background;
    private boolean required = true;

    /** columns: the language keys of the column headers. */
    protected ListTableComponent(String element, String key, XmlComponentEditorFactory editorFactory, String... columns) {
        this.element = element;
        this.key = key;
        this.editorFactory = editorFactory;
        this.columns = columns;
        table.setModel(new Model());
        table.getTableHeader().setReorderingAllowed(false);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        background = table.getTableHeader().getBackground();
        scrollPane.setSize(450, 80);
        label.setText(key + " Label");
        label.setVisible(false);
        flag.setForeground(Color.red);
        deleteRow.addActionListener(this::deleteRowActionPerformed);
        editRow.addActionListener(e -> editRow(false));
        addRow.addActionListener(this::addRowActionPerformed);
        editRow.setVisible(editorFactory != null);
        add(label);
        add(flag);
        add(scrollPane);
        add(deleteRow);
        add(editRow);
        add(addRow);
        setFocusable(false);
        validate();
    }

    private JButton button(String image) {
        return new JButton(new ImageIcon(getClass().getResource("/sylafen/images/" + image + ".png")));
    }

    /** A new row's fragment (codes fixed by the format already set). */
    protected abstract XmlFragment newFragment() throws ISO19115Exception, LanguageException;

    /** The text or attribute fragment shown in column c. */
    protected abstract Fragment part(XmlFragment fragment, int c);

    /** The value shown in column c. */
    protected Object cell(XmlFragment fragment, int c) {
        Fragment part = part(fragment, c);
        return part instanceof TextFragment ? ((TextFragment) part).getContent() : ((AttributeFragment) part).getValue();
    }

    /** Whether the cells of column c are typed in place: all of them when there is no editor factory. */
    protected boolean editable(int c) {
        return editorFactory == null;
    }

    /** Writes a cell edited in place. */
    protected void setCell(XmlFragment fragment, int c, String value) {
        Fragment part = part(fragment, c);
        if (part instanceof TextFragment) {
            ((TextFragment) part).setContent(value);
        } else {
            ((AttributeFragment) part).setValue(value);
        }
    }

    /**
     * Flag, then the table at the top, then delete/add (and edit below them) to its right; the
     * height is the scroll pane's, which a panel may change before calling validate().
     */
    @Override
    public void validate() {
        if (columns == null) {
            return;
        }
        int s = 4;
        int y = 30;
        int b = 24;
        int x = s;
        int wl = label.isVisible() ? 150 : 0;
        label.setBounds(x, y, wl, 18);
        x += wl + s;
        flag.setBounds(x, y, 6, 18);
        x += 6 + s;
        scrollPane.setLocation(x, 0);
        x += scrollPane.getWidth() + s + 6 + s;
        deleteRow.setBounds(x, y - b - s, b, b);
        if (editRow.isVisible()) {
            editRow.setBounds(x, y + s, 2 * b + s, b);
            addRow.setBounds(x + b + s, y - b - s, b, b);
            x += 2 * (b + s);
        } else {
            addRow.setBounds(x, y + s, b, b);
            x += b + s;
        }
        setSize(x, scrollPane.getHeight());
        super.validate();
    }

    /** The live list behind the rows; a required table without rows throws. */
    protected Vector<XmlFragment> rows() throws ISO19115Exception, LanguageException {
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
        if (required && fragments.isEmpty()) {
            showErrorColor();
            throw new ISO19115Exception(Language.getInstance().getLabel(key)
                    + Language.getInstance().getLabel("msgIsRequired"));
        }
        hideErrorColor();
        return fragments;
    }

    /** Shows copies of the fragments (null empties the table). */
    protected void setRows(Vector<XmlFragment> list) {
        Vector<XmlFragment> copies = new Vector<XmlFragment>();
        if (list != null) {
            for (XmlFragment fragment : list) {
                copies.add(Fragment.copyOf(fragment));
            }
        }
        fragments.removeAllElements();
        fragments.addAll(copies);
        model().fireTableDataChanged();
    }

    /**
     * Writes a copy of the fragment into the row; false when another row shows the same values
     * (the row keeps them, the editor then deletes it).
     */
    public boolean setFragment(XmlFragment fragment, int row) {
        fragments.set(row, Fragment.copyOf(fragment));
        model().fireTableRowsUpdated(row, row);
        for (int r = 0; r < fragments.size(); r++) {
            if (r != row && same(r, row)) {
                return false;
            }
        }
        return true;
    }

    /** Same values in every column; SDN identifiers differing only in version are the same. */
    private boolean same(int r1, int r2) {
        for (int c = 0; c < columns.length; c++) {
            Object a = model().getValueAt(r1, c);
            Object b = model().getValueAt(r2, c);
            if (!Objects.equals(a, b) && !(a instanceof String && b instanceof String
                    && ListUpdater.sameSDNIdents("SDN", (String) a, (String) b))) {
                return false;
            }
        }
        return true;
    }

    /** Deletes the selected row (called with null by the editors for a duplicate). */
    public void deleteRowActionPerformed(ActionEvent evt) {
        if (table.getSelectedRow() == -1) {
            warn("delete");
        } else {
            model().removeRow(table.getSelectedRow());
        }
    }

    /** Adds a row, selects it and opens the editor on it when there is a factory. */
    public void addRowActionPerformed(ActionEvent evt) {
        try {
            fragments.add(newFragment());
        } catch (ISO19115Exception | LanguageException ex) {
            Sylafen.catchError(this, ex);
            return;
        }
        int row = fragments.size() - 1;
        model().fireTableRowsInserted(row, row);
        table.changeSelection(row, 0, false, false);
        if (editorFactory != null) {
            editRow(true);
        }
    }

    private void editRow(boolean newOne) {
        if (table.getSelectedRow() == -1) {
            warn("edit");
        } else {
            TextFieldComponent.edit(editorFactory, newOne, key, this);
        }
    }

    private void warn(String action) {
        JOptionPane.showMessageDialog(this, "Set the cursor focus on the row to " + action + ".",
                "Table selection warning", JOptionPane.WARNING_MESSAGE);
    }

    /** Selects a cell, marks the table and throws (integrity checks). */
    protected void refuse(int row, int c, String message) throws ISO19115Exception {
        table.changeSelection(row, c, false, false);
        showErrorColor();
        throw new ISO19115Exception(message);
    }

    public void setRequired(boolean required) {
        this.required = required;
        flag.setVisible(required);
    }

    public boolean getRequired() {
        return required;
    }

    /** Pink header, every tab holding the table selected, focus on it. */
    public void showErrorColor() {
        table.getTableHeader().setBackground(new Color(255, 158, 153));
        TextFieldComponent.selectTabs(table);
        table.requestFocus();
    }

    public void hideErrorColor() {
        table.getTableHeader().setBackground(background);
    }

    public void setLanguage() throws LanguageException {
        Language language = Language.getInstance();
        label.setText(language.getLabel(key));
        label.setToolTipText(language.getLabelToolTip(element, key));
        table.setToolTipText(language.getFormat(key));
        for (int c = 0; c < columns.length; c++) {
            getColumn(c).setHeaderValue(language.getLabel(columns[c]));
        }
        table.getTableHeader().repaint();
    }

    protected TableColumn getColumn(int c) {
        return table.getColumnModel().getColumn(c);
    }

    public JLabel getLabel() {
        return label;
    }

    public JLabel getFlag() {
        return flag;
    }

    public JTable getTable() {
        return table;
    }

    public JScrollPane getScrollPane() {
        return scrollPane;
    }

    private Model model() {
        return (Model) table.getModel();
    }

    /**
     * Rows read from the list. A DefaultTableModel, as the editors remove a cancelled new row
     * through it.
     */
    private class Model extends DefaultTableModel {
        @Override
        public int getRowCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public int getColumnCount() {
            return columns == null ? 0 : columns.length;
        }

        @Override
        public String getColumnName(int c) {
            return columns[c];
        }

        @Override
        public Object getValueAt(int row, int c) {
            return cell(fragments.get(row), c);
        }

        @Override
        public void setValueAt(Object value, int row, int c) {
            setCell(fragments.get(row), c, (String) value);
            fireTableCellUpdated(row, c);
        }

        @Override
        public boolean isCellEditable(int row, int c) {
            return editable(c);
        }

        @Override
        public void removeRow(int row) {
            fragments.remove(row);
            fireTableRowsDeleted(row, row);
        }
    }
}
