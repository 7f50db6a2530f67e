/*
 * Provides one shared Swing editor with five tabs (connection, main query, modus 2, modus 3,
 * coupling table file), whose panels are all bound to a single CouplingTableConfiguration that the
 * editor owns. Callers must call prepareInstance with the SQL directory before getInstance, which
 * builds the editor lazily and applies the current language. bind loads that configuration from a
 * file, then clears the forms and lets the panels show its values. getXml goes the other way: it
 * pulls form values into the configuration through update and serialises it. doImport starts from
 * the default file, then copies the connection and main query of an automatic configuration over
 * it.
 */
package sylafen.downloadmanager;

import java.io.File;

import javax.swing.JOptionPane;
import javax.xml.xpath.XPathConstants;

import sylafen.Sylafen;
import sylafen.automatic.Automatic;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * this choose a couplingTable to bind, and give acces to edit couplingTable
 * parameters
 */
public class CouplingTableEditor extends javax.swing.JPanel {

    /**
     * Shared instance, created only by getInstance and null until then; setLanguage and isInstance
     * test it.
     */
    private static CouplingTableEditor couplingTable = null;
    /**
     * Set by prepareInstance; getInstance refuses to build the editor while this is null, and
     * setFile derives the default file path from it.
     */
    private static String sqlDirectory = null;
    private ConnectionPanel connectionPanel = null;
    private MainQueryPanel mainQueryPanel = null;
    private Modus3Panel modus3Panel = null;
    private Modus2Panel modus2Panel = null;
    private CouplingTableFilePanel couplingTableFilePanel = null;

    /**
     * Created once in the constructor and handed to every panel; bind and doImport change it in
     * place and never replace it, so the panels keep working on the same object.
     */
    private CouplingTableConfiguration couplingTableConfiguration = null;
    private String bindFormat = null;
    private File bindFile = null;

    /**
     * initComponents must run first because it creates the tab containers that the panels are
     * added to below.
     */
    private CouplingTableEditor() throws LanguageException {
        this.initComponents();
        // initialise couplingTableConfiguration object to contains coupling table reference
        this.couplingTableConfiguration = new CouplingTableConfiguration();

        // **** create Connection panel
        this.connectionPanel = new ConnectionPanel();
        // Binding before the panel is added lets the panel reach the shared configuration from the
        // start.
        this.connectionPanel.bindCouplingTableConfiguration(this.couplingTableConfiguration);

        // Each panel sits at the top-left corner of its tab, at its own preferred size.
        this.connectionPanel.setLocation(0, 0);
        this.connectionPanel.setSize(this.connectionPanel.getPreferredSize());
        this.connectionPanel.validate();
        this.connection.add(this.connectionPanel);

        // **** create query panel
        this.mainQueryPanel = new MainQueryPanel();
        this.mainQueryPanel.bindCouplingTableConfiguration(this.couplingTableConfiguration);
        this.mainQueryPanel.setLocation(0, 0);
        this.mainQueryPanel.setSize(this.mainQueryPanel.getPreferredSize());
        this.mainQueryPanel.validate();
        this.mainQuery.add(this.mainQueryPanel);

        // **** create Modus2 panel   
        this.modus2Panel = new Modus2Panel();
        this.modus2Panel.bindCouplingTableConfiguration(this.couplingTableConfiguration);
        this.modus2Panel.setLocation(0, 0);
        this.modus2Panel.setSize(this.mainQueryPanel.getPreferredSize());
        this.modus2Panel.validate();
        this.modus2.add(this.modus2Panel);

        // **** create Modus3 panel
        this.modus3Panel = new Modus3Panel();
        this.modus3Panel.bindCouplingTableConfiguration(this.couplingTableConfiguration);
        this.modus3Panel.setLocation(0, 0);
        this.modus3Panel.setSize(this.mainQueryPanel.getPreferredSize());
        this.modus3Panel.validate();
        this.modus3.add(this.modus3Panel);

        // **** create couplingTableFile panel
        this.couplingTableFilePanel = new CouplingTableFilePanel();
        this.couplingTableFilePanel.bindCouplingTableConfiguration(this.couplingTableConfiguration);
        this.couplingTableFilePanel.setLocation(0, 0);
        this.couplingTableFilePanel.setSize(this.couplingTableFilePanel.getPreferredSize());
        this.couplingTableFilePanel.validate();
        this.couplingTableFile.add(this.couplingTableFilePanel);
    }

    /**
     * Labels come from the Language singleton. Panel texts are refreshed on the shared instance
     * and tab titles on this one; when no shared instance exists nothing changes. getInstance
     * calls this after assigning the instance, so the guard passes there.
     */
    public void setLanguage() throws LanguageException {
        if (CouplingTableEditor.couplingTable != null) {
            CouplingTableEditor.couplingTable.setLocale(Language.getInstance().getLocale());
            CouplingTableEditor.couplingTable.getConnectionPanel().setLanguage();
            CouplingTableEditor.couplingTable.getMainQueryPanel().setLanguage();
            CouplingTableEditor.couplingTable.getModus2Panel().setLanguage();
            CouplingTableEditor.couplingTable.getModus3Panel().setLanguage();
            CouplingTableEditor.couplingTable.getCouplingTableFilePanel().setLanguage();

            // **** update tabbed panel title
            this.tabbedPane.setTitleAt(0, Language.getInstance().getLabel("tabConnection"));
            // Indexes 0 to 4 follow the addTab order in initComponents; reordering tabs there
            // requires changing these indexes.
            this.tabbedPane.setTitleAt(1, Language.getInstance().getLabel("tabMainQuery"));
            this.tabbedPane.setTitleAt(2, Language.getInstance().getLabel("tabModus2"));
            this.tabbedPane.setTitleAt(3, Language.getInstance().getLabel("tabModus3"));
            this.tabbedPane.setTitleAt(4, Language.getInstance().getLabel("tabCouplingTableFile"));
            // language
            JOptionPane.setDefaultLocale(Language.getInstance().getLocale());

        }
    }

    /**
     * Only stores the directory; nothing in this body throws the declared exceptions.
     */
    public static void prepareInstance(String sqlDirectory) throws LanguageException, ISO19115Exception {
        CouplingTableEditor.sqlDirectory = sqlDirectory;
    }

    /**
     * Copies the values typed in the four editing forms into the shared configuration; call it
     * before reading or serialising the configuration.
     */
    public void update() {
        this.connectionPanel.update();
        this.mainQueryPanel.update();
        this.modus2Panel.update();
        this.modus3Panel.update();
    }

    /**
     * update runs first so the text reflects what is on screen. If the configuration is hidden,
     * its getXml returns an empty buffer, so this returns an empty string.
     */
    public String getXml() {
        update();
        StringBuffer result = this.couplingTableConfiguration.getXml();
        return result.toString();
    }

    /**
     * Fails with an explanatory message while prepareInstance has not been called; later calls
     * return the same object.
     */
    public static CouplingTableEditor getInstance() throws ISO19115Exception {
        if (CouplingTableEditor.sqlDirectory == null) {
            throw new ISO19115Exception("call CouplingTableEditor.prepareInstance(String sqlDirectory) before CouplingTableEditor.getInstance()");
        }
        if (CouplingTableEditor.couplingTable == null) {
            try {
                CouplingTableEditor.couplingTable = new CouplingTableEditor();
                CouplingTableEditor.couplingTable.setLanguage();
            } catch (Exception ex) {
                // Any failure while building the editor or setting its language is rethrown with
                // the SQL directory as a prefix.
                throw new ISO19115Exception(CouplingTableEditor.sqlDirectory + " : " + ex.getMessage());
            }
        }
        return CouplingTableEditor.couplingTable;
    }

    public File getFile() {
        return this.bindFile;
    }

    /**
     * A null file selects the default path built from sqlDirectory and the format. For example,
     * "/data/sql" and "couplingtable" give "/data/sql/couplingtable.automatic.xml".
     */
    private void setFile(String format, File file) {
        this.setBindFormat(format);
        if (file == null) {
            this.bindFile = new File(CouplingTableEditor.sqlDirectory + "/" + this.getBindFormat() + ".automatic.xml");
        } else {
            this.bindFile = file;
        }
    }

    /**
     * Parses file and evaluates the root name as an XPath against the document. This selects the
     * root element only when it has that name, and otherwise returns null.
     * CouplingTableConfiguration.set() rejects that null with a format error.
     */
    private Node getNode(File file, String root) throws LanguageException, ISO19115Exception {
        Document document = null;
        Node node = null;

        // An unreadable or missing file is reported before any parsing is attempted.
        if (!file.canRead()) {
            throw new ISO19115Exception(Language.getInstance().getLabel("msgUnreadableFile") + "(" + file.getAbsolutePath());
        }
        try {
            document = Sylafen.getInstance().getDocumentBuilder().parse(file);
            // With XPathConstants.NODE the first matching node is returned, or null when nothing
            // matches.
            node = (Node) Sylafen.getInstance().getXPath().evaluate(root, document, XPathConstants.NODE);
        } catch (Exception ex) {
            // Parser and XPath errors alike are wrapped, with the file path, in one format error.
            throw new ISO19115Exception(file.getAbsolutePath() + " " + Language.getInstance().getLabel("msgIsNotCorrect")  + " : " + ex.getMessage());
        }
        return node;
    }

    /**
     * initialise all components to empty values
     */
    public void clear() {
        // select connection panel
        this.tabbedPane.setSelectedIndex(0);
        // The tab reset comes first, so after clearing, the editor always shows the connection
        // tab.
        this.getConnectionPanel().clear();
        this.getMainQueryPanel().clear();
        this.getModus2Panel().clear();
        this.getModus3Panel().clear();
        this.getCouplingTableFilePanel().clear();
    }

    /**
     * Binds the editor to file, or to the default coupling table file when file is null, and loads
     * the configuration from it. The forms are cleared only after loading succeeds and are then
     * filled from the loaded configuration.
     */
    public void bind(File file) throws LanguageException, ISO19115Exception {
        // set file of the couplingTable
        this.setFile("couplingtable", file);
        // **** load the couplingTableConfiguration object from the bound file
        this.couplingTableConfiguration.clear();
        // CouplingTableConfiguration.set also clears first, then throws if the root was not found.
        // A bad file therefore leaves the configuration cleared while the forms keep their old
        // contents.
        this.couplingTableConfiguration.set(this.getNode(this.bindFile, CouplingTableConfiguration.couplingTableConfiguration));

        // reset all forms
        this.clear();

        // edit all panels
        this.getConnectionPanel().edit();
        this.getMainQueryPanel().edit();
        this.getModus2Panel().edit();
        this.getModus3Panel().edit();
    }

    /**
     * Starts from the template, then takes the connection and the main query of an automatic CDI
     * configuration (root "automatic"). A request of another format is refused and changes nothing.
     */
    public void doImport(File file) throws LanguageException, ISO19115Exception {
        Automatic automatic = new Automatic();
        if (!automatic.set("cdi", this.getNode(file, "automatic"), false)) {
            throw new ISO19115Exception(file.getAbsolutePath() + " : " + Language.getInstance().getLabel("msgAutomaticBadFormat"));
        }
        // Reloads the default template, so modus 2 and modus 3 come from that file. If it cannot
        // be read, the import stops here after the automatic file was already parsed.
        this.bind(null);
        // The setters copy into the existing child objects, or build copies of them, so the
        // configuration does not share the imported objects with automatic.
        this.couplingTableConfiguration.setBdd(automatic.getBdd());
        this.couplingTableConfiguration.setMain(automatic.getQueries().getMain());
        // Only the two sections taken from the import are shown again; the other forms already
        // show the template after bind.
        this.getConnectionPanel().edit();
        this.getMainQueryPanel().edit();
    }

    /**
     * True only when container is the shared instance; never creates it.
     */
    public static boolean isInstance(java.awt.Container container) {
        return CouplingTableEditor.couplingTable != null && CouplingTableEditor.couplingTable == container;
    }

    /**
     * Selects the tab of the modus: 2 gives "modus 2", 1 and 3 give "modus 3".
     */
    public void backToModus(int modus) {
        // Every value other than 2, including 0 or negative numbers, selects index 3.
        this.tabbedPane.setSelectedIndex(modus == 2 ? 2 : 3);
    }

    /**
     * Returns the live object shared with the panels, not a copy; changes made through it reach
     * the panels when they next edit.
     */
    public CouplingTableConfiguration getCouplingTableConfiguration() {
        return this.couplingTableConfiguration;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Builds the five empty tab containers; the constructor later adds one bound panel to
        // each.
        tabbedPane = new javax.swing.JTabbedPane();
        connection = new javax.swing.JPanel();
        mainQuery = new javax.swing.JPanel();
        modus2 = new javax.swing.JPanel();
        modus3 = new javax.swing.JPanel();
        couplingTableFile = new javax.swing.JPanel();

        javax.swing.GroupLayout connectionLayout = new javax.swing.GroupLayout(connection);
        connection.setLayout(connectionLayout);
        // Preferred size 838 by 469 with minimum 0 and no upper limit, so each tab grows and
        // shrinks with the window.
        connectionLayout.setHorizontalGroup(
            connectionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 838, Short.MAX_VALUE)
        );
        connectionLayout.setVerticalGroup(
            connectionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 469, Short.MAX_VALUE)
        );

        // English placeholder title; setLanguage replaces it at the same index.
        tabbedPane.addTab("connection", connection);

        javax.swing.GroupLayout mainQueryLayout = new javax.swing.GroupLayout(mainQuery);
        mainQuery.setLayout(mainQueryLayout);
        mainQueryLayout.setHorizontalGroup(
            mainQueryLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 838, Short.MAX_VALUE)
        );
        mainQueryLayout.setVerticalGroup(
            mainQueryLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 469, Short.MAX_VALUE)
        );

        tabbedPane.addTab("main query", mainQuery);

        javax.swing.GroupLayout modus2Layout = new javax.swing.GroupLayout(modus2);
        modus2.setLayout(modus2Layout);
        modus2Layout.setHorizontalGroup(
            modus2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 838, Short.MAX_VALUE)
        );
        modus2Layout.setVerticalGroup(
            modus2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 469, Short.MAX_VALUE)
        );

        tabbedPane.addTab("modus 2", modus2);

        javax.swing.GroupLayout modus3Layout = new javax.swing.GroupLayout(modus3);
        modus3.setLayout(modus3Layout);
        modus3Layout.setHorizontalGroup(
            modus3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 838, Short.MAX_VALUE)
        );
        modus3Layout.setVerticalGroup(
            modus3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 469, Short.MAX_VALUE)
        );

        tabbedPane.addTab("modus 3", modus3);

        javax.swing.GroupLayout couplingTableFileLayout = new javax.swing.GroupLayout(couplingTableFile);
        couplingTableFile.setLayout(couplingTableFileLayout);
        couplingTableFileLayout.setHorizontalGroup(
            couplingTableFileLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 838, Short.MAX_VALUE)
        );
        couplingTableFileLayout.setVerticalGroup(
            couplingTableFileLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 469, Short.MAX_VALUE)
        );

        tabbedPane.addTab("coupling table file", couplingTableFile);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The tabbed pane fills the editor within the container gaps, preferring 846 by 506 and
        // stretching without limit.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tabbedPane, javax.swing.GroupLayout.DEFAULT_SIZE, 846, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tabbedPane, javax.swing.GroupLayout.DEFAULT_SIZE, 506, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    /**
     * to know format bound to the coupling table file
     *
     * @return the bound format
     */
    public String getBindFormat() {
        return bindFormat;
    }

    /**
     * set the format bound to the couplingTable.
     *
     * @param bindFormat bindFormat to set
     */
    public void setBindFormat(String bindFormat) {
        // bind overwrites this with "couplingtable" through setFile, so a value set here lasts
        // only until the next bind.
        this.bindFormat = bindFormat;
    }

    public ConnectionPanel getConnectionPanel() {
        return connectionPanel;
    }

    public MainQueryPanel getMainQueryPanel() {
        return mainQueryPanel;
    }

    public Modus3Panel getModus3Panel() {
        return modus3Panel;
    }

    public Modus2Panel getModus2Panel() {
        return modus2Panel;
    }

    public CouplingTableFilePanel getCouplingTableFilePanel() {
        return this.couplingTableFilePanel;
    }
    // Variables declaration
    private javax.swing.JPanel connection;
    /**
     * Assigned in initComponents; the constructor adds the file panel to it.
     */
    private javax.swing.JPanel couplingTableFile;
    private javax.swing.JPanel mainQuery;
    private javax.swing.JPanel modus2;
    private javax.swing.JPanel modus3;
    private javax.swing.JTabbedPane tabbedPane;
    // End of variables declaration

}
