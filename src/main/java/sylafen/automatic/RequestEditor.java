/*
 * Shows one request at a time in three tabs: its connection, its queries (main, then single and
 * multi-fixed sub-queries) and the variable tree of its bound format. bind loads a request file or
 * a format template into the shared Automatic model, and the screen then edits that model's
 * objects directly. The column table writes through at once, while the from, where and order-by
 * areas are copied back only by update, which runs before any query switch, list refresh, export
 * or check. getInstance refuses to build the editor until prepareInstance has given the template
 * folder.
 */
package sylafen.automatic;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.io.File;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import sylafen.Sylafen;
import sylafen.Usage;
import sylafen.automatic.generator.SqlFactory;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;

/**
 * Editor of a request (tabs: connection, queries, variables of the bound format). Singleton.
 */
public class RequestEditor extends JPanel {

    /**
     * The single editor, built lazily by getInstance.
     */
    private static RequestEditor requestEditor = null;
    /**
     * Folder of the templates read by bind when no file is given; must be set before getInstance.
     */
    private static String sqlDirectory = null;

    private final Automatic automatic = new Automatic();
    private final ConnectionPanel connectionPanel = new ConnectionPanel();
    private final JTabbedPane tabbedPane = new JTabbedPane();
    private final JTextArea messages = new JTextArea(3, 60);
    private final DefaultListModel<String> queryNames = new DefaultListModel<String>();
    private final JList<String> queryList = new JList<String>(queryNames);
    private final JTextArea from = new JTextArea(2, 40), where = new JTextArea(3, 40), orderBy = new JTextArea(1, 40);
    private final JLabel lSelect = new JLabel(), lFrom = new JLabel(), lWhere = new JLabel(), lOrderBy = new JLabel();
    private final JButton addSingle = new JButton(), addMulti = new JButton(), removeQuery = new JButton();
    private final JButton addCol = new JButton(), removeCol = new JButton();
    private final JTree tree = new JTree(new VarNode(""));
    private final ColModel colModel = new ColModel();
    private final JTable cols = new JTable(colModel);
    /**
     * Query shown on the right, null while none is; the text areas belong to it until update
     * copies them back.
     */
    private Query query = null;
    private FormatTreeNode formatTreeNode = null;
    /**
     * Lower-case format name of the bound request, "" before any bind.
     */
    private String bindFormat = "";
    private File bindFile = null;

    /** Columns (var, sql) of the selected query. */
    private class ColModel extends AbstractTableModel {
        String[] names = {"var", "sql"};

        /**
         * Rows come straight from the shown query's column vector, so adding or removing a Col
         * only needs fireTableDataChanged.
         */
        public int getRowCount() {
            return query == null ? 0 : query.getSelect().getCols().size();
        }

        public int getColumnCount() {
            return 2;
        }

        @Override
        public String getColumnName(int c) {
            return names[c];
        }

        @Override
        public boolean isCellEditable(int r, int c) {
            return true;
        }

        /**
         * Column 0 edits the var leaf and column 1 the sql leaf of the row's Col; the cast assumes
         * every element is a Col.
         */
        private Text leaf(int r, int c) {
            Col col = (Col) query.getSelect().getCols().get(r);
            return c == 0 ? col.getVar() : col.getSql();
        }

        public Object getValueAt(int r, int c) {
            return leaf(r, c).getContent();
        }

        @Override
        public void setValueAt(Object value, int r, int c) {
            leaf(r, c).setContent((String) value);
        }
    }

    private RequestEditor() {
        super(new BorderLayout());
        connectionPanel.bindAutomatic(automatic);
        tabbedPane.addTab("connection", connectionPanel);

        // queries: list on the left, selected query on the right
        JPanel left = new JPanel(new BorderLayout());
        queryList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Adjusting events are skipped so a selection change is handled once; selectQuery ignores
        // re-selection of the query already shown.
        queryList.addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting()) {
                selectQuery(queryList.getSelectedIndex());
            }
        });
        left.add(new JScrollPane(queryList));
        JPanel buttons = new JPanel(new GridLayout(3, 1));
        buttons.add(addSingle);
        buttons.add(addMulti);
        buttons.add(removeQuery);
        left.add(buttons, BorderLayout.SOUTH);
        // The lambdas fetch the groups at click time rather than capturing them at construction.
        addSingle.addActionListener(e -> addQuery(automatic.getQueries().getSingle()));
        addMulti.addActionListener(e -> addQuery(automatic.getQueries().getMultiFixed()));
        removeQuery.addActionListener(e -> {
            int i = queryList.getSelectedIndex();
            // Index 0 is the main query, which cannot be removed.
            if (i > 0) {
                stopEditing();
                // query is nulled before removal so the refresh in editQueries does not copy the
                // text areas into the removed query.
                query = null;
                Query removed = getQuery(i);
                // The query belongs to only one of the two groups; remove on the other vector
                // finds nothing and changes nothing.
                automatic.getQueries().getSingle().getQuerys().remove(removed);
                automatic.getQueries().getMultiFixed().getQuerys().remove(removed);
                // The entry just above the removed one is selected afterwards, the main query at
                // least.
                editQueries(i - 1);
            }
        });
        addCol.addActionListener(e -> {
            if (query != null) {
                // A cell being edited is committed first so its text lands in the current column
                // before the column vector changes.
                stopEditing();
                query.getSelect().getCols().add(new Col());
                colModel.fireTableDataChanged();
            }
        });
        removeCol.addActionListener(e -> {
            // getSelectedRow is -1 when no row is selected, so nothing is removed then.
            if (query != null && cols.getSelectedRow() >= 0) {
                stopEditing();
                query.getSelect().getCols().remove(cols.getSelectedRow());
                colModel.fireTableDataChanged();
            }
        });
        JPanel right = new JPanel();
        right.setLayout(new BoxLayout(right, BoxLayout.Y_AXIS));
        JPanel colButtons = new JPanel();
        colButtons.add(addCol);
        colButtons.add(removeCol);
        right.add(lSelect);
        right.add(new JScrollPane(cols));
        right.add(colButtons);
        right.add(lFrom);
        right.add(new JScrollPane(from));
        right.add(lWhere);
        right.add(new JScrollPane(where));
        right.add(lOrderBy);
        right.add(new JScrollPane(orderBy));
        JPanel queries = new JPanel(new BorderLayout());
        queries.add(left, BorderLayout.WEST);
        queries.add(right);
        tabbedPane.addTab("queries", queries);
        tabbedPane.addTab("variables", new JScrollPane(tree));

        add(tabbedPane);
        messages.setEditable(false);
        messages.setForeground(new Color(168, 8, 10));
        add(new JScrollPane(messages), BorderLayout.SOUTH);
    }

    /** Only records the folder of the format templates (format.automatic.xml). */
    public static void prepareInstance(String sqlDirectory) {
        // Also lets getInstance proceed, which throws while this value is null.
        RequestEditor.sqlDirectory = sqlDirectory;
    }

    /**
     * Creates the editor on first call and labels it in the current language; later calls return
     * the same object.
     */
    public static RequestEditor getInstance() throws ISO19115Exception, LanguageException {
        if (sqlDirectory == null) {
            throw new ISO19115Exception("call RequestEditor.prepareInstance(String sqlDirectory) before RequestEditor.getInstance()");
        }
        if (requestEditor == null) {
            requestEditor = new RequestEditor();
            setLanguage();
        }
        return requestEditor;
    }

    public static boolean isInstance(Container container) {
        return requestEditor != null && container == requestEditor;
    }

    /**
     * Does nothing before the editor exists. It relabels tabs, buttons and labels from Language,
     * then refills the query list so its entry names follow the language.
     */
    public static void setLanguage() throws LanguageException {
        RequestEditor r = requestEditor;
        if (r == null) {
            return;
        }
        Language l = Language.getInstance();
        r.setLocale(l.getLocale());
        JOptionPane.setDefaultLocale(l.getLocale());
        r.connectionPanel.setLanguage();
        r.tabbedPane.setTitleAt(0, l.getLabel("tabConnection"));
        r.tabbedPane.setTitleAt(1, l.getLabel("tabQueries"));
        r.tabbedPane.setTitleAt(2, l.getLabel("tabVariables"));
        r.addSingle.setText(l.getLabel("buttonAddSingleQuery"));
        r.addMulti.setText(l.getLabel("buttonAddMultiQuery"));
        r.removeQuery.setText(l.getLabel("buttonRemoveQuery"));
        r.addCol.setText(l.getLabel("buttonAdd"));
        r.removeCol.setText(l.getLabel("buttonRemove"));
        r.lSelect.setText(l.getLabel("labelSelect"));
        r.lFrom.setText(l.getLabel("labelFrom"));
        r.lWhere.setText(l.getLabel("labelWhere"));
        r.lOrderBy.setText(l.getLabel("labelOrderBy"));
        // getSelectedIndex is -1 with nothing selected, so Math.max falls back to the main query.
        r.editQueries(Math.max(0, r.queryList.getSelectedIndex()));
    }

    public boolean bindEdmed(File file) throws ISO19115Exception, LanguageException {
        return bind("edmed", file);
    }

    public boolean bindCsr(File file) throws ISO19115Exception, LanguageException {
        return bind("csr", file);
    }

    public boolean bindCdi(File file) throws ISO19115Exception, LanguageException {
        return bind("cdi", file);
    }

    public boolean bindEdmerp(File file) throws ISO19115Exception, LanguageException {
        return bind("edmerp", file);
    }

    /**
     * Loads file (null = the format's template) into the editor. A request of another format is
     * refused with an error, so that no caller goes on with the previous request.
     */
    private boolean bind(String format, File file) throws ISO19115Exception, LanguageException {
        // With no file, the CDI template is read from sqlDirectory/cdi.automatic.xml.
        File f = file == null ? new File(sqlDirectory, format + ".automatic.xml") : file;
        // A pending cell edit is dropped rather than committed, so it cannot be written into the
        // request about to be replaced.
        if (cols.isEditing()) {
            cols.getCellEditor().cancelCellEditing();
        }
        if (!f.canRead()) {
            throw new ISO19115Exception(f.getAbsolutePath() + Language.getInstance().getLabel("msgUnreadableFile"));
        }
        Element root = null;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
        } catch (Exception ex) {
            throw new ISO19115Exception(f.getAbsolutePath() + Language.getInstance().getLabel("msgIsNotCorrect") + " : " + ex.getMessage());
        }
        // A root element not named automatic is passed as null, and the last argument is true only
        // when the template was loaded; a false result raises an error naming the expected format
        // in upper case.
        if (!automatic.set(format, root.getNodeName().equals("automatic") ? root : null, file == null)) {
            throw new ISO19115Exception(f.getAbsolutePath() + " : " + Language.getInstance().getLabel("msgAutomaticBadFormat") + " " + format.toUpperCase());
        }
        bindFormat = format;
        bindFile = file;
        // Any format other than edmed, csr or cdi gets an EdmerpTreeNode.
        formatTreeNode = format.equals("edmed") ? new EdmedTreeNode() : format.equals("csr") ? new CsrTreeNode()
                : format.equals("cdi") ? new CdiTreeNode() : new EdmerpTreeNode();
        tree.setModel(new javax.swing.tree.DefaultTreeModel(formatTreeNode));
        // Expanding a row inserts its children below it and getRowCount grows, so the loop reaches
        // and expands every level.
        for (int i = 0; i < tree.getRowCount(); i++) {
            tree.expandRow(i);
        }
        connectionPanel.clearConnection();
        connectionPanel.editConnection();
        messages.setText("");
        // Nulled so editQueries does not copy the previous request's text areas into any query of
        // the new one.
        query = null;
        editQueries(0);
        tabbedPane.setSelectedIndex(0);
        return true;
    }

    /** Format of the bound request as its generator names it (EDMED, CSR, CDI, EDMERP). */
    public String getBindFormatTitle() {
        return bindFormat.toUpperCase();
    }

    public Automatic getAutomatic() {
        return automatic;
    }

    /** Bound request file, null for a new request (template). */
    public File getFile() {
        return bindFile;
    }

    public void backToQueriesTab() {
        tabbedPane.setSelectedIndex(1);
    }

    /** The request with what is on screen. */
    public String getXml() {
        // update first, so text typed in the areas but not yet written back is part of the result.
        update();
        return automatic.getXml().toString();
    }

    /**
     * Checks the request before a generation: connection, main query (at least one row), each
     * sub-query run for the first identifier, variables known to the format. A failure is shown
     * here and the user is sent back to the editor (batch: thrown).
     */
    public void checkAll() throws ISO19115Exception, LanguageException {
        update();
        messages.setText("");
        try {
            // Any failure of the steps below arrives as an ISO19115Exception and is handled by the
            // catch.
            SqlFactory sqlFactory = SqlFactory.getInstance(automatic);
            Query main = automatic.getQueries().getMain().getQuery();
            sqlFactory.executeQuery(main, null);
            // No row from the main query is an error that includes the main statement text.
            if (!sqlFactory.next(main)) {
                throw new ISO19115Exception(Language.getInstance().getLabel("msgQueryError") + Language.getInstance().getLabel("msgNoValue") + "\n" + SqlFactory.mainStatementString);
            }
            // The sub-queries are checked only against this first row's identifier (column 1).
            String identifier = sqlFactory.getString(main, 1);
            // Index 0, the main query, was run above; sub-queries with no table or no column are
            // skipped.
            for (int i = 1; i < queryNames.size(); i++) {
                if (!getQuery(i).isEmpty()) {
                    sqlFactory.executeQuery(getQuery(i), identifier);
                }
            }
            if (!formatTreeNode.configurationValid(automatic)) {
                throw new ISO19115Exception(formatTreeNode.getError());
            }
        } catch (ISO19115Exception ex) {
            // In batch mode the error is rethrown; otherwise it is shown below the tabs and the
            // method returns normally after sending the user back to the editor.
            if (Usage.batch()) {
                throw ex;
            }
            messages.setText(ex.getMessage());
            Sylafen.getInstance().backToRequestEditor();
        }
    }

    /** Screen to request. */
    private void update() {
        // The connection fields are always saved; query fields only when a query is shown.
        connectionPanel.updateConnection();
        if (query != null) {
            // Commits a pending cell edit to the shown query before its text areas are copied.
            stopEditing();
            query.getFrom().setContent(from.getText());
            query.getWhere().setContent(where.getText());
            query.getOrderBy().setContent(orderBy.getText());
        }
    }

    private void stopEditing() {
        if (cols.isEditing()) {
            cols.getCellEditor().stopCellEditing();
        }
    }

    /** Query i of the list: 0 main, then singles, then multi-fixed. */
    private Query getQuery(int i) {
        // With 2 singles and 1 multi-fixed, index 0 is main, 1 and 2 are singles 0 and 1, and 3 is
        // multi-fixed 3 - 1 - 2 = 0.
        int singles = automatic.getQueries().getSingle().getQuerys().size();
        XmlFragment q = i == 0 ? automatic.getQueries().getMain().getQuery()
                : i <= singles ? automatic.getQueries().getSingle().getQuerys().get(i - 1)
                : automatic.getQueries().getMultiFixed().getQuerys().get(i - 1 - singles);
        return (Query) q;
    }

    private void addQuery(Single single) {
        single.getQuerys().add(new Query());
        // The new query is last in its group: for a single the list index is the single count; for
        // a multi-fixed, singles plus multi-fixed, so with 2 singles and a first multi-fixed it is
        // 3.
        editQueries(automatic.getQueries().getSingle().getQuerys().size() + (single instanceof MultiFixed ? automatic.getQueries().getMultiFixed().getQuerys().size() : 0));
    }

    /** Refills the query list and selects query i. */
    private void editQueries(int i) {
        // Saves the shown query's fields, then nulls query so the selection below reloads the
        // areas even when it picks the same query.
        update();
        query = null;
        queryNames.clear();
        try {
            queryNames.addElement(Language.getInstance().getLabel("labeMainQuery"));
            int n = 0;
            for (XmlFragment q : automatic.getQueries().getSingle().getQuerys()) {
                queryNames.addElement(Language.getInstance().getLabel("labelSingleSubqueries") + " " + ++n);
            }
            n = 0;
            for (XmlFragment q : automatic.getQueries().getMultiFixed().getQuerys()) {
                queryNames.addElement(Language.getInstance().getLabel("labelMultipleSubqueries") + " " + ++n);
            }
        } catch (LanguageException ex) {
            messages.setText(ex.getMessage());
        }
        // Math.min keeps i inside the list, falling back to the last entry when i is past it.
        queryList.setSelectedIndex(Math.min(i, queryNames.size() - 1));
        // Setting the selection already fires the listener; this direct call covers an index that
        // was already selected, and the guard in selectQuery makes a repeat a no-op.
        selectQuery(queryList.getSelectedIndex());
    }

    /** Keeps the fields of the previous query and shows query i. */
    private void selectQuery(int i) {
        // An index of -1 or past the list, or the query already shown, leaves the screen as it is.
        if (i < 0 || i >= queryNames.size() || (query != null && query == getQuery(i))) {
            return;
        }
        // The previous query's text areas are saved before they are overwritten with query i.
        update();
        query = getQuery(i);
        colModel.fireTableDataChanged();
        from.setText(query.getFrom().getContent());
        where.setText(query.getWhere().getContent());
        orderBy.setText(query.getOrderBy().getContent());
    }
}
