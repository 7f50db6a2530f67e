package sylafen.xml.editors;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.xml.parsers.DocumentBuilderFactory;

import sylafen.Sylafen;
import sylafen.Usage;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.XmlFragment;
import sylafen.xml.fragments.Fragment;
import sylafen.xml.vocabulary.ListMapping;
import sylafen.xml.vocabulary.VocabularyUpdater;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Dialog choosing an entry of a local vocabulary list (FormatNameEditor model): a filterable list
 * beside a field showing the choice, Ok/Cancel (and Add for a table). edit() works on any field
 * component X...FieldComponent (getX()/setX(x)) or table component X...TableComponent (getTable(),
 * setX(x,row), xDelete/AddRowActionPerformed). mapping() resolves a database value: the list entry
 * of that key, then the mapping file; else the user chooses (stored in the mapping file) or, in
 * batch mode, the generation is cancelled.
 */
@SuppressWarnings("serial")
public class VocabularyEditor extends JDialog implements XmlComponentEditor {

    protected String SDN;
    protected String reference;
    protected int version;
    private final String element;
    private final String mappingTitleId;
    private boolean inUse = false;
    private boolean newOne;
    private boolean mappingMode = false;
    private String titleId = null;
    protected EntrySelector entrySelector;
    /** Shows the choice: the read-only text below, or a field component of the entry's type. */
    protected JComponent field;
    private final JTextField choice = new JTextField(30);
    protected final JLabel filterLabel = new JLabel("match filter (use * to set filter and <return> for next match)");
    private final JLabel mappingLabel = new JLabel("MAPPING : ");
    private final JTextField mappingMessage = new JTextField(40);
    protected final JScrollPane scrollPane = new JScrollPane();
    private final JButton ok = new JButton("Ok");
    private final JButton cancel = new JButton("Cancel");
    private final JButton add = new JButton("Add");
    private JComponent extern = null;
    private JTable table = null;
    private Element mapped = null;

    protected VocabularyEditor(String SDN, String reference, int version, String element, String mappingTitleId) {
        this.SDN = SDN;
        this.reference = reference;
        this.version = version;
        this.element = element;
        this.mappingTitleId = mappingTitleId;
        field = choice;
    }

    /** Loads the list and lays the dialog out; subclasses call it at the end of their constructor. */
    protected void build() throws ISO19115Exception {
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        choice.setEditable(false);
        mappingLabel.setForeground(new Color(255, 51, 51));
        mappingMessage.setBackground(new Color(255, 153, 153));
        mappingMessage.setEditable(false);
        filterLabel.setForeground(new Color(0, 153, 102));
        scrollPane.setPreferredSize(new Dimension(420, 400));
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        load(version);
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(mappingLabel);
        top.add(mappingMessage);
        JPanel right = new JPanel(field == choice ? new FlowLayout(FlowLayout.LEFT) : null);
        right.add(field);
        field.setLocation(4, 4);
        field.validate();
        right.setPreferredSize(new Dimension(Math.max(field.getWidth(), field.getPreferredSize().width) + 8, 60));
        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        bottom.add(filterLabel);
        bottom.add(add);
        bottom.add(ok);
        bottom.add(cancel);
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(scrollPane, BorderLayout.WEST);
        getContentPane().add(right, BorderLayout.CENTER);
        getContentPane().add(bottom, BorderLayout.SOUTH);
        ok.addActionListener(e -> okActionPerformed());
        cancel.addActionListener(e -> cancelActionPerformed());
        add.addActionListener(e -> addActionPerformed(e));
        pack();
    }

    /** (Re)builds the list of a version; a row chosen shows in the field. */
    protected void load(int version) throws ISO19115Exception {
        entrySelector = new EntrySelector(SDN, reference, version, element, filterLabel);
        entrySelector.addListSelectionListener(e -> {
            try {
                Element entry = entrySelector.getEntry();
                if (entry != null && field == choice) {
                    choice.setText(EntrySelector.getListLabel(entry));
                } else if (entry != null) {
                    put(field, entry);
                }
            } catch (Exception ex) {
                Sylafen.catchError(this, ex);
            }
        });
        scrollPane.setViewportView(entrySelector);
    }

    /** The entry of a key (or content), null if none. */
    protected Element find(String key) {
        return entrySelector.find(key);
    }

    /** Selects the entry of an ident in the list and the field (nothing for null). */
    protected void select(String ident) throws Exception {
        choice.setText("");
        entrySelector.select(ident);
    }

    /** The entry chosen: the field's value. */
    protected Element chosen() throws Exception {
        return field == choice ? entrySelector.getEntry() : take(field);
    }

    @Override
    public void syncVocabulary() {
        try {
            version = VocabularyUpdater.getLocalVersion(SDN, reference).getVersion();
            load(version);
            validate();
        } catch (ISO19115Exception ex) {
            Sylafen.catchError(Sylafen.getInstance(), ex);
        }
    }

    @Override
    public void setLanguage() throws LanguageException {
        if (field != choice) {
            call(field, "setLanguage");
        }
        ok.setText(Language.getInstance().getLabel("buttonOk"));
        cancel.setText(Language.getInstance().getLabel("buttonCancel"));
        add.setText(Language.getInstance().getLabel("buttonAdd"));
        if (titleId != null) {
            setTitle(Language.getInstance().getLabel(titleId));
        }
    }

    @Override
    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }

    @Override
    public boolean inUse() {
        return inUse;
    }

    /** Also makes the dialog modal; the mapping message shows only in mapping mode. */
    private void setMappingMode(boolean mapping) {
        setModal(true);
        setAlwaysOnTop(true);
        mappingMode = mapping;
        mappingLabel.setVisible(mapping);
        mappingMessage.setVisible(mapping);
    }

    /** The mapped entry read into a fragment, null when none was mapped. */
    protected <F extends Fragment> F mapped(F fragment) {
        try {
            if (mapped == null) {
                return null;
            }
            fragment.set(mapped);
            return fragment;
        } catch (ISO19115Exception ex) {
            return null;
        }
    }

    /**
     * Resolves a database value, read afterwards through getMapped...(): the entry of that key,
     * then the one the mapping file names. Otherwise, in batch mode, logs and cancels the
     * generation; in the main window, lets the user choose and stores the choice.
     */
    public void mapping(String identKey) throws LanguageException, ISO19115Exception {
        try {
            titleId = mappingTitleId;
            setLanguage();
            mapped = find(identKey);
            if (mapped == null) {
                mapped = find(ListMapping.getMappedIdent(SDN, reference, identKey));
            }
            if (mapped == null) {
                if (Usage.batch()) {
                    Sylafen.logIdentifier(Usage.isContinueWhenError() ? Level.WARNING : Level.SEVERE,
                            Language.getInstance().getLabel("msgBatchNoMappingFor") + identKey
                            + Language.getInstance().getLabel("msgBatchStopMappingTo") + ListMapping.getName(SDN, reference)
                            + Language.getInstance().getLabel("msgBatchStopMappingHelp"));
                    Sylafen.cancelAutomatic(true);
                } else if (Usage.mainApplication()) {
                    table = null;
                    select(null);
                    if (field != choice) {
                        put(field, DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement(element));
                    }
                    mappingMessage.setText(identKey);
                    add.setVisible(false);
                    setMappingMode(true);
                    // modal: Ok or Cancel sets mapped and clears inUse
                    setVisible(true);
                    return;
                }
            }
            setInUse(false);
        } catch (ISO19115Exception | LanguageException ex) {
            setInUse(false);
            throw ex;
        } catch (Exception ex) {
            setInUse(false);
            throw new ISO19115Exception(ex.getMessage());
        }
    }

    @Override
    public void edit(boolean newOne, String titleId, JComponent... components) {
        this.newOne = newOne;
        this.titleId = titleId;
        setMappingMode(false);
        setTitle(titleId);
        table = null;
        try {
            setLanguage();
            extern = components[0];
            if (extern.getClass().getSimpleName().endsWith("TableComponent")) {
                table = (JTable) call(extern, "getTable");
                table.setEnabled(false);
                int row = table.getSelectedRow();
                select(row < 0 ? null : EntrySelector.getIdent(element((XmlFragment) ((Vector<?>) call(extern, "get" + stem(extern) + "s")).get(row))));
            } else {
                select(EntrySelector.getIdent(take(extern)));
            }
        } catch (Exception ex) {
            Sylafen.catchError(this, ex);
        }
        add.setVisible(table != null && newOne);
        setVisible(true);
    }

    private void cancelActionPerformed() {
        setInUse(false);
        setVisible(false);
        if (mappingMode) {
            mapped = null;
            setMappingMode(false);
            Sylafen.cancelAutomatic(true);
        } else if (table != null) {
            if (newOne && table.getSelectedRow() >= 0) {
                ((DefaultTableModel) table.getModel()).removeRow(table.getSelectedRow());
            }
            table.setEnabled(true);
        }
    }

    private void okActionPerformed() {
        if (!mappingMode) {
            store(false);
            return;
        }
        try {
            Element entry = chosen();
            if (!EntrySelector.getIdent(entry).isEmpty()) {
                mapped = entry;
                ListMapping.setMappedIdent(SDN, reference, mappingMessage.getText(), EntrySelector.getIdent(entry));
                setVisible(false);
                setMappingMode(false);
                setInUse(false);
            }
        } catch (Exception ex) {
            Sylafen.catchError(this, ex);
        }
    }

    private void addActionPerformed(java.awt.event.ActionEvent evt) {
        if (store(true)) {
            try {
                rowAction("AddRowActionPerformed", evt);
            } catch (Exception ex) {
                Sylafen.catchError(this, ex);
            }
        }
    }

    /** Writes the choice into the calling component; a duplicate table row is deleted. */
    private boolean store(boolean visible) {
        boolean status = true;
        try {
            Element entry = chosen();
            if (entry != null) {
                if (table == null) {
                    put(extern, entry);
                } else if (!(Boolean) call(extern, "set" + stem(extern), fragment(extern, 2, entry), table.getSelectedRow())) {
                    rowAction("DeleteRowActionPerformed", null);
                }
            }
            setInUse(false);
            setVisible(visible);
        } catch (Exception ex) {
            Sylafen.catchError(this, ex);
            status = false;
        }
        if (table != null) {
            table.setEnabled(!visible);
        }
        return status;
    }

    /** xAddRowActionPerformed of the table component (or addRowActionPerformed). */
    private void rowAction(String action, java.awt.event.ActionEvent evt) throws Exception {
        String name = lower(stem(extern)) + action;
        try {
            method(extern, name, 1);
        } catch (ISO19115Exception noStem) {
            name = lower(action);
        }
        call(extern, name, evt);
    }

    // ---- components reached by name: X...FieldComponent has getX()/setX(x) ----

    /** X of X...FieldComponent, X...TableComponent or X...NodeComponent. */
    static String stem(Object component) {
        return component.getClass().getSimpleName().replaceAll("(Field|Table|Node)Component$", "");
    }

    private static String lower(String stem) {
        return Character.toLowerCase(stem.charAt(0)) + stem.substring(1);
    }

    private static Method method(Object target, String name, int count) throws ISO19115Exception {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == count) {
                return method;
            }
        }
        throw new ISO19115Exception(name + " not found in " + target.getClass().getSimpleName());
    }

    /** Calls a public method by name and argument count; LanguageException and others come out unwrapped. */
    static Object call(Object target, String name, Object... args) throws LanguageException {
        try {
            return method(target, name, args.length).invoke(target, args);
        } catch (InvocationTargetException ex) {
            if (ex.getCause() instanceof LanguageException) {
                throw (LanguageException) ex.getCause();
            }
            throw new RuntimeException(ex.getCause().getMessage(), ex.getCause());
        } catch (Exception ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    /** A fragment of the type setX of a component takes (or fragments.X), read from the entry. */
    private static XmlFragment fragment(Object component, int count, Element entry) throws Exception {
        Class<?> type = method(component, "set" + stem(component), count).getParameterTypes()[0];
        if (Modifier.isAbstract(type.getModifiers())) {
            type = Class.forName("sylafen.xml.fragments." + stem(component));
        }
        XmlFragment fragment = (XmlFragment) type.getConstructor().newInstance();
        type.getMethod("set", Node.class).invoke(fragment, entry);
        return fragment;
    }

    /** Shows an entry in a field component. */
    protected void put(JComponent component, Element entry) throws Exception {
        call(component, "set" + stem(component), fragment(component, 1, entry));
    }

    /** The value of a field component as an element, null when empty. */
    protected static Element take(JComponent component) throws Exception {
        Object required = call(component, "getRequired");
        call(component, "setRequired", false);
        try {
            return element((XmlFragment) call(component, "get" + stem(component)));
        } catch (RuntimeException empty) {
            return null;
        } finally {
            call(component, "setRequired", required);
        }
    }

    /** A fragment as the element it writes, null for none. */
    protected static Element element(XmlFragment fragment) throws Exception {
        String xml = fragment == null ? "" : fragment.getXml().toString().trim();
        if (xml.isEmpty()) {
            return null;
        }
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        return document.getDocumentElement();
    }
}
