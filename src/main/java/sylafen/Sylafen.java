/*
 * Builds the program's single main window and holds its entry point. A menu bar lets the user swap
 * the frame's content pane between the manual ISO 19115 editors, the automatic request editor and
 * its generation panel, the mapping editor and downloader, and the coupling table editor and its
 * generation panel. Nearly every menu handler first calls doYouWantToSaveError, then changes the
 * pane, then calls noMode, manualMode, automaticMode, couplingTableMode or
 * automaticEditMappingMode, which enable only the matching Save items and remember the current
 * file. Errors go through the static catchError, which sets a shared flag that the save paths and
 * their callers read back. Generators run on their own thread in the window; in batch mode main
 * triggers one generate handler, which runs the generator on the event thread and ends the process
 * through exitSylafen.
 */
package sylafen;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.MenuEvent;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import sylafen.automatic.RequestEditor;
import sylafen.automatic.generator.CdiGenerator;
import sylafen.automatic.generator.CsrGenerator;
import sylafen.automatic.generator.EdmedGenerator;
import sylafen.automatic.generator.EdmerpGenerator;
import sylafen.automatic.generator.SqlFactory;
import sylafen.downloadmanager.CouplingTableEditor;
import sylafen.downloadmanager.CouplingTableOptions;
import sylafen.downloadmanager.Modus2Generator;
import sylafen.downloadmanager.Modus3Generator;
import sylafen.downloadmanager.SqlFactoryCouplingTable;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.editors.MdHrLvNameFinder;
import sylafen.xml.vocabulary.ListMapping;
import sylafen.xml.vocabulary.MappingDownloader;
import sylafen.xml.vocabulary.MappingEditor;
import sylafen.xml.vocabulary.UpdateCenter;
import sylafen.xml.vocabulary.UpdateCenterFrame;
import sylafen.xml.vocabulary.VocabularyUpdater;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Main sylafen class.
 * Multiple contentPane embedding are managed in this class :
 * - menu to switch between contentPane (manual, automatic, coupling table)
 * - flag to display current status of contentPane
 * - allow method to connect contentPane.
 * And main entry point.
 */
public class Sylafen extends javax.swing.JFrame {
    /**
     * Optional prefix for the messages written by the logIdentifier methods. While it is null,
     * messages are logged without a prefix. It is set only through setLogIdentifier.
     */
    private static String logIdentifier = null;

    /** Holds the program's logger, so that it keeps the handler of initLogger. */
    private static final Logger logger = Logger.getLogger(Sylafen.class.getName());

    /**
     * Set by backToRequestEditor() when checking a configuration sends the user back to the
     * request editor. Each automatic generate handler clears it through resetBackToRequestEditor
     * before checkAll and reads it afterwards, to skip the export dialog and generate nothing.
     */
    private boolean backToRequestEditor = false;
    /**
     * Generator name that backToRequestEditor puts in the window title when it switches back. Each
     * generate handler stores it through resetBackToRequestEditor before checking.
     */
    private String backToRequestEditorGeneratorName = "";

    /**
     * Coupling-table counterpart of backToRequestEditor. backToCouplingTableEditor sets it, and
     * the modus generate handlers read it after doCheck to stop before any generator starts.
     * resetBackToCouplingTableEditor clears it before the check, and backToCouplingTableEditorDone
     * clears it afterwards.
     */
    private boolean backToCouplingTableEditor = false;
    /**
     * Modus stored by resetBackToCouplingTableEditor just before a coupling table check.
     * backToCouplingTableEditor takes its modus as an argument instead of reading this field.
     */
    private int backToCouplingTableEditorModus = 0;

    /**
     * Shared error flag. catchError sets it, and so do the three save actions when their file
     * dialog is cancelled. clearCatchedError resets it. Because nothing resets it automatically,
     * callers clear it before an operation and test hasCatchedError after it.
     */
    private static boolean hasCatchedError = false;

    /**
     * Sylafen version : x.y (ex 1.6).
     */
    public static double SylafenVersion = -1.0;
    /**
     * Prefix of every window title, built by setVersion from the version number. It is null until
     * setVersion runs, so the constructor calls setVersion before any code builds a title from it.
     */
    public static String SylafenTitle = null;

    /**
     * About dialog, built once in the constructor from getAboutHtml. It therefore shows the
     * sections for the version that setVersion set just before.
     */
    private About about = null;

    /**
     * Cancel requests for the two kinds of generation. They are static, so other code can set and
     * read them through the accessors below without holding the window. Nothing in this class
     * reads them.
     */
    private static boolean cancelledAutomatic = false;
    private static boolean cancelledCouplingTable = false;

    /**
     * Stores the automatic cancel request. The flag stays as set until another call changes it, so
     * a new run sees an old true value unless someone resets it.
     */
    public static void cancelAutomatic(boolean cancelled){
        cancelledAutomatic = cancelled;
    }
    public static boolean cancelledAutomatic(){
        return(cancelledAutomatic);
    }

    /**
     * Stores the coupling table cancel request. Like the automatic flag, it persists until it is
     * explicitly set again.
     */
    public static void cancelCouplingTable(boolean cancelled){
        cancelledCouplingTable = cancelled;
    }
    public static boolean cancelledCouplingTable(){
        return(cancelledCouplingTable);
    }
    
    /**
     * Created lazily by getInstance. The constructor is protected, so other classes reach the
     * window only through getInstance.
     */
    private static Sylafen instance=null;

    /**
     * Encoding used for every XML file this class writes. manualSaveAction also uses it to turn
     * the generated XML string into bytes before parsing them again, so the bytes that are
     * validated match the bytes that are written.
     */
    public static String CHARSET="UTF-8";


    /**
     * File filters that are installed one at a time on the shared chooser. Each dialog first calls
     * removeChooserFilters and then sets only the filter it needs.
     */
    private XlsFilter xlsFilter = null;
    private MdbFilter mdbFilter = null;
    private XmlFilter xmlFilter = null;
    private DirectoryFilter directoryFilter = null;

    /*
     * Generators editors
     */
    private MappingEditor mappingEditor=null;

    /**
     * Manual editors, each created on first use by its getter and then reused. Because they are
     * reused, a document stays in its editor while other panes are shown. The iso19115 field
     * points at whichever editor was loaded last.
     */
    private Edmed edmed = null;
    private Csr csr = null;
    private Cdi cdi = null;
    private Edmerp edmerp = null;
    /**
     * Editor used by openFile, manualSaveAction, setLanguage and isIso19115Panel. It is null until
     * one of the manualLoad...Panel methods runs.
     */
    private Iso19115 iso19115 = null;

    /**
     * One JFileChooser shared by every dialog in this class. Each caller sets the filters,
     * selection mode, button text and title before showing it. Later code reads getSelectedFile
     * from it; for example, backToRequestEditor builds its title from the file selected last.
     */
    private JFileChooser chooser = null;
    /**
     * Parser created lazily by getDocumentBuilder and reused for every parse.
     */
    private DocumentBuilder documentBuilder = null;
    /**
     * XPath object created lazily by getXPath and reused for every lookup.
     */
    private XPath xpath = null;
    /**
     * Menu bar icons whose visibility records whether a JDBC connection is open. exitSylafen
     * closes the connection behind each flag only when that flag is visible.
     */
    private JLabel connectedFlagAutomatic = null;
    private JLabel connectedFlagCouplingTable = null;
    /**
     * Menu bar icons that are visible while a generation runs. exitSylafen and the generate
     * handlers read their visibility to go back to the running generation instead of exiting or
     * starting another one.
     */
    private JLabel runningFlagAutomatic = null;
    private JLabel runningFlagCouplingTable = null;
    /**
     * Dialog used by the static catchError for messages longer than 200 characters. It is created
     * in the constructor, so reporting a long message needs the window to have been built first.
     */
    private static CatchError catchError = null;
    /**
     * Download dialogs, each created on first use and then reused for later openings.
     */
    private EdmedBodcDownloader edmedBodcDownloader = null;
    private EdmerpMarisDownloader edmerpMarisDownloader = null;
    // Currently saved file,null if new file
    private File manualSavedFile = null;
    /**
     * Target of a plain Automatic Save. automaticMode sets it and a successful automatic save
     * updates it. automaticMode enables Save only when this file is non-null.
     */
    private File automaticSavedFile = null;
    /**
     * Target of a plain coupling table Save. It is set by couplingTableMode and after each
     * successful coupling table save.
     */
    private File couplingTableSavedFile = null;

    /*
     * MappingDownloader downloads standard mapping files.
     * Only one instance (singleton) of mappingDownloader is loaded. This instance is used for all the downloads.
     */
    private MappingDownloader mappingDownloader=null;

    /*
     * Menu item of the generation currently running.
     */
    private JMenuItem generateMenuItemAutomatic = null;
    /**
     * Set to the Modus 2 or Modus 3 item just before a coupling table generator thread starts.
     * While running, generateModeCouplingTable keeps only this item enabled, and it resets the
     * field to null when the run ends.
     */
    private JMenuItem generateMenuItemCouplingTable = null;
    
    /**
     * Menu components built by initComponents. setLanguage replaces most of their labels with
     * translated text. The mapping items keep the labels set in initComponents, and their handlers
     * pass those labels on as mapping names.
     */
    private JMenu automatic;
    private JMenu automaticDownloadMapping;
    private JMenuItem automaticDownloadMappingC16;
    private JMenuItem automaticDownloadMappingC174;
    private JMenuItem automaticDownloadMappingC320;
    private JMenuItem automaticDownloadMappingC371;
    private JMenuItem automaticDownloadMappingC381;
    private JMenuItem automaticDownloadMappingC77;
    private JMenuItem automaticDownloadMappingL021;
    private JMenuItem automaticDownloadMappingL031;
    private JMenuItem automaticDownloadMappingL05;
    private JMenuItem automaticDownloadMappingL061;
    private JMenuItem automaticDownloadMappingL081;
    private JMenuItem automaticDownloadMappingL101;
    private JMenuItem automaticDownloadMappingL111;
    private JMenuItem automaticDownloadMappingL181;
    private JMenuItem automaticDownloadMappingL231;
    private JMenuItem automaticDownloadMappingL241;
    private JMenuItem automaticDownloadMappingP021;
    private JMenuItem automaticDownloadMappingP081;
    private JMenu automaticEditMapping;
    private JMenuItem automaticEditMappingC16;
    private JMenuItem automaticEditMappingC174;
    private JMenuItem automaticEditMappingC320;
    private JMenuItem automaticEditMappingC371;
    private JMenuItem automaticEditMappingC381;
    private JMenuItem automaticEditMappingC77;
    private JMenuItem automaticEditMappingEDMERP;
    private JMenuItem automaticEditMappingEDMO;
    private JMenuItem automaticEditMappingL021;
    private JMenuItem automaticEditMappingL031;
    private JMenuItem automaticEditMappingL05;
    private JMenuItem automaticEditMappingL061;
    private JMenuItem automaticEditMappingL081;
    private JMenuItem automaticEditMappingL101;
    private JMenuItem automaticEditMappingL111;
    private JMenuItem automaticEditMappingL181;
    private JMenuItem automaticEditMappingL231;
    private JMenuItem automaticEditMappingL241;
    private JMenuItem automaticEditMappingP021;
    private JMenuItem automaticEditMappingP081;
    private JMenuItem automaticExit;
    private JMenu automaticGenerate;
    private JMenuItem automaticGenerateCdi;
    private JMenuItem automaticGenerateCsr;
    private JMenuItem automaticGenerateEdmed;
    private JMenuItem automaticGenerateEdmerp;
    private JMenuItem automaticImportMapping;
    private JMenu automaticMapping;
    private JMenu automaticNew;
    private JMenuItem automaticNewCdi;
    private JMenuItem automaticNewCsr;
    private JMenuItem automaticNewEdmed;
    private JMenuItem automaticNewEdmerp;
    private JMenu automaticOpen;
    private JMenuItem automaticOpenCdi;
    private JMenuItem automaticOpenCsr;
    private JMenuItem automaticOpenEdmed;
    private JMenuItem automaticOpenEdmerp;
    private JMenuItem automaticSave;
    private JMenuItem automaticSaveAs;
    /**
     * Groups the two data centre type radio items so that only one can be selected. isEcoopV1
     * reads the result of this grouping.
     */
    private ButtonGroup centretypeGroup;
    private JMenu couplingTable;
    private JMenuItem couplingTableExit;
    private JMenu couplingTableGenerate;
    private JMenuItem couplingTableGenerateModus1;
    private JMenuItem couplingTableGenerateModus2;
    private JMenuItem couplingTableGenerateModus3;
    private JMenuItem couplingTableImport;
    private JMenuItem couplingTableNew;
    private JMenuItem couplingTableOpen;
    private JMenuItem couplingTableSave;
    private JMenuItem couplingTableSaveAs;
    private JMenu dataCentreType;
    private JRadioButtonMenuItem dataCentreTypeEcoopV1;
    private JRadioButtonMenuItem dataCentreTypeSDNV1;
    private JMenu help;
    private JMenuItem helpAbout;
    private JMenuItem languagEnglish;
    private JMenu language;
    private JMenuItem languageFrench;
    private JMenu manual;
    private JMenu manualDownload;
    private JMenuItem manualDownloadEdmedFromBodc;
    private JMenuItem manualDownloadEdmerpFromMaris;
    private JMenuItem manualExit;
    private JMenu manualNew;
    private JMenuItem manualNewCDI;
    private JMenuItem manualNewCsr;
    private JMenuItem manualNewEdmed;
    private JMenuItem manualNewEdmerp;
    private JMenu manualOpen;
    private JMenuItem manualOpenCdi;
    private JMenuItem manualOpenCsr;
    private JMenuItem manualOpenEdmed;
    private JMenuItem manualOpenEdmerp;
    private JMenuItem manualSave;
    private JMenuItem manualSaveAs;
    private JMenuBar menuBar;
    private JMenu option;
    private JMenu tools;
    private JMenu vocabularyUpdate;
    /**
     * The On and Off radio items are not in a ButtonGroup. updateCenter keeps them opposite by
     * setting both whenever it is asked to refresh them.
     */
    private JRadioButtonMenuItem vocabularyUpdateOff;
    private JRadioButtonMenuItem vocabularyUpdateOn;
    private JMenuItem vocabularyUpdateOnce;

    /**
     * A singleton for Sylafen.
     * @return A singleton for Sylafen.
     */
    public static Sylafen getInstance(){
        // The first call builds the whole window, and the constructor looks up labels through
        // Language and reads settings from Conf. Those singletons must therefore exist before this
        // is first called, which main ensures by creating them before it schedules any work.
        if(instance==null){
            instance=new Sylafen();
        }
        return(instance);
    }

    /**
     * True only when a manual editor has been loaded and its panel is the frame's content pane.
     * The panel is compared by identity, so only the current editor's own panel counts.
     */
    private boolean isIso19115Panel(){
        if(iso19115==null){
            return(false);
        }
        if(getContentPane()==iso19115.getPanel()){
            return(true);
        }else{
            return(false);
        }
    }
    /**
     * Ask whether the content of the current editor has to be saved, and save it if so.
     * @return true if saving failed
     */
    public boolean doYouWantToSaveError()throws ISO19115Exception, LanguageException {
        // The flag is cleared first and read after each save.
        // manualSaveAction, automaticSaveAction and couplingTableSaveAction signal failure through
        // catchError, which sets it, and also set it when their file dialog is cancelled, so any
        // other normal return counts as success.
        clearCatchedError();

        if(isIso19115Panel()){
            int response;
            // Closing this dialog returns CLOSED_OPTION. That is treated like No: nothing is saved
            // and the calling action continues.
            response=JOptionPane.showConfirmDialog(this,
                Language.getInstance().getLabel("msgDoYouWantToSave") +
                Language.getInstance().getLabel("menuManual") + " / " +
                iso19115.getName() + " ?",Language.getInstance().getLabel("msgSaveChanges"),
                JOptionPane.YES_NO_OPTION);
            if(response==JOptionPane.YES_OPTION){
                // manualSave is enabled only after manualMode received a non-null file. An opened
                // or already saved document is therefore written back to its file, while a new one
                // goes through Save As and its dialog.
                if(manualSave.isEnabled()){
                    manualSaveActionPerformed(null);
                }else{
                    manualSaveAsActionPerformed(null);
                }
                // A failed or cancelled save returns true at once. The caller then abandons its
                // action, and the unsaved content stays on screen.
                if(hasCatchedError()){
                    return(true);
                }
            }
        }

        // The request editor is on screen, so the same choice is made between the automatic Save
        // and Save As items.
        if(RequestEditor.isInstance(getContentPane())){
            int response;
            response=JOptionPane.showConfirmDialog(this,
                Language.getInstance().getLabel("msgDoYouWantToSave") +
                Language.getInstance().getLabel("menuAutomatic") + " / " +
                RequestEditor.getInstance().getBindFormatTitle() + " ?",Language.getInstance().getLabel("msgSaveChanges"),
                JOptionPane.YES_NO_OPTION);
            if(response==JOptionPane.YES_OPTION){
                if(automaticSave.isEnabled()){
                    automaticSaveActionPerformed(null);
                }else{
                    automaticSaveAsActionPerformed(null);
                }
                if(hasCatchedError()){
                    return(true);
                }
            }
        }


        // The mapping editor saves itself through its own save method. The outcome is judged by
        // the same shared error flag as the other branches.
        if(isMappingEditor()){
            int response;
            response=JOptionPane.showConfirmDialog(this,
                Language.getInstance().getLabel("msgDoYouWantToSave") +
                Language.getInstance().getLabel("menuAutomatic") + " / " +
                Language.getInstance().getLabel("menuMapping") + " / " +
                Language.getInstance().getLabel("menuEditMapping") + " ?",Language.getInstance().getLabel("msgSaveChanges"),
                JOptionPane.YES_NO_OPTION);
            if(response==JOptionPane.YES_OPTION){
                getMappingEditor().save();
                if(hasCatchedError()){
                    return(true);
                }
            }
        }

        // The coupling table editor is on screen, so the choice is made between the coupling table
        // Save and Save As items.
        if(CouplingTableEditor.isInstance(getContentPane())){
            int response;
            response=JOptionPane.showConfirmDialog(this,
                Language.getInstance().getLabel("msgDoYouWantToSave") +
                Language.getInstance().getLabel("menuCouplingTable") + " ?",Language.getInstance().getLabel("msgSaveChanges"),
                JOptionPane.YES_NO_OPTION);
            if(response==JOptionPane.YES_OPTION){
                if(couplingTableSave.isEnabled()){
                    couplingTableSaveActionPerformed(null);
                }else{
                    couplingTableSaveAsActionPerformed(null);
                }
                if(hasCatchedError()){
                    return(true);
                }
            }
        }
        // Reached when nothing needed saving, when the user answered No to the prompt, or when the
        // save succeeded.
        return(false);
    }

    /**
     * A singleton for MappingDownloader.
     * @return A singleton for MappingDownloader.
     */
    private MappingDownloader getMappingDownloader(){
        // Created once and then reused. The same instance is the content pane shown by
        // automaticDownloadMapping and the Runnable started each time the download submenu opens.
        if(mappingDownloader==null){
            mappingDownloader=new MappingDownloader();
        }
        return(mappingDownloader);
    }
    /**
     * Set text according to language
     */
    public void setLanguage() throws LanguageException {

        // The default locale is set first, so components created afterwards and the shared
        // JOptionPane dialogs use the new language.
        Locale.setDefault(Language.getInstance().getLocale());
        chooser.setLocale(Language.getInstance().getLocale());
        JOptionPane.setDefaultLocale(Language.getInstance().getLocale());
        setLocale(Language.getInstance().getLocale());

        // Called statically, so no request editor has to be created just to relabel it.
        RequestEditor.setLanguage();
        // Create one time and set language before use.
        if(edmedBodcDownloader!=null){
            // Only an existing downloader is relabelled here. A downloader created later gets its
            // title set when it is opened.
            edmedBodcDownloader.setLanguage();
        }


        // Only the manual editor that was loaded last is relabelled. The other cached editors keep
        // their previous labels.
        if(getIso19115()!=null){
            getIso19115().setLanguage();
        }

        // Every label is looked up again on each call, so switching language at run time relabels
        // the existing menu items in place.
        manual.setText(Language.getInstance().getLabel("menuManual"));
        getManualNew().setText(Language.getInstance().getLabel("menuNew"));
        manualSave.setText(Language.getInstance().getLabel("menuSave"));
        manualSaveAs.setText(Language.getInstance().getLabel("menuSaveAs"));
        getManualOpen().setText(Language.getInstance().getLabel("menuOpen"));
        manualDownload.setText(Language.getInstance().getLabel("menuDownload"));
        manualDownloadEdmedFromBodc.setText(Language.getInstance().getLabel("menuEdmedFromBodc"));
        manualDownloadEdmerpFromMaris.setText(Language.getInstance().getLabel("menuEdmerpFromMaris"));
        manualExit.setText(Language.getInstance().getLabel("menuExit"));


        automatic.setText(Language.getInstance().getLabel("menuAutomatic"));
        automaticNew.setText(Language.getInstance().getLabel("menuNew"));
        automaticSave.setText(Language.getInstance().getLabel("menuSave"));
        automaticSaveAs.setText(Language.getInstance().getLabel("menuSaveAs"));
        automaticOpen.setText(Language.getInstance().getLabel("menuOpen"));
        getAutomaticGenerate().setText(Language.getInstance().getLabel("menuGenerate"));
        automaticExit.setText(Language.getInstance().getLabel("menuExit"));
        automaticMapping.setText(Language.getInstance().getLabel("menuMapping"));
        automaticEditMapping.setText(Language.getInstance().getLabel("menuEditMapping"));
        automaticDownloadMapping.setText(Language.getInstance().getLabel("menuDownloadFromBodc"));
        automaticImportMapping.setText(Language.getInstance().getLabel("menuImportMapping"));

        // The vocabulary update submenu and its On and Off items keep the labels from
        // initComponents, because no key is applied to them here.
        option.setText(Language.getInstance().getLabel("menuOption"));
        vocabularyUpdateOnce.setText(Language.getInstance().getLabel("menuUpdateOnceNow"));
        getDataCentreType().setText(Language.getInstance().getLabel("menuDataCentreType"));
        dataCentreTypeEcoopV1.setText(Language.getInstance().getLabel("menuEcoopV1"));
        dataCentreTypeSDNV1.setText(Language.getInstance().getLabel("menuSdnV1"));

        tools.setText(Language.getInstance().getLabel("menuTools"));
        couplingTable.setText(Language.getInstance().getLabel("menuCouplingTable"));
        couplingTableNew.setText(Language.getInstance().getLabel("menuNew"));
        couplingTableOpen.setText(Language.getInstance().getLabel("menuOpen"));
        couplingTableImport.setText(Language.getInstance().getLabel("menuCouplingTableImport"));
        couplingTableSaveAs.setText(Language.getInstance().getLabel("menuSaveAs"));
        couplingTableSave.setText(Language.getInstance().getLabel("menuSave"));
        couplingTableGenerate.setText(Language.getInstance().getLabel("menuGenerate"));
        couplingTableGenerateModus1.setText(Language.getInstance().getLabel("menuModus1"));
        couplingTableGenerateModus2.setText(Language.getInstance().getLabel("menuModus2"));
        couplingTableGenerateModus3.setText(Language.getInstance().getLabel("menuModus3"));
        couplingTableExit.setText(Language.getInstance().getLabel("menuExit"));

        language.setText(Language.getInstance().getLabel("menuLanguage"));
        languageFrench.setText(Language.getInstance().getLabel("menuFrench"));
        languagEnglish.setText(Language.getInstance().getLabel("menuEnglish"));

        // The chooser's Cancel text comes from UIManager defaults, so the chooser's UI is rebuilt
        // with updateComponentTreeUI for the new text to appear.
        UIManager.put("FileChooser.cancelButtonText", Language.getInstance().getLabel("buttonCancel"));
        SwingUtilities.updateComponentTreeUI(chooser);

    }

    /**
     * exitSylafen closes the automatic connection only while this flag is visible.
     */
    public void setConnectedAutomatic(boolean connected) {
        connectedFlagAutomatic.setVisible(connected);
    }
    /**
     * Same as setConnectedAutomatic, but for the coupling table connection, which exitSylafen
     * closes through SqlFactoryCouplingTable.
     */
    public void setConnectedCouplingTable(boolean connected) {
        connectedFlagCouplingTable.setVisible(connected);
    }

    /**
     * Return about html file.
     * @return About html file.
     */
    public String getAboutHtml(){
        // Builds the About page by plain string concatenation. The section for version 1.5 is
        // always included. Later sections are added only when SylafenVersion reaches their
        // threshold. For example, with 1.7 all four sections appear, while with 1.6 only the first
        // two do.
        String aboutHtml="";
        aboutHtml=aboutHtml + "<html>\n";
        aboutHtml=aboutHtml + "  <head>\n";
        aboutHtml=aboutHtml + "\n";
        aboutHtml=aboutHtml + "  </head>\n";
        aboutHtml=aboutHtml + "  <body>\n";
        aboutHtml=aboutHtml + "    <p style=\"margin-top: 0\">\n";
        // SylafenVersion must be set before this runs, as the constructor ensures. Otherwise the
        // heading shows -1.0.
        aboutHtml=aboutHtml + "      <h2>Current release : Sylafen V" + SylafenVersion + "</h2>\n";
        aboutHtml=aboutHtml + "      <ul>\n";
        aboutHtml=aboutHtml + "         <li><b>Required Software</b> : JAVA JRE 1.6 or higer<br /><br />\n";
        aboutHtml=aboutHtml + "               You can download the JRE for your platform from<br />\n";
        aboutHtml=aboutHtml + "                http://java.sun.com/javase/downloads/index.jsp<br>\n";
        aboutHtml=aboutHtml + "                (Java SE Runtime Environment (JRE) 6 Update 11)<br /><br />\n";
        aboutHtml=aboutHtml + "        </li>\n";
        aboutHtml=aboutHtml + "        <li>\n";
        aboutHtml=aboutHtml + "            <b>Add-ons for V1.5</b><br /><br />\n";
        aboutHtml=aboutHtml + "            <ul>\n";
        aboutHtml=aboutHtml + "                 <li>\n";
        aboutHtml=aboutHtml + "                        Download Edmed files from BODC for QC loop <br/>\n";
        aboutHtml=aboutHtml + "                        (<i>Manual / Download / EDMED from BODC</i>)<br /><br />\n";
        aboutHtml=aboutHtml + "                 </li>\n";
        aboutHtml=aboutHtml + "                 <li>\n";
        aboutHtml=aboutHtml + "                       World map to manage Marsden square for CSR<br />\n";
        aboutHtml=aboutHtml + "                       (<i>Manual / New or Open / CSR / Geographical area tab / Geographic coverage</i>)<br /><br />\n";
        aboutHtml=aboutHtml + "                 </li>\n";
        aboutHtml=aboutHtml + "                 <li>\n";
        aboutHtml=aboutHtml + "                     Data centre type options for CDI<br />\n";
        aboutHtml=aboutHtml + "                     (<i>Options / Data centre type / SDN V1 or ECOOP V1</i>)<br /><br />\n";
        aboutHtml=aboutHtml + "                 </li>\n";
        
        aboutHtml=aboutHtml + "                 <li>\n";
        aboutHtml=aboutHtml + "                      Mapping download from BODC<br />\n";
        aboutHtml=aboutHtml + "                      (<i>Automatic / Mapping / Download from BODC / &lt;mappings&gt;</i>)<br /><br />\n";
        aboutHtml=aboutHtml + "                 </li>\n";
        aboutHtml=aboutHtml + "                 <li>\n";
        aboutHtml=aboutHtml + "                      Vocabulary update on the fly without restarting sylafen<br />\n";
        aboutHtml=aboutHtml + "                      (<i>Options / Vocabulary Update / On or Off</i>)<br /><br />\n";
        aboutHtml=aboutHtml + "                </li>\n";
        aboutHtml=aboutHtml + "                <li>\n";
        aboutHtml=aboutHtml + "                     Save as &nbsp; &nbsp; &nbsp;menu added<br />\n";
        aboutHtml=aboutHtml + "                     (<i>Manual / Save as&nbsp; &nbsp; &nbsp;and&nbsp; &nbsp; &nbsp;Automatic / Save as</i><br /><br />\n";
        aboutHtml=aboutHtml + "                </li>\n";
        aboutHtml=aboutHtml + "                <li>\n";
        aboutHtml=aboutHtml + "                     Sybase driver for JDBC<br />\n";
        aboutHtml=aboutHtml + "                </li>\n";

        aboutHtml=aboutHtml + "            </ul>\n";
        aboutHtml=aboutHtml + "        </li>\n";


        // Versions are compared as doubles, so release 1.6.1 is written as 1.61 below. Since 1.7
        // >= 1.61, version 1.7 includes that section.
        if(SylafenVersion >= 1.6){
            aboutHtml=aboutHtml + "       <li>\n";
            aboutHtml=aboutHtml + "            <b>Add-ons for V1.6</b><br /><br />\n";
            aboutHtml=aboutHtml + "            <ul>\n";

            aboutHtml=aboutHtml + "                 <li>\n";
            aboutHtml=aboutHtml + "                        Coupling table generation for Download Manager (Modus 2 & Modus 3)  <br/>\n";
            aboutHtml=aboutHtml + "                        (<i>Tools / Coupling table for Download Manager</i>)<br /><br />\n";
            aboutHtml=aboutHtml + "                 </li>\n";

            aboutHtml=aboutHtml + "                 <li>\n";
            aboutHtml=aboutHtml + "                        Generation of zip files containing the XML files generated by SYLAFEN automatic.<br/>\n";
            aboutHtml=aboutHtml + "                 </li>\n";
            
            aboutHtml=aboutHtml + "            </ul>\n";
            aboutHtml=aboutHtml + "       </li>\n";
        }
        if(SylafenVersion >= 1.61){
            aboutHtml=aboutHtml + "       <li>\n";
            aboutHtml=aboutHtml + "            <b>Bug fixed in V1.6.1</b><br /><br />\n";
            aboutHtml=aboutHtml + "            <ul>\n";

            aboutHtml=aboutHtml + "                 <li>\n";
            aboutHtml=aboutHtml + "                     UTF8 problem in in zip files<br/>\n";
            aboutHtml=aboutHtml + "                 </li>\n";

            aboutHtml=aboutHtml + "            </ul>\n";
            aboutHtml=aboutHtml + "       </li>\n";
        }
        if(SylafenVersion >= 1.7){
            aboutHtml=aboutHtml + "       <li>\n";
            aboutHtml=aboutHtml + "            <b>Add-ons for V1.7</b><br /><br />\n";
            aboutHtml=aboutHtml + "            <ul>\n";

            aboutHtml=aboutHtml + "                 <li>\n";
            aboutHtml=aboutHtml + "                     Batch mode for sylafen<br/>\n";
            aboutHtml=aboutHtml + "                 </li>\n";
            aboutHtml=aboutHtml + "                 <li>\n";
            aboutHtml=aboutHtml + "                     Sql trace on standard output<br/>\n";
            aboutHtml=aboutHtml + "                 </li>\n";

            aboutHtml=aboutHtml + "            </ul>\n";
            aboutHtml=aboutHtml + "       </li>\n";
        }

        aboutHtml=aboutHtml + "     </ul>\n";
        aboutHtml=aboutHtml + "     </p>\n";
        aboutHtml=aboutHtml + "  </body>\n";
        aboutHtml=aboutHtml + "</html>\n";

        return(aboutHtml);
    }

    /**
     * Set the release information (title, about panel and GUI adaptation)
     * @param version Release number (ie 1.6)
     */
    protected void setVersion(double version){
        // Sets the version first, because the title and the menu visibility below both depend on
        // it.
        SylafenVersion=version;
        // Example: version 1.7 gives "Sylafen V1.7" followed by five spaces, and each screen
        // appends its own text after it.
        SylafenTitle = "Sylafen V" + SylafenVersion + "     ";
        // This is an exact double comparison, so only the value 1.5 hides the tools menu. Values
        // from 1.6 up show it. Both branches hide the language menu and the EDMERP download item,
        // and a value between 1.5 and 1.6 changes no menu at all.
        if(SylafenVersion==1.5){
            language.setVisible(false);
            tools.setVisible(false);
            manualDownloadEdmerpFromMaris.setVisible(false);
        }
        if(SylafenVersion >=1.6){
            language.setVisible(false);
            tools.setVisible(true);
            manualDownloadEdmerpFromMaris.setVisible(false);
        }
        if(SylafenVersion >= 1.61){
        }
        if(SylafenVersion >= 1.7){
        }
     }

    /**
     * Sylafen, main class.
     */
    protected Sylafen() {
        // initComponents must run first, because setVersion and every later step use the menu
        // items it creates.
        initComponents();

        setVersion(1.7);
        // Created before any step that can fail, so catchError can show long messages coming from
        // the rest of construction.
        catchError = new CatchError(this, true);

        // The first pane is a welcome panel, which has nothing to save. That is why noMode is
        // called further down.
        setContentPane(new Accueil());

        // Horizontal glue pushes the flag icons added next to the right end of the menu bar.
        menuBar.add(Box.createHorizontalGlue());

        // Flags shown while a generation is running.
        runningFlagAutomatic = new javax.swing.JLabel(new javax.swing.ImageIcon(getClass().getResource("/sylafen/images/run-24x24.png"))); // NOI18N
        menuBar.add(runningFlagAutomatic);
        runningFlagCouplingTable = new javax.swing.JLabel(new javax.swing.ImageIcon(getClass().getResource("/sylafen/images/run-24x24.png"))); // NOI18N
        menuBar.add(runningFlagCouplingTable);

        // Flags shown while a JDBC connection is open.
        connectedFlagAutomatic = new javax.swing.JLabel(new javax.swing.ImageIcon(getClass().getResource("/sylafen/images/Column-Chart-24x24.png"))); // NOI18N
        connectedFlagCouplingTable = new javax.swing.JLabel(new javax.swing.ImageIcon(getClass().getResource("/sylafen/images/Column-Chart-24x24.png"))); // NOI18N
        // Both running flags start hidden, because exitSylafen and the generate handlers treat a
        // visible flag as a generation in progress.
        runningFlagAutomatic.setVisible(false);
        runningFlagCouplingTable.setVisible(false);

        menuBar.add(connectedFlagAutomatic);
        menuBar.add(connectedFlagCouplingTable);
        // Both connection flags start hidden, and exitSylafen reads them to decide which connection
        // to close.
        setConnectedAutomatic(false);
        setConnectedCouplingTable(false);


        /*
         * Tooltips stay visible for 12 seconds.
         */
        ToolTipManager.sharedInstance().setDismissDelay(12000);


        // The chooser opens in the working directory. The catch-all filter is turned off, so each
        // dialog lists only the files its own filter accepts.
        chooser = new JFileChooser(".");
        chooser.setAcceptAllFileFilterUsed(false);


        xmlFilter = new XmlFilter();
        xlsFilter = new XlsFilter();
        mdbFilter = new MdbFilter();
        directoryFilter = new DirectoryFilter();

        // Replaces the placeholder title set in initComponents, now that setVersion has built
        // SylafenTitle.
        setTitle(SylafenTitle);

        // The About page is built after setVersion, so its sections match the version just set.
        about = new About(getAboutHtml());


        // No document is open yet, so every Save and Save As item starts disabled.
        noMode();
        try {
            // Tooltip texts come from the Language singleton. If any label is missing, the catch
            // below reports it and skips all the remaining steps of this block.
            runningFlagAutomatic.setToolTipText(Language.getInstance().getLabel("tooltipGeneratingAutomatic"));
            runningFlagCouplingTable.setToolTipText(Language.getInstance().getLabel("tooltipGeneratingcoupling"));
            connectedFlagAutomatic.setToolTipText(Language.getInstance().getLabel("tooltipJdbcConnectedAutomatic"));
            connectedFlagCouplingTable.setToolTipText(Language.getInstance().getLabel("tooltipJdbcConnectedCouplingTable"));

            // The configured DataCenterType must be an integer. A non-numeric value makes parseInt
            // throw, which the catch reports, and setLanguage then never runs.
            int dataCenterType = Integer.parseInt(Conf.getInstance().getProperty("DataCenterType"));
            // false: applying the loaded value must not write it back to the configuration.
            dataCenterType(dataCenterType, false);

            // setLanguage uses the chooser and all the menu items, so it has to come after both
            // are created.
            setLanguage();

            /*
             * Call MdHrLvNameFinder once now to speed up future use.
             */
            String SDN = "SDN";
            String reference = "L231";
            // Uses the locally stored version number of that list. The returned finder is not kept
            // here.
            MdHrLvNameFinder.newInstance(SDN, reference,VocabularyUpdater.getLocalVersion(SDN, reference).getVersion());
            validate();

        }catch(Exception ex){
            catchError(this,ex);
            // validate still runs after a failure, so the frame lays out the welcome panel anyway.
            validate();
        }
    }

    /**
     * Clear catch error.
     */
    public static void clearCatchedError(){
        // Callers clear the flag right before an operation whose failure they need to detect.
        hasCatchedError=false;
    }

    /**
     * Has Sylafen catched an error ?
     * @return True if Sylafen has catched an error ?
     */
    public static boolean hasCatchedError(){
        return(hasCatchedError);
    }
    
    /**
     * Display the error message.
     */
    public static void catchError(Component component,Exception ex){
        // The flag is set before any dialog opens, so it is already true when a modal dialog
        // returns to the caller.
        hasCatchedError=true;
        // If short message, in popup, else in editable panel.
        if(ex.getMessage()!=null && ex.getMessage().length()>200){
            catchError.setTitle(ex.getClass().getName());
            catchError.setError(ex.getMessage());
            catchError.setVisible(true);
        }else{
            JOptionPane.showMessageDialog(component,
                    ex.getMessage(),
                    ex.getClass().getName(),
                    JOptionPane.ERROR_MESSAGE);
        }
        // Both cases also log the exception and its stack trace at WARNING.
        Logger.getLogger(Sylafen.class.getName()).log(Level.WARNING,null, ex);
    }
    /**
     * The main instance XPath.
     * @return The main instance XPath.
     */
    public XPath getXPath() {
        // Created on first use and reused. XPath objects are not thread-safe, so all lookups
        // should stay on one thread.
        if(xpath==null){
            xpath=XPathFactory.newInstance().newXPath();
        }
        return (xpath);
    }
    /**
     * The main instance DocumentBuilder.
     * @return The main instance DocumentBuilder.
     */
    public DocumentBuilder getDocumentBuilder() throws ParserConfigurationException{
        if(documentBuilder==null){
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // Namespace-aware parsing keeps element namespaces. Schema validation of the parsed
            // DOMSource in manualSaveAction relies on them.
            documentBuilderFactory.setNamespaceAware(true);
            // No external entities are resolved.
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            documentBuilderFactory.setXIncludeAware(false);
            documentBuilderFactory.setExpandEntityReferences(false);
            // One builder is reused for every parse. DocumentBuilder is not thread-safe, so all
            // parses should stay on one thread.
            documentBuilder = documentBuilderFactory.newDocumentBuilder();
        }
        return (documentBuilder);
    }

    /**
     * The main instance FileChooser.
     * @return The main instance FileChooser.
     */
    public JFileChooser getFileChooser() {
        return (chooser);
    }

    /**
     * Reconfigures the shared chooser to select one spreadsheet file and returns it without
     * showing it. The caller opens the dialog and reads the selection.
     */
    public JFileChooser getXlsChooser()throws LanguageException{
        removeChooserFilters();
        chooser.setFileFilter(xlsFilter);
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setApproveButtonText(Language.getInstance().getLabel("buttonSelect"));
        chooser.setDialogTitle(Language.getInstance().getLabel("buttonSelectXls"));
        return (chooser);
    }

    /**
     * Same as getXlsChooser, but for a single database file filtered by mdbFilter.
     */
    public JFileChooser getMdbChooser()throws LanguageException{
        removeChooserFilters();
        chooser.setFileFilter(mdbFilter);
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setApproveButtonText(Language.getInstance().getLabel("buttonSelect"));
        chooser.setDialogTitle(Language.getInstance().getLabel("buttonSelectMdb"));
        return (chooser);
    }

    /**
     * Remove all filter to a jFileChooser
     */
    public void removeChooserFilters(){
        // Every dialog calls this before setting its own filter, so filters from earlier dialogs
        // do not pile up in the chooser's list.
        for(javax.swing.filechooser.FileFilter fileFilter: chooser.getChoosableFileFilters()){
            chooser.removeChoosableFileFilter(fileFilter);
        }

    }
    /**
     * Open file.
     */
    public File openFile() {
        // Returns the chosen file once it has been parsed and bound to the current manual editor.
        // A cancel, or an error before the binding completes, returns null, and the manual
        // handlers pass that result straight to manualMode.
        File file=null;
        try {

            Document document;
            document = null;
            // The editor is cleaned before the dialog opens, so even a cancel leaves it empty.
            getIso19115().clean();
            removeChooserFilters();
            chooser.setFileFilter(xmlFilter);
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            chooser.setApproveButtonText(Language.getInstance().getLabel("buttonOpen"));
            chooser.setDialogTitle(Language.getInstance().getLabel("buttonOpen"));
            int returnVal = chooser.showOpenDialog(this);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                // Parsing uses the shared builder, which does not resolve external entities.
                document = getDocumentBuilder().parse(chooser.getSelectedFile());
                try{
                    // The editor's root name is used as the XPath expression that picks the node
                    // to bind. Any failure here is rethrown as ISO19115Exception with the
                    // bad-format message, after the title is reset to show no file.
                    getIso19115().set((Node) getXPath().evaluate(getIso19115().getRootName(),
                        document, XPathConstants.NODE));
                }catch(Exception ex){
                        setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuManual") + " / " +
                        getIso19115().getName() + " : ");
                        throw new ISO19115Exception(Language.getInstance().getLabel("msgManualBadFormat") + ex.getMessage());
                }
                // file is assigned only after binding succeeded, so a document that does not match
                // the editor is never returned.
                file=chooser.getSelectedFile();
                setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuManual") + " / " +
                        getIso19115().getName() + " : " + chooser.getSelectedFile().getAbsolutePath());
                // These calls run after file has been assigned. If one of them throws, the error
                // is reported but the file is still returned.
                getIso19115().setMdDateSt();
                getIso19115().integrity();
                getIso19115().getXml();

            }else{
                // After a cancel the editor stays cleaned and the title shows no path.
                setTitle(SylafenTitle + " " + getIso19115().getName());
            }
        } catch (Exception ex) {
            catchError(this,ex);
        }
        return(file);
    }

    /**
     * Creates every menu and menu item, connects each item to its handler and installs the menu
     * bar. For most items the texts set here are only placeholders until setLanguage runs.
     */
    @SuppressWarnings("unchecked") // NOI18N
    private void initComponents() {
        centretypeGroup = new javax.swing.ButtonGroup();
        menuBar = new javax.swing.JMenuBar();
        manual = new javax.swing.JMenu();
        manualNew = new javax.swing.JMenu();
        manualNewEdmed = new javax.swing.JMenuItem();
        manualNewCsr = new javax.swing.JMenuItem();
        manualNewCDI = new javax.swing.JMenuItem();
        manualNewEdmerp = new javax.swing.JMenuItem();
        manualOpen = new javax.swing.JMenu();
        manualOpenEdmed = new javax.swing.JMenuItem();
        manualOpenCsr = new javax.swing.JMenuItem();
        manualOpenCdi = new javax.swing.JMenuItem();
        manualOpenEdmerp = new javax.swing.JMenuItem();
        manualDownload = new javax.swing.JMenu();
        manualDownloadEdmedFromBodc = new javax.swing.JMenuItem();
        manualDownloadEdmerpFromMaris = new javax.swing.JMenuItem();
        manualSave = new javax.swing.JMenuItem();
        manualSaveAs = new javax.swing.JMenuItem();
        manualExit = new javax.swing.JMenuItem();
        automatic = new javax.swing.JMenu();
        automaticNew = new javax.swing.JMenu();
        automaticNewEdmed = new javax.swing.JMenuItem();
        automaticNewCsr = new javax.swing.JMenuItem();
        automaticNewCdi = new javax.swing.JMenuItem();
        automaticNewEdmerp = new javax.swing.JMenuItem();
        automaticOpen = new javax.swing.JMenu();
        automaticOpenEdmed = new javax.swing.JMenuItem();
        automaticOpenCsr = new javax.swing.JMenuItem();
        automaticOpenCdi = new javax.swing.JMenuItem();
        automaticOpenEdmerp = new javax.swing.JMenuItem();
        automaticSave = new javax.swing.JMenuItem();
        automaticSaveAs = new javax.swing.JMenuItem();
        automaticGenerate = new javax.swing.JMenu();
        automaticGenerateEdmed = new javax.swing.JMenuItem();
        automaticGenerateCsr = new javax.swing.JMenuItem();
        automaticGenerateCdi = new javax.swing.JMenuItem();
        automaticGenerateEdmerp = new javax.swing.JMenuItem();
        automaticMapping = new javax.swing.JMenu();
        automaticDownloadMapping = new javax.swing.JMenu();
        automaticDownloadMappingC16 = new javax.swing.JMenuItem();
        automaticDownloadMappingC174 = new javax.swing.JMenuItem();
        automaticDownloadMappingC320 = new javax.swing.JMenuItem();
        automaticDownloadMappingC371 = new javax.swing.JMenuItem();
        automaticDownloadMappingC381 = new javax.swing.JMenuItem();
        automaticDownloadMappingC77 = new javax.swing.JMenuItem();
        automaticDownloadMappingL021 = new javax.swing.JMenuItem();
        automaticDownloadMappingL031 = new javax.swing.JMenuItem();
        automaticDownloadMappingL05 = new javax.swing.JMenuItem();
        automaticDownloadMappingL061 = new javax.swing.JMenuItem();
        automaticDownloadMappingL081 = new javax.swing.JMenuItem();
        automaticDownloadMappingL101 = new javax.swing.JMenuItem();
        automaticDownloadMappingL111 = new javax.swing.JMenuItem();
        automaticDownloadMappingL181 = new javax.swing.JMenuItem();
        automaticDownloadMappingL231 = new javax.swing.JMenuItem();
        automaticDownloadMappingL241 = new javax.swing.JMenuItem();
        automaticDownloadMappingP021 = new javax.swing.JMenuItem();
        automaticDownloadMappingP081 = new javax.swing.JMenuItem();
        automaticImportMapping = new javax.swing.JMenuItem();
        automaticEditMapping = new javax.swing.JMenu();
        automaticEditMappingC16 = new javax.swing.JMenuItem();
        automaticEditMappingC174 = new javax.swing.JMenuItem();
        automaticEditMappingC320 = new javax.swing.JMenuItem();
        automaticEditMappingC371 = new javax.swing.JMenuItem();
        automaticEditMappingC381 = new javax.swing.JMenuItem();
        automaticEditMappingC77 = new javax.swing.JMenuItem();
        automaticEditMappingEDMERP = new javax.swing.JMenuItem();
        automaticEditMappingEDMO = new javax.swing.JMenuItem();
        automaticEditMappingL021 = new javax.swing.JMenuItem();
        automaticEditMappingL031 = new javax.swing.JMenuItem();
        automaticEditMappingL05 = new javax.swing.JMenuItem();
        automaticEditMappingL061 = new javax.swing.JMenuItem();
        automaticEditMappingL081 = new javax.swing.JMenuItem();
        automaticEditMappingL101 = new javax.swing.JMenuItem();
        automaticEditMappingL111 = new javax.swing.JMenuItem();
        automaticEditMappingL181 = new javax.swing.JMenuItem();
        automaticEditMappingL231 = new javax.swing.JMenuItem();
        automaticEditMappingL241 = new javax.swing.JMenuItem();
        automaticEditMappingP021 = new javax.swing.JMenuItem();
        automaticEditMappingP081 = new javax.swing.JMenuItem();
        automaticExit = new javax.swing.JMenuItem();
        option = new javax.swing.JMenu();
        vocabularyUpdate = new javax.swing.JMenu();
        vocabularyUpdateOnce = new javax.swing.JMenuItem();
        vocabularyUpdateOn = new javax.swing.JRadioButtonMenuItem();
        vocabularyUpdateOff = new javax.swing.JRadioButtonMenuItem();
        dataCentreType = new javax.swing.JMenu();
        dataCentreTypeSDNV1 = new javax.swing.JRadioButtonMenuItem();
        dataCentreTypeEcoopV1 = new javax.swing.JRadioButtonMenuItem();
        language = new javax.swing.JMenu();
        languagEnglish = new javax.swing.JMenuItem();
        languageFrench = new javax.swing.JMenuItem();
        tools = new javax.swing.JMenu();
        couplingTable = new javax.swing.JMenu();
        couplingTableNew = new javax.swing.JMenuItem();
        couplingTableOpen = new javax.swing.JMenuItem();
        couplingTableImport = new javax.swing.JMenuItem();
        couplingTableSave = new javax.swing.JMenuItem();
        couplingTableSaveAs = new javax.swing.JMenuItem();
        couplingTableGenerate = new javax.swing.JMenu();
        couplingTableGenerateModus1 = new javax.swing.JMenuItem();
        couplingTableGenerateModus2 = new javax.swing.JMenuItem();
        couplingTableGenerateModus3 = new javax.swing.JMenuItem();
        couplingTableExit = new javax.swing.JMenuItem();
        help = new javax.swing.JMenu();
        helpAbout = new javax.swing.JMenuItem();

        // Window close requests are ignored unless a WindowListener handles them. The exit menu
        // items reach exitSylafen.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        // Placeholder title. The constructor replaces it once SylafenTitle exists.
        setTitle("About Sylafen");
        // Starting bounds. The pack() call at the end then sizes the frame from the layout set
        // below.
        setBounds(new java.awt.Rectangle(20, 20, 850, 550));

        manual.setText("manual");

        manualNew.setText("new");

        manualNewEdmed.setText("EDMED");
        manualNewEdmed.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                manualNewEdmedActionPerformed(evt);
            }
        });
        manualNew.add(manualNewEdmed);

        manualNewCsr.setText("CSR");
        manualNewCsr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                manualNewCsrActionPerformed(evt);
            }
        });
        manualNew.add(manualNewCsr);

        manualNewCDI.setText("CDI");
        manualNewCDI.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                manualNewCDIActionPerformed(evt);
            }
        });
        manualNew.add(manualNewCDI);

        manualNewEdmerp.setText("EDMERP");
        manualNewEdmerp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                manualNewEdmerpActionPerformed(evt);
            }
        });
        manualNew.add(manualNewEdmerp);

        manual.add(manualNew);

        manualOpen.setText("open");

        manualOpenEdmed.setText("EDMED");
        manualOpenEdmed.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                manualOpenEdmedActionPerformed(evt);
            }
        });
        manualOpen.add(manualOpenEdmed);

        manualOpenCsr.setText("CSR");
        manualOpenCsr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                manualOpenCsrActionPerformed(evt);
            }
        });
        manualOpen.add(manualOpenCsr);

        manualOpenCdi.setText("CDI");
        manualOpenCdi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                manualOpenCdiActionPerformed(evt);
            }
        });
        manualOpen.add(manualOpenCdi);

        manualOpenEdmerp.setText("EDMERP");
        manualOpenEdmerp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                manualOpenEdmerpActionPerformed(evt);
            }
        });
        manualOpen.add(manualOpenEdmerp);

        manual.add(manualOpen);

        manualDownload.setText("download");

        manualDownloadEdmedFromBodc.setText("Edmed from BODC");
        manualDownloadEdmedFromBodc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                manualDownloadEdmedFromBodcActionPerformed(evt);
            }
        });
        manualDownload.add(manualDownloadEdmedFromBodc);

        manualDownloadEdmerpFromMaris.setText("Edmed from BODC");
        manualDownloadEdmerpFromMaris.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                manualDownloadEdmerpFromMarisActionPerformed(evt);
            }
        });
        manualDownload.add(manualDownloadEdmerpFromMaris);

        manual.add(manualDownload);

        manualSave.setText("save");
        manualSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                manualSaveActionPerformed(evt);
            }
        });
        manual.add(manualSave);

        manualSaveAs.setText("save as");
        manualSaveAs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                manualSaveAsActionPerformed(evt);
            }
        });
        manual.add(manualSaveAs);

        manualExit.setText("exit");
        manualExit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                manualExitActionPerformed(evt);
            }
        });
        manual.add(manualExit);

        menuBar.add(manual);

        automatic.setText("automatic");

        automaticNew.setText("new");

        automaticNewEdmed.setText("EDMED");
        automaticNewEdmed.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticNewEdmedActionPerformed(evt);
            }
        });
        automaticNew.add(automaticNewEdmed);

        automaticNewCsr.setText("CSR");
        automaticNewCsr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticNewCsrActionPerformed(evt);
            }
        });
        automaticNew.add(automaticNewCsr);

        automaticNewCdi.setText("CDI");
        automaticNewCdi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticNewCdiActionPerformed(evt);
            }
        });
        automaticNew.add(automaticNewCdi);

        automaticNewEdmerp.setText("EDMERP");
        automaticNewEdmerp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticNewEdmerpActionPerformed(evt);
            }
        });
        automaticNew.add(automaticNewEdmerp);

        automatic.add(automaticNew);

        automaticOpen.setText("open");

        automaticOpenEdmed.setText("EDMED");
        automaticOpenEdmed.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticOpenEdmedActionPerformed(evt);
            }
        });
        automaticOpen.add(automaticOpenEdmed);

        automaticOpenCsr.setText("CSR");
        automaticOpenCsr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticOpenCsrActionPerformed(evt);
            }
        });
        automaticOpen.add(automaticOpenCsr);

        automaticOpenCdi.setText("CDI");
        automaticOpenCdi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticOpenCdiActionPerformed(evt);
            }
        });
        automaticOpen.add(automaticOpenCdi);

        automaticOpenEdmerp.setText("EDMERP");
        automaticOpenEdmerp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticOpenEdmerpActionPerformed(evt);
            }
        });
        automaticOpen.add(automaticOpenEdmerp);

        automatic.add(automaticOpen);

        automaticSave.setText("save");
        automaticSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticSaveActionPerformed(evt);
            }
        });
        automatic.add(automaticSave);

        automaticSaveAs.setText("save as");
        automaticSaveAs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticSaveAsActionPerformed(evt);
            }
        });
        automatic.add(automaticSaveAs);

        automaticGenerate.setText("generate");

        automaticGenerateEdmed.setText("EDMED");
        automaticGenerateEdmed.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticGenerateEdmedActionPerformed(evt);
            }
        });
        automaticGenerate.add(automaticGenerateEdmed);

        automaticGenerateCsr.setText("CSR");
        automaticGenerateCsr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticGenerateCsrActionPerformed(evt);
            }
        });
        automaticGenerate.add(automaticGenerateCsr);

        automaticGenerateCdi.setText("CDI");
        automaticGenerateCdi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticGenerateCdiActionPerformed(evt);
            }
        });
        automaticGenerate.add(automaticGenerateCdi);

        automaticGenerateEdmerp.setText("EDMERP");
        automaticGenerateEdmerp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticGenerateEdmerpActionPerformed(evt);
            }
        });
        automaticGenerate.add(automaticGenerateEdmerp);

        automatic.add(automaticGenerate);

        automaticMapping.setText("mapping");

        automaticDownloadMapping.setText("Download mapping");
        // Opening the download submenu starts a MappingDownloader thread through menuSelected,
        // before any item in it is chosen.
        automaticDownloadMapping.addMenuListener(new javax.swing.event.MenuListener() {
            public void menuCanceled(javax.swing.event.MenuEvent evt) {
            }
            public void menuDeselected(javax.swing.event.MenuEvent evt) {
            }
            public void menuSelected(javax.swing.event.MenuEvent evt) {
                automaticDownloadMappingMenuSelected(evt);
            }
        });

        // Each item's text is also used as the mapping label, because its handler passes getText()
        // to automaticDownloadMapping.
        automaticDownloadMappingC16.setText("C16 - SeaDataNet Sea Areas");
        automaticDownloadMappingC16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingC16ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingC16);

        automaticDownloadMappingC174.setText("C174 - SeaDataNet Cruise Summary Report ship metadata");
        automaticDownloadMappingC174.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingC174ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingC174);

        automaticDownloadMappingC320.setText("C320 - International Standards Organisation countries");
        automaticDownloadMappingC320.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingC320ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingC320);

        automaticDownloadMappingC371.setText("C371 - Ten-degree Marsden Squares");
        automaticDownloadMappingC371.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingC371ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingC371);

        automaticDownloadMappingC381.setText("C381 - Ports Gazetteer");
        automaticDownloadMappingC381.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingC381ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingC381);

        automaticDownloadMappingC77.setText("C77 - ICES ROSCOP DATA TYPES");
        automaticDownloadMappingC77.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingC77ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingC77);

        automaticDownloadMappingL021.setText("L021 - SeaDataNet Geospatial Feature Types");
        automaticDownloadMappingL021.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingL021ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingL021);

        automaticDownloadMappingL031.setText("L031 - SeaDataNet Measurement Periodicity Classes");
        automaticDownloadMappingL031.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingL031ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingL031);

        automaticDownloadMappingL05.setText("L05 - SeaDataNet device categories");
        automaticDownloadMappingL05.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingL05ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingL05);

        automaticDownloadMappingL061.setText("L061 - SeaDataNet Platform Classes");
        automaticDownloadMappingL061.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingL061ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingL061);

        automaticDownloadMappingL081.setText("L081 - SeaDataNet Data Access Restriction Policies");
        automaticDownloadMappingL081.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingL081ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingL081);

        automaticDownloadMappingL101.setText("L101 - SeaDataNet geographic co-ordinate reference frames");
        automaticDownloadMappingL101.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingL101ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingL101);

        automaticDownloadMappingL111.setText("L111 - Height and Depth Vertical Co-ordinate Reference Datums");
        automaticDownloadMappingL111.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingL111ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingL111);

        automaticDownloadMappingL181.setText("L181 - ROSCOP sample quantification units");
        automaticDownloadMappingL181.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingL181ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingL181);

        automaticDownloadMappingL231.setText("L231 - SeaDataNet metadata entities");
        automaticDownloadMappingL231.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingL231ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingL231);

        automaticDownloadMappingL241.setText("L241 - SeaDataNet data transport formats");
        automaticDownloadMappingL241.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingL241ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingL241);

        automaticDownloadMappingP021.setText("P021 - BODC Parameter Discovery Vocabulary");
        automaticDownloadMappingP021.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingP021ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingP021);

        automaticDownloadMappingP081.setText("P081 - SeaDataNet Parameter Disciplines");
        automaticDownloadMappingP081.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticDownloadMappingP081ActionPerformed(evt);
            }
        });
        automaticDownloadMapping.add(automaticDownloadMappingP081);

        automaticMapping.add(automaticDownloadMapping);

        automaticImportMapping.setText("Import mapping");
        automaticImportMapping.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticImportMappingActionPerformed(evt);
            }
        });
        automaticMapping.add(automaticImportMapping);

        automaticEditMapping.setText("Edit mapping");
        // Opening the Edit mapping submenu starts the shared mapping editor on a new thread
        // through menuSelected.
        automaticEditMapping.addMenuListener(new javax.swing.event.MenuListener() {
            public void menuCanceled(javax.swing.event.MenuEvent evt) {
            }
            public void menuDeselected(javax.swing.event.MenuEvent evt) {
            }
            public void menuSelected(javax.swing.event.MenuEvent evt) {
                automaticEditMappingMenuSelected(evt);
            }
        });

        // Each item's text is passed by its handler to editMapping as the mapping name.
        automaticEditMappingC16.setText("C16 - SeaDataNet Sea Areas");
        automaticEditMappingC16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingC16ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingC16);

        automaticEditMappingC174.setText("C174 - SeaDataNet Cruise Summary Report ship metadata");
        automaticEditMappingC174.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingC174ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingC174);

        automaticEditMappingC320.setText("C320 - International Standards Organisation countries");
        automaticEditMappingC320.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingC320ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingC320);

        automaticEditMappingC371.setText("C371 - Ten-degree Marsden Squares");
        automaticEditMappingC371.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingC371ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingC371);

        automaticEditMappingC381.setText("C381 - Ports Gazetteer");
        automaticEditMappingC381.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingC381ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingC381);

        automaticEditMappingC77.setText("C77 - ICES ROSCOP DATA TYPES");
        automaticEditMappingC77.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingC77ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingC77);

        automaticEditMappingEDMERP.setText("EDMERP - European Directory of Marine Environmental Research Projects");
        automaticEditMappingEDMERP.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingEDMERPActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingEDMERP);

        automaticEditMappingEDMO.setText("EDMO - European Directory of Marine Organisations");
        automaticEditMappingEDMO.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingEDMOActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingEDMO);

        automaticEditMappingL021.setText("L021 - SeaDataNet Geospatial Feature Types");
        automaticEditMappingL021.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingL021ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingL021);

        automaticEditMappingL031.setText("L031 - SeaDataNet Measurement Periodicity Classes");
        automaticEditMappingL031.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingL031ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingL031);

        automaticEditMappingL05.setText("L05 - SeaDataNet device categories");
        automaticEditMappingL05.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingL05ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingL05);

        automaticEditMappingL061.setText("L061 - SeaDataNet Platform Classes");
        automaticEditMappingL061.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingL061ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingL061);

        automaticEditMappingL081.setText("L081 - SeaDataNet Data Access Restriction Policies");
        automaticEditMappingL081.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingL081ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingL081);

        automaticEditMappingL101.setText("L101 - SeaDataNet geographic co-ordinate reference frames");
        automaticEditMappingL101.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingL101ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingL101);

        automaticEditMappingL111.setText("L111 - Height and Depth Vertical Co-ordinate Reference Datums");
        automaticEditMappingL111.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingL111ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingL111);

        automaticEditMappingL181.setText("L181 - ROSCOP sample quantification units");
        automaticEditMappingL181.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingL181ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingL181);

        automaticEditMappingL231.setText("L231 - SeaDataNet metadata entities");
        automaticEditMappingL231.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingL231ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingL231);

        automaticEditMappingL241.setText("L241 - SeaDataNet data transport formats");
        automaticEditMappingL241.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingL241ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingL241);

        automaticEditMappingP021.setText("P021 - BODC Parameter Discovery Vocabulary");
        automaticEditMappingP021.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingP021ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingP021);

        automaticEditMappingP081.setText("P081 - SeaDataNet Parameter Disciplines");
        automaticEditMappingP081.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticEditMappingP081ActionPerformed(evt);
            }
        });
        automaticEditMapping.add(automaticEditMappingP081);

        automaticMapping.add(automaticEditMapping);

        automatic.add(automaticMapping);

        automaticExit.setText("exit");
        automaticExit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                automaticExitActionPerformed(evt);
            }
        });
        automatic.add(automaticExit);

        menuBar.add(automatic);

        option.setText("option");

        vocabularyUpdate.setText("Vocabulary Update");

        vocabularyUpdateOnce.setText("vocabularyUpdateOnce");
        vocabularyUpdateOnce.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vocabularyUpdateOnceActionPerformed(evt);
            }
        });
        vocabularyUpdate.add(vocabularyUpdateOnce);

        // On starts selected here. main later sets On and Off from the saved setting through
        // updateCenter.
        vocabularyUpdateOn.setSelected(true);
        vocabularyUpdateOn.setText("On");
        vocabularyUpdateOn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vocabularyUpdateOnActionPerformed(evt);
            }
        });
        vocabularyUpdate.add(vocabularyUpdateOn);

        vocabularyUpdateOff.setText("Off");
        vocabularyUpdateOff.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vocabularyUpdateOffActionPerformed(evt);
            }
        });
        vocabularyUpdate.add(vocabularyUpdateOff);

        option.add(vocabularyUpdate);

        dataCentreType.setText("datacentretype");

        // SDN V1 is the default selection here. The constructor then applies the configured type
        // through dataCenterType.
        centretypeGroup.add(dataCentreTypeSDNV1);
        dataCentreTypeSDNV1.setSelected(true);
        dataCentreTypeSDNV1.setText("sdnV1");
        dataCentreTypeSDNV1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dataCentreTypeSDNV1ActionPerformed(evt);
            }
        });
        dataCentreType.add(dataCentreTypeSDNV1);

        centretypeGroup.add(dataCentreTypeEcoopV1);
        dataCentreTypeEcoopV1.setText("ecoopv1");
        dataCentreTypeEcoopV1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dataCentreTypeEcoopV1ActionPerformed(evt);
            }
        });
        dataCentreType.add(dataCentreTypeEcoopV1);

        option.add(dataCentreType);

        language.setText("language");

        languagEnglish.setText("English");
        languagEnglish.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                languagEnglishActionPerformed(evt);
            }
        });
        language.add(languagEnglish);

        languageFrench.setText("French");
        languageFrench.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                languageFrenchActionPerformed(evt);
            }
        });
        language.add(languageFrench);

        option.add(language);

        menuBar.add(option);

        tools.setText("tools");

        couplingTable.setText("couplingTableForDownloadManager");

        couplingTableNew.setText("couplingTableNew");
        couplingTableNew.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                couplingTableNewActionPerformed(evt);
            }
        });
        couplingTable.add(couplingTableNew);

        couplingTableOpen.setText("couplingTableOpen");
        couplingTableOpen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                couplingTableOpenActionPerformed(evt);
            }
        });
        couplingTable.add(couplingTableOpen);

        couplingTableImport.setText("couplingTableImport");
        couplingTableImport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                couplingTableImportActionPerformed(evt);
            }
        });
        couplingTable.add(couplingTableImport);

        couplingTableSave.setText("couplingTableSave");
        couplingTableSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                couplingTableSaveActionPerformed(evt);
            }
        });
        couplingTable.add(couplingTableSave);

        couplingTableSaveAs.setText("couplingTableSaveAs");
        couplingTableSaveAs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                couplingTableSaveAsActionPerformed(evt);
            }
        });
        couplingTable.add(couplingTableSaveAs);

        couplingTableGenerate.setText("couplingTableGenerate");

        couplingTableGenerateModus1.setText("couplingTableGenerateModus1");
        couplingTableGenerateModus1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                couplingTableGenerateModus1ActionPerformed(evt);
            }
        });
        couplingTableGenerate.add(couplingTableGenerateModus1);

        couplingTableGenerateModus2.setText("couplingTableGenerateModus2");
        couplingTableGenerateModus2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                couplingTableGenerateModus2ActionPerformed(evt);
            }
        });
        couplingTableGenerate.add(couplingTableGenerateModus2);

        couplingTableGenerateModus3.setText("couplingTableGenerateModus3");
        couplingTableGenerateModus3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                couplingTableGenerateModus3ActionPerformed(evt);
            }
        });
        couplingTableGenerate.add(couplingTableGenerateModus3);

        couplingTable.add(couplingTableGenerate);

        couplingTableExit.setText("couplingTableExit");
        couplingTableExit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                couplingTableExitActionPerformed(evt);
            }
        });
        couplingTable.add(couplingTableExit);

        tools.add(couplingTable);

        menuBar.add(tools);

        help.setText("?");

        helpAbout.setText("About Sylafen");
        helpAbout.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                helpAboutActionPerformed(evt);
            }
        });
        help.add(helpAbout);

        menuBar.add(help);

        setJMenuBar(menuBar);

        // The empty GroupLayout gives the initial pane a preferred size of 840 by 529. pack()
        // sizes the frame from it before the constructor swaps in the welcome panel.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 840, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 529, Short.MAX_VALUE)
        );

        pack();
    }
    /**
     * Return from coupling table generation.
     */
    private void returnToGenerationCouplingTable(){
        // Shows the coupling table generation panel again without starting anything. It is used
        // while the coupling table running flag is visible.
        try{
            if(getContentPane()==GeneratePanel.getInstance(GeneratePanel.MODE.COUPLING_TABLE))return;
            if(getContentPane()!=GeneratePanel.getInstance(GeneratePanel.MODE.COUPLING_TABLE)){
                    setContentPane(GeneratePanel.getInstance(GeneratePanel.MODE.COUPLING_TABLE));
                    validate();
             }
        } catch (Exception ex) {
            catchError(this,ex);
        }
    }
    /**
     * Return from automatic generation.
     */
    private void returnToGenerationAutomatic(){
        // Shows the automatic generation panel again without starting anything. It is used while
        // the automatic running flag is visible.
        try{
            if(getContentPane()==GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC))return;
            if(getContentPane()!=GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC)){
                    setContentPane(GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC));
                    validate();
             }
        } catch (Exception ex) {
            catchError(this,ex);
        }
    }
    /**
     * Exit sylafen after asking doYouSaveError.
     */

    private void exitSylafen(){
        
        // In batch mode there is no prompt and no running check. The automatic SQL connection is
        // closed and the process ends.
        if(Usage.batch()){
            SqlFactory.closeConnection();
            System.exit(0);
        }
		try{

			if(doYouWantToSaveError()){
				// If saving failed
				return;
			}

			// A running generation blocks the exit. The user is taken back to its progress panel
			// and the process keeps running.
			if(runningFlagAutomatic.isVisible()){
				returnToGenerationAutomatic();
				return;
			}

			if(runningFlagCouplingTable.isVisible()){
				returnToGenerationCouplingTable();
				return;
			}

			// Each connection is closed only when its flag shows that it is open.
			if(connectedFlagAutomatic.isVisible()){
				SqlFactory.closeConnection();
			}
			if(connectedFlagCouplingTable.isVisible()){
				SqlFactoryCouplingTable.closeConnection();
			}

			// Reached only when saving succeeded or was declined and no generation is running.
			System.exit(0);

		}catch(Exception ex){
			catchError(this,ex);
		}
    }

    /**
     * Coupling table generation running.
     */
    public void generateModeCouplingTable(boolean running){
        // While running, the item of the current generation stays enabled, so choosing it leads
        // back to the progress panel, and the other modus item is disabled. For example, during a
        // Modus 3 run Modus 2 is greyed out. The Modus 1 item is never changed here.
        runningFlagCouplingTable.setVisible(running);
        couplingTableGenerateModus2.setEnabled(! running || couplingTableGenerateModus2==generateMenuItemCouplingTable);
        couplingTableGenerateModus3.setEnabled(! running || couplingTableGenerateModus3==generateMenuItemCouplingTable);
        // Forgetting the item when the run ends lets a later generation record its own item.
        if(! running){
            generateMenuItemCouplingTable=null;
        }
    }
    /**
     * Automatic generation running.
     */
    public void generateModeAutomatic(boolean running){
        // Example: running true while generateMenuItemAutomatic is the CDI item leaves only
        // Generate CDI enabled. It also disables New, Open, the data centre type menu, the
        // vocabulary On item and the mapping menu. Running false enables them all again.
        runningFlagAutomatic.setVisible(running);
        automaticGenerateCdi.setEnabled(! running || automaticGenerateCdi==generateMenuItemAutomatic);
        automaticGenerateEdmed.setEnabled(! running || automaticGenerateEdmed==generateMenuItemAutomatic);
        automaticGenerateEdmerp.setEnabled(! running || automaticGenerateEdmerp==generateMenuItemAutomatic);
        automaticGenerateCsr.setEnabled(! running || automaticGenerateCsr==generateMenuItemAutomatic);
        automaticNew.setEnabled(!running);
        automaticOpen.setEnabled(!running);
        dataCentreType.setEnabled(!running);
        vocabularyUpdateOn.setEnabled(!running);
        automaticMapping.setEnabled(!running);
        // Forgetting the item when the run ends lets the next generation record its own item.
        if(! running){
            generateMenuItemAutomatic=null;
        }
    }

    /**
     * All save menuItem disable.
     */
    private void noMode(){
        // Used while a generation panel is shown, where there is nothing to save.
        automaticSave.setEnabled(false);
        manualSave.setEnabled(false);
        couplingTableSave.setEnabled(false);

        automaticSaveAs.setEnabled(false);
        manualSaveAs.setEnabled(false);
        couplingTableSaveAs.setEnabled(false);
    }
    /**
     * Manual save menuItem mode.
     */
    public void manualMode(File file){
        // Save As is always available for a manual document, but Save only when a file is known.
        // For example, manualMode(null) after New disables Save, so doYouWantToSaveError falls
        // back to Save As.
        automaticSave.setEnabled(false);
        automaticSaveAs.setEnabled(false);
        couplingTableSave.setEnabled(false);
        couplingTableSaveAs.setEnabled(false);
        manualSaveAs.setEnabled(true);
        manualSavedFile=file;
        manualSave.setEnabled(file!=null);

    }


    /**
     * Automatic mapping edit mode.
     * Nothing to save
     */
     private void automaticEditMappingMode(){
        // Also forgets the automatic saved file. A later Automatic Save therefore has no target
        // until automaticMode sets one again.
        manualSave.setEnabled(false);
        manualSaveAs.setEnabled(false);
        couplingTableSave.setEnabled(false);
        couplingTableSaveAs.setEnabled(false);
        automaticSaveAs.setEnabled(false);
        automaticSavedFile=null;
        automaticSave.setEnabled(false);
     }
    /**
     * Automatic save menuItem mode.
     */
    private void automaticMode(File file){
        // Enables only the automatic save items. Save is enabled only for a known file, which
        // becomes the target of the next plain Save.
        manualSave.setEnabled(false);
        manualSaveAs.setEnabled(false);
        couplingTableSave.setEnabled(false);
        couplingTableSaveAs.setEnabled(false);
        automaticSaveAs.setEnabled(true);
        automaticSavedFile=file;
        automaticSave.setEnabled(file!=null);

    }
    /**
     * Coupling table save menuItem mode.
     */
    private void couplingTableMode(File file){
        // Enables only the coupling table save items. Save is enabled only for a known file, which
        // becomes the target of the next plain Save.
        manualSave.setEnabled(false);
        manualSaveAs.setEnabled(false);
        automaticSave.setEnabled(false);
        automaticSaveAs.setEnabled(false);
        couplingTableSaveAs.setEnabled(true);
        couplingTableSavedFile=file;
        couplingTableSave.setEnabled(file!=null);
    }

    /**
     * All three exit items go through exitSylafen.
     */
    private void manualExitActionPerformed(ActionEvent evt) {
        exitSylafen();
    }

    /**
     * If contentPane is not embedded in Edmed, embed it.
     */
    public void manualLoadEdmedPanel()throws LanguageException,ISO19115Exception{
        // Creates the EDMED editor on first use, makes it the current editor and shows its panel.
        // If its panel is already the content pane nothing changes, so the document on screen is
        // kept.
        if(getContentPane() != getEdmed().getPanel()){
            setIso19115(getEdmed());
            setContentPane(getIso19115().getPanel());
            validate();
        }
    }


    private void manualOpenEdmedActionPerformed(ActionEvent evt) {
        try {
            // The save prompt runs before the editor switch, so it still refers to the document
            // that is about to be replaced.
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            manualLoadEdmedPanel();

            // openFile returns null on a cancel or an early error. In that case the handler ends
            // with only Save As enabled.
            manualMode(openFile());
        } catch (Exception ex) {
            catchError(this,ex);
        }

    }

    /**
     * If contentPane is not embedded in Csr, embed it.
     */
    public void manualLoadCsrPanel()throws LanguageException,ISO19115Exception{
        // Same as manualLoadEdmedPanel, but for the CSR editor.
        if(getContentPane() != getCsr().getPanel()){
            setIso19115(getCsr());
            setContentPane(getIso19115().getPanel());
            validate();
        }
    }
    private void manualOpenCsrActionPerformed(ActionEvent evt) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            manualLoadCsrPanel();

            manualMode(openFile());
        } catch (Exception ex) {
            catchError(this,ex);
        }
    }
    /**
     * If contentPane is not embedded in Cdi, embed it.
     */
    public void manualLoadCdiPanel()throws LanguageException,ISO19115Exception{
        // Same as manualLoadEdmedPanel, but for the CDI editor.
        if(getContentPane() != getCdi().getPanel()){
            setIso19115(getCdi());
            setContentPane(getIso19115().getPanel());
            validate();
        }
    }
    private void manualOpenCdiActionPerformed(ActionEvent evt) {

        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            // The data centre type choice is applied to the CDI editor before its panel is loaded
            // and again after the file has been read.
            getCdi().setEcoop(this.isEcoopV1());

            manualLoadCdiPanel();

            manualMode(openFile());

            getCdi().setEcoop(this.isEcoopV1());


        } catch (Exception ex) {
            catchError(this,ex);
        }
    }
    /**
     * If contentPane is not embedded in Edmerp, embed it.
     */
    public void manualLoadEdmerpPanel()throws LanguageException,ISO19115Exception{
        // Same as manualLoadEdmedPanel, but for the EDMERP editor.
        if(getContentPane() != getEdmerp().getPanel()){
            setIso19115(getEdmerp());
            setContentPane(getIso19115().getPanel());
            validate();
        }
    }
    private void manualOpenEdmerpActionPerformed(ActionEvent evt) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            manualLoadEdmerpPanel();

            manualMode(openFile());
        } catch (Exception ex) {
            catchError(this,ex);
        }
    }

    private void manualSaveAction(boolean saveAs) {

        File selectedFile = null;

        try {
            // Nothing is written while a generation panel is the content pane, and the error flag
            // is left as it was.
            if(GeneratePanel.isInstance(getContentPane()))return;


            // The XML is built and checked before any dialog opens. A document that fails the
            // integrity check or the schema validation is never written, and no file is asked for.
            getIso19115().setMdDateSt();
            
            getIso19115().integrity();
            String fileContent = getIso19115().getXml().toString();
            // try to parse the resulting XML
            Document document = getDocumentBuilder().parse(new ByteArrayInputStream(fileContent.getBytes(CHARSET)));
            // validate the generated XML
            try {
                // The whole generated XML is appended to the validation message. A message longer
                // than 200 characters is shown in catchError's CatchError dialog instead of a
                // small error box.
                getIso19115().getValidator().validate(new DOMSource(document));
            } catch (SAXException e) {
                throw new ISO19115Exception(Language.getInstance().getLabel("msgXmlIsNotValid")
                        + e.getMessage() + "\n\n" + fileContent);
            }

            if(saveAs){
                chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                chooser.setFileFilter(xmlFilter);
                chooser.setApproveButtonText(Language.getInstance().getLabel("buttonSave"));
                chooser.setDialogTitle(Language.getInstance().getLabel("buttonSave"));
                // The open dialog is reused for saving, with its button relabelled. A cancel sets
                // the shared error flag directly, so doYouWantToSaveError treats it as a failed
                // save.
                int returnVal = chooser.showOpenDialog(this);
                if (returnVal != JFileChooser.APPROVE_OPTION){
                    hasCatchedError=true;
                    return;
                }
                // xmlFile adds the extension when it is missing; for example, a chosen name cdi1
                // is saved as cdi1.xml.
                selectedFile=xmlFile(chooser.getSelectedFile());
            }else{
                // A plain Save writes to the last saved or opened file. It is reached only while
                // Save is enabled, and manualMode enables Save only for a non-null file.
                selectedFile=manualSavedFile;
            }

            try {
                // beforeSave receives the target file before anything is written to it.
                getIso19115().beforeSave(selectedFile);

                // The content is written with CHARSET, the encoding used above for parsing. The
                // writer is closed in finally even when writing fails.
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                        new FileOutputStream(selectedFile), CHARSET);
                try {
                    outputStreamWriter.write(fileContent);
                } finally {
                    outputStreamWriter.close();
                }
                setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuManual") + " / " +
                        getIso19115().getName() + " : " + selectedFile.getAbsolutePath());

                // The remembered file is updated only after a successful write.
                manualSavedFile=selectedFile;

            } catch (Exception ex) {
                // Write errors reach catchError, which also sets the flag that
                // doYouWantToSaveError tests.
                catchError(this,ex);
            }
        } catch (Exception ex) {
            catchError(this,ex);
        }
    }

    private void manualSaveActionPerformed(ActionEvent evt) {
        manualSaveAction(false);
    }

    private void languagEnglishActionPerformed(ActionEvent evt) {
        try {
            // Switches the Language singleton to English with the US locale, then relabels
            // everything through setLanguage.
            Language.getInstance().change("English",Locale.US);
            setLanguage();
        } catch (Exception ex) {
            catchError(this,ex);
        }
    }

    private void languageFrenchActionPerformed(ActionEvent evt) {
        try {
            // Switches the Language singleton to French with the French locale, then relabels
            // everything through setLanguage.
            Language.getInstance().change("French",Locale.FRENCH);
            setLanguage();
        } catch (Exception ex) {
            catchError(this,ex);
        }
    }

    private void manualNewEdmedActionPerformed(ActionEvent evt) {
        try {

            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            manualLoadEdmedPanel();

            // A new document has no file, so only Save As is enabled.
            manualMode(null);
            // The editor is cleaned after it has become current, so a reused editor does not keep
            // the previous document.
            getIso19115().clean();
            setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuManual") + " / " +
                    Language.getInstance().getLabel("menuNew") + " "+ getIso19115().getName());
        } catch (Exception ex) {
            catchError(this,ex);
        }
    }

    private void manualNewCsrActionPerformed(ActionEvent evt) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }
            // A new CSR document follows the same steps as a new EDMED document.
            manualLoadCsrPanel();
            manualMode(null);
            getIso19115().clean();
            setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuManual") + " / " +
                    Language.getInstance().getLabel("menuNew") + " "+ getIso19115().getName());
        } catch (Exception ex) {
            catchError(this,ex);
        }
    }

    private void manualNewCDIActionPerformed(ActionEvent evt) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }
            // The data centre type choice is applied before the CDI panel is shown.
            getCdi().setEcoop(this.isEcoopV1());
            manualLoadCdiPanel();
            manualMode(null);
            getIso19115().clean();
            setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuManual") + " / " +
                    Language.getInstance().getLabel("menuNew") + " "+ getIso19115().getName());

        } catch (Exception ex) {
            catchError(this,ex);
        }
    }

    private void manualNewEdmerpActionPerformed(ActionEvent evt) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            // A new EDMERP document follows the same steps as a new EDMED document.
            manualLoadEdmerpPanel();

            manualMode(null);

            getIso19115().clean();
            setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuManual") + " / " +
                    Language.getInstance().getLabel("menuNew") + " "+ getIso19115().getName());
        } catch (Exception ex) {
            catchError(this,ex);
        }
    }

    /**
     * Runs the automatic EDMED path: save prompt, generation panel, configuration choice, binding
     * and checkAll in the request editor, export directory choice, generation type, then the
     * generator. In batch mode the two files and the type come from Usage instead of dialogs, the
     * generator runs on this thread and the process then exits.
     */
    private void automaticGenerateEdmedActionPerformed(ActionEvent evt) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            // While a generation runs, generateModeAutomatic leaves only its own item enabled, so
            // this branch just brings that generation's panel back.
            if(runningFlagAutomatic.isVisible()){
                returnToGenerationAutomatic();
                return;
            }


            if(getContentPane()!=GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC)){
                    setContentPane(GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC));
                    validate();
            }

            // The generation panel has nothing to save, so every save item is disabled.
            noMode();
            // returnVal stays -1 when neither batch mode nor the main application applies. -1 is
            // not APPROVE_OPTION, so nothing is generated.
            int returnVal=-1;
            if (Usage.batch()){
                // Batch mode puts the configuration file from the command line into the chooser,
                // so the code below reads it through getSelectedFile just like a chosen file.
                chooser.setSelectedFile(Usage.getConfFile());
                returnVal = JFileChooser.APPROVE_OPTION;
            }else if(Usage.mainApplication()){
                removeChooserFilters();
                chooser.setFileFilter(xmlFilter);
                chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                chooser.setApproveButtonText(Language.getInstance().getLabel("buttonOpenConfiguration"));
                chooser.setDialogTitle(Language.getInstance().getLabel("buttonOpenConfiguration"));
                returnVal = chooser.showOpenDialog(this);
            }
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                // The previous run's progress is cleared before the new configuration is checked.
                GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC).clear();
                getContentPane().repaint();
                
                RequestEditor.getInstance().bindEdmed(chooser.getSelectedFile());
                // Reset the back-to-request-editor flag before checking.
                resetBackToRequestEditor(EdmedGenerator.getName());
                
                // If checking calls backToRequestEditor, the request editor replaces the
                // generation panel and the flag read just below is set.
                RequestEditor.getInstance().checkAll();

                if (Usage.batch()){
                    // From here the chooser's selection is the output directory, not the
                    // configuration file. The generator below receives this directory.
                    chooser.setSelectedFile(Usage.getOutputDir());
                    returnVal = JFileChooser.APPROVE_OPTION;
                }else if(Usage.mainApplication()){
                    if(isBackToRequestEditor()) {
                        // Checking went back to the request editor: nothing is generated.
                        returnVal = JFileChooser.CANCEL_OPTION;
                    } else {
                        removeChooserFilters();
                        chooser.setFileFilter(directoryFilter);
                        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                        chooser.setApproveButtonText(Language.getInstance().getLabel("buttonExport"));
                        chooser.setDialogTitle(Language.getInstance().getLabel("msgExportDirectory"));
                        returnVal = chooser.showOpenDialog(this);
                    }
                }
                if(returnVal == JFileChooser.APPROVE_OPTION){
                    if(Usage.batch()){
                        // In batch mode the generation type comes from the command line, and no
                        // dialog opens.
                        GenerationTypeDialog.getInstance().setSelectedGenerationType(Usage.getGenerationType());
                    }else if(Usage.mainApplication()){
                        GenerationTypeDialog.getInstance().setVisible(true);
                    }
                    // The selection is read as soon as setVisible returns. NONE ends the handler
                    // before the wait cursor is set and before any generator is created.
                    if(GenerationTypeDialog.getInstance().getSelectedGenerationType() ==
                           GenerationTypeDialog.GENERATION_TYPES.NONE){
                        return;
                    }

                    getInstance().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                    // The generator receives the export directory (the chooser's current
                    // selection), the request editor's getAutomatic() result and the EDMED
                    // editor's default metadata.
                    EdmedGenerator edmedGenerator=EdmedGenerator.getInstance(chooser.getSelectedFile(),
                            RequestEditor.getInstance().getAutomatic(), getEdmed().getDefaultMetadata());
                    setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuAutomatic") + " / "+
                            Language.getInstance().getLabel("menuGenerate") + " "+ EdmedGenerator.getName() + " : " +
                            chooser.getSelectedFile().getAbsolutePath());
                    // Stored before the thread starts, so that generateModeAutomatic(true) can
                    // keep this item enabled during the run.
                    generateMenuItemAutomatic = automaticGenerateEdmed;
                    if (Usage.batch()){
                        // In batch mode the generator runs to completion here on the event thread,
                        // and exitSylafen then closes the automatic connection and ends the
                        // process.
                        edmedGenerator.run();
                        getInstance().exitSylafen();
                    }else if(Usage.mainApplication()){
                        // In the window the generator gets its own thread, and the handler returns
                        // at once.
                        new Thread(edmedGenerator).start();
                    }
                }
            }
            // The normal cursor is restored on every path that reaches here, including a cancelled
            // dialog.
            getInstance().setCursor(Cursor.getDefaultCursor());
        } catch (Exception ex) {
            // In batch mode an error is logged at SEVERE, which also prints it, and the process
            // ends. In the window it is shown by catchError after the cursor is restored.
            if (Usage.batch()){
                logIdentifier(Level.SEVERE,ex.getMessage());
                getInstance().exitSylafen();
            }else if(Usage.mainApplication()){
                getInstance().setCursor(Cursor.getDefaultCursor());
                catchError(this,ex);
            }    
        }
    }

    /**
     * Same sequence as the EDMED handler, using the CSR binding, generator and default metadata.
     */
    private void automaticGenerateCsrActionPerformed(ActionEvent evt) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            if(runningFlagAutomatic.isVisible()){
                returnToGenerationAutomatic();
                return;
            }

            if(getContentPane()!=GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC)){
                    setContentPane(GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC));
                    validate();
            }

            noMode();
            int returnVal=-1;
            if (Usage.batch()){
                chooser.setSelectedFile(Usage.getConfFile());
                returnVal = JFileChooser.APPROVE_OPTION;
            }else if(Usage.mainApplication()){
                removeChooserFilters();
                chooser.setFileFilter(xmlFilter);
                chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                chooser.setApproveButtonText(Language.getInstance().getLabel("buttonOpenConfiguration"));
                chooser.setDialogTitle(Language.getInstance().getLabel("buttonOpenConfiguration"));
                returnVal = chooser.showOpenDialog(this);
            }
            if (returnVal == JFileChooser.APPROVE_OPTION) {

                GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC).clear();
                getContentPane().repaint();
                // Binds the chosen CSR configuration to the request editor before checkAll
                // validates it.
                RequestEditor.getInstance().bindCsr(chooser.getSelectedFile());
                // Reset the back-to-request-editor flag before checking.
                resetBackToRequestEditor(CsrGenerator.getName());

                RequestEditor.getInstance().checkAll();

                if (Usage.batch()){
                    // From here the chooser's selection is the output directory that the CSR
                    // generator receives.
                    chooser.setSelectedFile(Usage.getOutputDir());
                    returnVal = JFileChooser.APPROVE_OPTION;
                }else if(Usage.mainApplication()){
                    if(isBackToRequestEditor()) {
                        // Checking went back to the request editor: nothing is generated.
                        returnVal = JFileChooser.CANCEL_OPTION;
                    } else {
                        removeChooserFilters();
                        chooser.setFileFilter(directoryFilter);
                        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                        chooser.setApproveButtonText(Language.getInstance().getLabel("buttonExport"));
                        chooser.setDialogTitle(Language.getInstance().getLabel("msgExportDirectory"));
                        returnVal = chooser.showOpenDialog(this);
                    }
                }
                if(returnVal == JFileChooser.APPROVE_OPTION){
                    if(Usage.batch()){
                        GenerationTypeDialog.getInstance().setSelectedGenerationType(Usage.getGenerationType());
                    }else if(Usage.mainApplication()){
                        GenerationTypeDialog.getInstance().setVisible(true);
                    }
                    if(GenerationTypeDialog.getInstance().getSelectedGenerationType() ==
                           GenerationTypeDialog.GENERATION_TYPES.NONE){
                        return;
                    }

                    getInstance().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    CsrGenerator csrGenerator=CsrGenerator.getInstance(chooser.getSelectedFile(),RequestEditor.getInstance().getAutomatic(),getCsr().getDefaultMetadata());
                    setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuAutomatic") + " / "+
                            Language.getInstance().getLabel("menuGenerate") + " "+ CsrGenerator.getName() + " : " +
                            chooser.getSelectedFile().getAbsolutePath());
                    // Stored before the thread starts, so that generateModeAutomatic(true) can
                    // keep this item enabled.
                    generateMenuItemAutomatic = automaticGenerateCsr;
                    if (Usage.batch()){
                        csrGenerator.run();
                        getInstance().exitSylafen();
                    }else if(Usage.mainApplication()){
                        new Thread(csrGenerator).start();
                    }
                }
            }
            getInstance().setCursor(Cursor.getDefaultCursor());
        } catch (Exception ex) {
            if (Usage.batch()){
                logIdentifier(Level.SEVERE,ex.getMessage());
                getInstance().exitSylafen();
            }else if(Usage.mainApplication()){
                getInstance().setCursor(Cursor.getDefaultCursor());
                catchError(this,ex);
            }
        }


    }

    /**
     * Return true if currently mode is manage by coupling table editor.
     * @return Return true if currently mode is manage by coupling table editor.
     */
    public boolean isBackToCouplingTableEditor(){
        // Read after doCheck to tell whether checking has just switched back to the coupling table
        // editor.
        return(backToCouplingTableEditor);
    }

    /**
     * Reset backToCouplingTableEditor mode.
     */
    public void backToCouplingTableEditorDone(){
        // Clears the flag once a generate handler has acted on it, so the next generation does not
        // start with it set.
        backToCouplingTableEditor=false;
    }
    /**
     * Reset backToCouplingTableEditor mode and backToCouplingTableEditorModus.
     */
    public void resetBackToCouplingTableEditor(int modus){
        // Stores the modus and clears the flag just before a check, so a value left from an
        // earlier check cannot stop this one.
        backToCouplingTableEditorModus=modus;
        backToCouplingTableEditor=false;
    }

    /**
     * Go back to the coupling table editor, on the panel of the given modus.
     */
    public void backToCouplingTableEditor(int modus)throws ISO19115Exception,LanguageException{
        // Does nothing when the editor is already the content pane, so the flag is set only when
        // the pane actually switches back.
        if(getContentPane() != CouplingTableEditor.getInstance()){
            backToCouplingTableEditor=true;
            setContentPane(CouplingTableEditor.getInstance());
            // backToModus is called after the editor has been installed as the content pane.
            CouplingTableEditor.getInstance().backToModus(modus);

            setTitle(SylafenTitle + " " + Language.getInstance().getLabel("titleCouplingTable")
                    +" : " + CouplingTableOptions.getInstance().getConfigurationFile());
            validate();
            // The configuration file named in the options dialog becomes the saved file, so a
            // plain Save writes back to it.
            couplingTableMode(new File(CouplingTableOptions.getInstance().getConfigurationFile()));
        }
    }
    /**
     * Return true if currently mode is manage by automatic request editor.
     * @return Return true if currently mode is manage by automatic request editor.
     */
    public boolean isBackToRequestEditor(){
        // Read by the generate handlers after checkAll to tell whether checking has just switched
        // back to the request editor.
        return(backToRequestEditor);
    }

    /**
     * Reset backToRequestEditor mode.
     */
    public void backToRequestEditorDone(){
        // Clears the flag without changing the stored generator name.
        backToRequestEditor=false;
    }
    /**
     * Reset backToRequestEditor mode and backGeneratorName.
     */
    public void resetBackToRequestEditor(String generatorName){
        // Stores the generator name used in the title and clears the flag before checking, so a
        // value left from an earlier check does not skip the export dialog.
        backToRequestEditorGeneratorName=generatorName;
        backToRequestEditor=false;
    }

    /**
     * Go back to the automatic request editor, on the queries tab.
     */
    public void backToRequestEditor()throws ISO19115Exception,LanguageException{
        // Does nothing when the request editor is already the content pane, so the flag is set
        // only when the pane actually switches back.
        if(getContentPane() != RequestEditor.getInstance()){
            backToRequestEditor=true;
            setContentPane(RequestEditor.getInstance());
            RequestEditor.getInstance().backToQueriesTab();

            // The chooser's selection at check time is the configuration file that was just bound,
            // so the title shows that file.
            setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuAutomatic") + " / "+
                    backToRequestEditorGeneratorName + " : " + chooser.getSelectedFile().getAbsolutePath());
            validate();

            // Save becomes available only when the request editor reports a file.
            automaticMode(RequestEditor.getInstance().getFile());
        }
    }

    /**
     * Same sequence as the EDMED handler, using the CDI binding, generator and default metadata.
     */
    private void automaticGenerateCdiActionPerformed(ActionEvent evt) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            if(runningFlagAutomatic.isVisible()){
                returnToGenerationAutomatic();
                return;
            }

            if(getContentPane()!=GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC)){
                    setContentPane(GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC));
                    validate();
            }

            noMode();
            int returnVal=-1;
            if (Usage.batch()){
                chooser.setSelectedFile(Usage.getConfFile());
                returnVal = JFileChooser.APPROVE_OPTION;
            }else if(Usage.mainApplication()){
                removeChooserFilters();
                chooser.setFileFilter(xmlFilter);
                chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                chooser.setApproveButtonText(Language.getInstance().getLabel("buttonOpenConfiguration"));
                chooser.setDialogTitle(Language.getInstance().getLabel("buttonOpenConfiguration"));
                returnVal = chooser.showOpenDialog(this);
            }
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC).clear();
                getContentPane().repaint();

                RequestEditor.getInstance().bindCdi(chooser.getSelectedFile());

                // Reset the back-to-request-editor flag before checking.
                resetBackToRequestEditor(CdiGenerator.getName());


                RequestEditor.getInstance().checkAll();

                if (Usage.batch()){
                    // From here the chooser's selection is the output directory that the CDI
                    // generator receives.
                    chooser.setSelectedFile(Usage.getOutputDir());
                    returnVal = JFileChooser.APPROVE_OPTION;
                }else if(Usage.mainApplication()){
                    if(isBackToRequestEditor()) {
                        // Checking went back to the request editor: nothing is generated.
                        returnVal = JFileChooser.CANCEL_OPTION;
                    } else {
                        removeChooserFilters();
                        chooser.setFileFilter(directoryFilter);
                        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                        chooser.setApproveButtonText(Language.getInstance().getLabel("buttonExport"));
                        chooser.setDialogTitle(Language.getInstance().getLabel("msgExportDirectory"));
                        returnVal = chooser.showOpenDialog(this);
                    }
                }
                if(returnVal == JFileChooser.APPROVE_OPTION){
                    if(Usage.batch()){
                        GenerationTypeDialog.getInstance().setSelectedGenerationType(Usage.getGenerationType());
                    }else if(Usage.mainApplication()){
                        GenerationTypeDialog.getInstance().setVisible(true);
                    }
                    if(GenerationTypeDialog.getInstance().getSelectedGenerationType() ==
                           GenerationTypeDialog.GENERATION_TYPES.NONE){
                        return;
                    }

                    getInstance().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));


                    // The data centre type choice is applied to the CDI editor right before its
                    // default metadata is read for the generator.
                    getCdi().setEcoop(this.isEcoopV1());
                    CdiGenerator cdiGenerator=CdiGenerator.getInstance(chooser.getSelectedFile(),
                            RequestEditor.getInstance().getAutomatic(),getCdi().getDefaultMetadata());
                    setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuAutomatic") + " / "+
                            Language.getInstance().getLabel("menuGenerate") + " "+ CdiGenerator.getName() + " : " +
                            chooser.getSelectedFile().getAbsolutePath());
                    // Stored before the thread starts, so that generateModeAutomatic(true) can
                    // keep this item enabled.
                    generateMenuItemAutomatic = automaticGenerateCdi;
                    if (Usage.batch()){
                        cdiGenerator.run();
                        getInstance().exitSylafen();
                    }else if(Usage.mainApplication()){
                        new Thread(cdiGenerator).start();
                    }
                }
            }
            getInstance().setCursor(Cursor.getDefaultCursor());
        } catch (Exception ex) {
            if (Usage.batch()){
                logIdentifier(Level.SEVERE,ex.getMessage());
                getInstance().exitSylafen();
            }else if(Usage.mainApplication()){
                getInstance().setCursor(Cursor.getDefaultCursor());
                catchError(this,ex);
            }
        }
    }

    /**
     * Same sequence as the EDMED handler, using the EDMERP binding, generator and default
     * metadata.
     */
    private void automaticGenerateEdmerpActionPerformed(ActionEvent evt) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            if(runningFlagAutomatic.isVisible()){
                returnToGenerationAutomatic();
                return;
            }
            if(getContentPane()!=GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC)){
                    setContentPane(GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC));
                    validate();
            }

            noMode();
            int returnVal=-1;
            if (Usage.batch()){
                chooser.setSelectedFile(Usage.getConfFile());
                returnVal = JFileChooser.APPROVE_OPTION;
            }else if(Usage.mainApplication()){
                removeChooserFilters();
                chooser.setFileFilter(xmlFilter);
                chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                chooser.setApproveButtonText(Language.getInstance().getLabel("buttonOpenConfiguration"));
                chooser.setDialogTitle(Language.getInstance().getLabel("buttonOpenConfiguration"));
                returnVal = chooser.showOpenDialog(this);
            }
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                GeneratePanel.getInstance(GeneratePanel.MODE.AUTOMATIC).clear();
                getContentPane().repaint();
                
                RequestEditor.getInstance().bindEdmerp(chooser.getSelectedFile());
                // Reset the back-to-request-editor flag before checking.
                resetBackToRequestEditor(EdmerpGenerator.getName());

                RequestEditor.getInstance().checkAll();

                if (Usage.batch()){
                    // From here the chooser's selection is the output directory that the EDMERP
                    // generator receives.
                    chooser.setSelectedFile(Usage.getOutputDir());
                    returnVal = JFileChooser.APPROVE_OPTION;
                }else if(Usage.mainApplication()){
                    if(isBackToRequestEditor()) {
                        // Checking went back to the request editor: nothing is generated.
                        returnVal = JFileChooser.CANCEL_OPTION;
                    } else {
                        removeChooserFilters();
                        chooser.setFileFilter(directoryFilter);
                        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                        chooser.setApproveButtonText(Language.getInstance().getLabel("buttonExport"));
                        chooser.setDialogTitle(Language.getInstance().getLabel("msgExportDirectory"));
                        returnVal = chooser.showOpenDialog(this);
                    }
                }
                if(returnVal == JFileChooser.APPROVE_OPTION){
                    if(Usage.batch()){
                        GenerationTypeDialog.getInstance().setSelectedGenerationType(Usage.getGenerationType());
                    }else if(Usage.mainApplication()){
                        GenerationTypeDialog.getInstance().setVisible(true);
                    }
                    if(GenerationTypeDialog.getInstance().getSelectedGenerationType() ==
                           GenerationTypeDialog.GENERATION_TYPES.NONE){
                        return;
                    }

                    getInstance().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                    EdmerpGenerator edmerpGenerator=EdmerpGenerator.getInstance(chooser.getSelectedFile(),
                            RequestEditor.getInstance().getAutomatic(),getEdmerp().getDefaultMetadata());
                    setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuAutomatic") + " / "+
                            Language.getInstance().getLabel("menuGenerate") + " "+ EdmerpGenerator.getName() + " : " +
                            chooser.getSelectedFile().getAbsolutePath());
                    // Stored before the thread starts, so that generateModeAutomatic(true) can
                    // keep this item enabled.
                    generateMenuItemAutomatic = automaticGenerateEdmerp;
                    if (Usage.batch()){
                        edmerpGenerator.run();
                        getInstance().exitSylafen();
                    }else if(Usage.mainApplication()){
                        new Thread(edmerpGenerator).start();
                    }
                }
            }
            getInstance().setCursor(Cursor.getDefaultCursor());
        } catch (Exception ex) {
            if (Usage.batch()){
                logIdentifier(Level.SEVERE,ex.getMessage());
                getInstance().exitSylafen();
            }else if(Usage.mainApplication()){
                getInstance().setCursor(Cursor.getDefaultCursor());
                catchError(this,ex);
            }
         }

    }

    private void helpAboutActionPerformed(ActionEvent evt) {
        // The About dialog was built once in the constructor, so its content does not change after
        // a language switch.
        about.setVisible(true);
    }

    private void automaticNewEdmedActionPerformed(ActionEvent evt) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            // Binding with no file gives an empty EDMED configuration. A false result stops the
            // handler before the pane, the title or the save items change.
            if(! RequestEditor.getInstance().bindEdmed(null)){
                return;
            }

            if(getContentPane()!=RequestEditor.getInstance()){
                setContentPane(RequestEditor.getInstance());
                validate();
            }

            setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuAutomatic") + " / "+
                    Language.getInstance().getLabel("menuNew") + " "+ EdmedGenerator.getName());
            // A new configuration has no file, so only Save As is enabled.
            automaticMode(null);

        } catch (Exception ex) {
           catchError(this,ex);
        }
    }

    private void automaticNewCsrActionPerformed(ActionEvent evt) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            // Binding with no file gives an empty CSR configuration. A false result stops the
            // handler before any pane or menu change.
            if(! RequestEditor.getInstance().bindCsr(null)){
                return;
            }
            if(getContentPane()!=RequestEditor.getInstance()){
                setContentPane(RequestEditor.getInstance());
                validate();
            }

            setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuAutomatic") + " / "+
                    Language.getInstance().getLabel("menuNew") + " "+ CsrGenerator.getName());
            automaticMode(null);
        } catch (Exception ex) {
           catchError(this,ex);
        }
    }

    private void automaticNewCdiActionPerformed(ActionEvent evt) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            // Binding with no file gives an empty CDI configuration. A false result stops the
            // handler before any pane or menu change.
            if(! RequestEditor.getInstance().bindCdi(null)){
                return;
            }
            if(getContentPane()!=RequestEditor.getInstance()){
                setContentPane(RequestEditor.getInstance());
                validate();
            }

            setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuAutomatic") + " / "+
                    Language.getInstance().getLabel("menuNew") + " "+ CdiGenerator.getName());
            automaticMode(null);
        } catch (Exception ex) {
           catchError(this,ex);
        }
    }

    private void automaticNewEdmerpActionPerformed(ActionEvent evt) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            // Binding with no file gives an empty EDMERP configuration. A false result stops the
            // handler before any pane or menu change.
            if(! RequestEditor.getInstance().bindEdmerp(null)){
                return;
            }
            if(getContentPane()!=RequestEditor.getInstance()){
                setContentPane(RequestEditor.getInstance());
                validate();
            }

            setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuAutomatic") + " / "+
                    Language.getInstance().getLabel("menuNew") + " "+ EdmerpGenerator.getName());
            automaticMode(null);
        } catch (Exception ex) {
           catchError(this,ex);
        }
    }

    /**
     * file stays null unless a configuration is chosen and bound. automaticMode(file) at the end
     * runs after a cancel or an error but not after the early returns, so a cancel leaves only
     * Save As enabled.
     */
    private void automaticOpenEdmedActionPerformed(ActionEvent evt) {

        File file=null;
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }
            removeChooserFilters();
            chooser.setFileFilter(xmlFilter);
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            chooser.setApproveButtonText(Language.getInstance().getLabel("buttonOpenConfiguration"));
            chooser.setDialogTitle(Language.getInstance().getLabel("buttonOpenConfiguration"));
            // The request editor is shown before the dialog opens, even if the dialog is later
            // cancelled.
            if(getContentPane()!=RequestEditor.getInstance()){
                setContentPane(RequestEditor.getInstance());
                validate();
            }
            int returnVal = chooser.showOpenDialog(this);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                // If binding fails, the handler returns before automaticMode, so the save items
                // keep their previous state.
                if(! RequestEditor.getInstance().bindEdmed(chooser.getSelectedFile())){
                    return;
                }
                file=chooser.getSelectedFile();
                setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuAutomatic") + " / "+
                        EdmedGenerator.getName() + " : " + chooser.getSelectedFile().getAbsolutePath());
            }
        } catch (Exception ex) {
           catchError(this,ex);
        }
        // A cancel or an error gives automaticMode(null), which disables the plain Save.
        automaticMode(file);

    }

    /**
     * Same steps as opening an EDMED configuration, but bound through bindCsr.
     */
    private void automaticOpenCsrActionPerformed(ActionEvent evt) {
        File file=null;
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }
            removeChooserFilters();
            chooser.setFileFilter(xmlFilter);
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            chooser.setApproveButtonText(Language.getInstance().getLabel("buttonOpenConfiguration"));
            chooser.setDialogTitle(Language.getInstance().getLabel("buttonOpenConfiguration"));
            if(getContentPane()!=RequestEditor.getInstance()){
                setContentPane(RequestEditor.getInstance());
                validate();
            }
            int returnVal = chooser.showOpenDialog(this);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                // If binding fails, the handler returns before automaticMode, so the save items
                // keep their previous state.
                if(! RequestEditor.getInstance().bindCsr(chooser.getSelectedFile())){
                    return;
                }
                file=chooser.getSelectedFile();
                setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuAutomatic") + " / "+
                        CsrGenerator.getName() + " : " + chooser.getSelectedFile().getAbsolutePath());
            }
        } catch (Exception ex) {
           catchError(this,ex);
        }
        automaticMode(file);
    }

    /**
     * Same steps as opening an EDMED configuration, but bound through bindCdi.
     */
    private void automaticOpenCdiActionPerformed(ActionEvent evt) {

        File file=null;
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            removeChooserFilters();
            chooser.setFileFilter(xmlFilter);
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            chooser.setApproveButtonText(Language.getInstance().getLabel("buttonOpenConfiguration"));
            chooser.setDialogTitle(Language.getInstance().getLabel("buttonOpenConfiguration"));
            if(getContentPane()!=RequestEditor.getInstance()){
                setContentPane(RequestEditor.getInstance());
                validate();
            }
            int returnVal = chooser.showOpenDialog(this);
            if (returnVal == JFileChooser.APPROVE_OPTION) {


                // If binding fails, the handler returns before automaticMode, so the save items
                // keep their previous state.
                if(! RequestEditor.getInstance().bindCdi(chooser.getSelectedFile())){
                    return;
                }

                file=chooser.getSelectedFile();
                setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuAutomatic") + " / "+
                        CdiGenerator.getName() + " : " + chooser.getSelectedFile().getAbsolutePath());
            }
        } catch (Exception ex) {
           catchError(this,ex);
        }
        automaticMode(file);
    }

    /**
     * Same steps as opening an EDMED configuration, but bound through bindEdmerp.
     */
    private void automaticOpenEdmerpActionPerformed(ActionEvent evt) {
        File file=null;
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }
            removeChooserFilters();
            chooser.setFileFilter(xmlFilter);
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            chooser.setApproveButtonText(Language.getInstance().getLabel("buttonOpenConfiguration"));
            chooser.setDialogTitle(Language.getInstance().getLabel("buttonOpenConfiguration"));
            if(getContentPane()!=RequestEditor.getInstance()){
                setContentPane(RequestEditor.getInstance());
                validate();
            }
            int returnVal = chooser.showOpenDialog(this);
            if (returnVal == JFileChooser.APPROVE_OPTION) {


                // If binding fails, the handler returns before automaticMode, so the save items
                // keep their previous state.
                if(! RequestEditor.getInstance().bindEdmerp(chooser.getSelectedFile())){
                    return;
                }

                file=chooser.getSelectedFile();
                setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuAutomatic") + " / "+
                        EdmerpGenerator.getName() + " : " + chooser.getSelectedFile().getAbsolutePath());
            }
        } catch (Exception ex) {
           catchError(this,ex);
        }
        automaticMode(file);
    }
    /**
     * Writes only while the request editor is the content pane. Otherwise it does nothing and
     * leaves the error flag untouched.
     */
    private void automaticSaveAction(boolean saveAs) {
        File selectedFile = null;
        try {
            if(getContentPane()==RequestEditor.getInstance()){
                if(saveAs){
                    removeChooserFilters();
                    chooser.setFileFilter(xmlFilter);
                    chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    chooser.setApproveButtonText(Language.getInstance().getLabel("buttonSave"));
                    chooser.setDialogTitle(Language.getInstance().getLabel("buttonSave"));
                    // A cancel sets the shared flag directly, so doYouWantToSaveError treats it as
                    // a failed save.
                    int returnVal = chooser.showOpenDialog(this);
                    if (returnVal != JFileChooser.APPROVE_OPTION){
                        hasCatchedError=true;
                        return;
                    }
                    selectedFile=xmlFile(chooser.getSelectedFile());
                }else{
                    // A plain Save writes to the file remembered by automaticMode or by the last
                    // save.
                    selectedFile=automaticSavedFile;
                }

                // The request editor's XML is written with CHARSET, and the writer is closed in
                // finally even when writing fails.
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                        new FileOutputStream(selectedFile), CHARSET);
                try {
                    outputStreamWriter.write(RequestEditor.getInstance().getXml());
                } finally {
                    outputStreamWriter.close();
                }
                setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuAutomatic") + " / "+
                            RequestEditor.getInstance().getBindFormatTitle() + " : " + selectedFile.getAbsolutePath());
                automaticSavedFile=selectedFile;

                // The file just written becomes the target of the next plain Save, which this call
                // enables.
                automaticMode(selectedFile);
            }
        } catch (Exception ex) {
            catchError(this,ex);
        }

    }
    /**
     * Writes only while the coupling table editor is the content pane. Otherwise it does nothing
     * and leaves the error flag untouched.
     */
    private void couplingTableSaveAction(boolean saveAs) {
        File selectedFile = null;
        try {
            if(getContentPane()==CouplingTableEditor.getInstance()){
                if(saveAs){
                    removeChooserFilters();
                    chooser.setFileFilter(xmlFilter);
                    chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    chooser.setApproveButtonText(Language.getInstance().getLabel("buttonSave"));
                    chooser.setDialogTitle(Language.getInstance().getLabel("buttonSave"));
                    int returnVal = chooser.showOpenDialog(this);
                    // A cancel sets the shared flag directly, so doYouWantToSaveError treats it as
                    // a failed save.
                    if (returnVal != JFileChooser.APPROVE_OPTION){
                        hasCatchedError=true;
                        return;
                    }
                    selectedFile=xmlFile(chooser.getSelectedFile());
                }else{
                    selectedFile=couplingTableSavedFile;
                }
                // The options' configuration file is updated before the write, so later
                // generations bind this file.
                CouplingTableOptions.getInstance().setConfigurationFile(selectedFile.getAbsolutePath());
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                        new FileOutputStream(selectedFile), CHARSET);
                try {
                    // The editor's XML is written with CHARSET, and the writer is closed in
                    // finally even when writing fails.
                    outputStreamWriter.write(CouplingTableEditor.getInstance().getXml());
                } finally {
                    outputStreamWriter.close();
                }
                setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuCouplingTable") +
                        " : " + selectedFile.getAbsolutePath());
                couplingTableSavedFile=selectedFile;
                // The file just written becomes the target of the next plain Save, which this call
                // enables.
                couplingTableMode(selectedFile);
            }
        } catch (Exception ex) {
            catchError(this,ex);
        }

    }


    private void automaticSaveActionPerformed(ActionEvent evt) {
        automaticSaveAction(false);
    }

    private void automaticExitActionPerformed(ActionEvent evt) {
        exitSylafen();
    }

    private void automaticEditMappingC16ActionPerformed(ActionEvent evt) {
        // Each edit handler passes SDN, its list code and its own item text to editMapping.
        editMapping("SDN",  "C16",getAutomaticEditMappingC16().getText());
    }
   
    private void automaticEditMappingC174ActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "C174",getAutomaticEditMappingC174().getText());
    }

    private void automaticEditMappingC320ActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "C320",getAutomaticEditMappingC320().getText());
    }

 
    private void automaticEditMappingC371ActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "C371",getAutomaticEditMappingC371().getText());
    }

    private void automaticEditMappingC381ActionPerformed(ActionEvent evt) {
        editMapping("SDN", "C381", getAutomaticEditMappingC381().getText());
    }

    private void automaticEditMappingC77ActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "C77",getAutomaticEditMappingC77().getText());
    }

    private void automaticEditMappingEDMERPActionPerformed(ActionEvent evt) {
        // Besides the coded lists, the EDMERP and EDMO mappings are edited through the same call.
        editMapping("SDN",  "EDMERP",getAutomaticEditMappingEDMERP().getText());
    }

    private void automaticEditMappingEDMOActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "EDMO",getAutomaticEditMappingEDMO().getText());
    }

    private void automaticEditMappingL021ActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "L021",getAutomaticEditMappingL021().getText());
    }

    private void automaticEditMappingL031ActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "L031",getAutomaticEditMappingL031().getText());
    }

    private void automaticEditMappingL05ActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "L05",getAutomaticEditMappingL05().getText());
    }

    private void automaticEditMappingL061ActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "L061",getAutomaticEditMappingL061().getText());
    }

    private void automaticEditMappingL081ActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "L081",getAutomaticEditMappingL081().getText());
    }

    private void automaticEditMappingL101ActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "L101",getAutomaticEditMappingL101().getText());
    }

    private void automaticEditMappingL111ActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "L111",getAutomaticEditMappingL111().getText());
    }

    private void automaticEditMappingL181ActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "L181",getAutomaticEditMappingL181().getText());
    }

    private void automaticEditMappingL231ActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "L231",getAutomaticEditMappingL231().getText());
    }

    private void automaticEditMappingL241ActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "L241",getAutomaticEditMappingL241().getText());
    }

    private void automaticEditMappingP021ActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "P021",getAutomaticEditMappingP021().getText());
    }

    private void automaticEditMappingP081ActionPerformed(ActionEvent evt) {
        editMapping("SDN",  "P081",getAutomaticEditMappingP081().getText());
    }

    private void vocabularyUpdateOnActionPerformed(ActionEvent evt) {
        // On: refresh the On and Off items, save the setting and run an update now.
        updateCenter(true,true,true,true);
    }

    private void vocabularyUpdateOffActionPerformed(ActionEvent evt) {
        // Off: save the setting and refresh the On and Off items. No update runs, because
        // updateCenter runs one only when on is true.
        updateCenter(false,true,true,true);
    }

    private void automaticImportMappingActionPerformed(ActionEvent evt) {
        try{

            removeChooserFilters();
            // No filter is installed, so the dialog lists directories only.
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            chooser.setApproveButtonText(Language.getInstance().getLabel("buttonImportMapping"));
            chooser.setDialogTitle(Language.getInstance().getLabel("msgImportMapping"));
            int returnVal = chooser.showOpenDialog(this);
            if (returnVal == JFileChooser.APPROVE_OPTION) {

                // Expects a subdirectory named mapping inside the chosen directory; for example,
                // choosing a directory X reads X/mapping.
                File confDir=new File(chooser.getSelectedFile().getAbsolutePath()+File.separator+"mapping");
                if(!confDir.isDirectory()||!confDir.canRead()){
                    throw new ISO19115Exception(Language.getInstance().getLabel("msgMappingnotFoundIn")+chooser.getSelectedFile().getAbsolutePath());
                }
                // The mapping directory is compared with ListMapping's home path, so that the
                // standard mappings are never imported into themselves.
                if(confDir.compareTo(new File(ListMapping.getHomeList()))==0){
                    // import via button must not import standard mapping !
                      throw new ISO19115Exception(Language.getInstance().getLabel("msgImportMapping"));
                }
                // Every entry of the directory is handed to importMapping, one at a time and in
                // the order listFiles returns them.
                File[] files = confDir.listFiles();
                for (int f = 0; f < files.length; f++) {
                    ListMapping.getInstance().importMapping(files[f]);
                }
            }
        } catch (Exception ex) {
            catchError(this,ex);
        }
    }

    private void manualDownloadEdmedFromBodcActionPerformed(ActionEvent evt) {
        try {
        if(doYouWantToSaveError()){
            // If saving failed
            return;
        }

        // The download dialog is created on the first request and reused afterwards.
        if(edmedBodcDownloader==null){
            // Create one time and set language before use.
            edmedBodcDownloader=new EdmedBodcDownloader(this, true);
        }
        // The title is rebuilt from labels at each opening, so it follows the current language.
        edmedBodcDownloader.setTitle(Language.getInstance().getLabel("menuManual") + " / "+
                Language.getInstance().getLabel("menuDownload") + " / "+Language.getInstance().getLabel("menuEdmedFromBodc"));

        edmedBodcDownloader.setVisible(true);
        } catch (Exception ex) {
            catchError(this,ex);
        }

    }
    private void manualSaveAsActionPerformed(ActionEvent evt) {
        manualSaveAction(true);
    }

    private void automaticSaveAsActionPerformed(ActionEvent evt) {
        automaticSaveAction(true);
    }

    /**
     * Download mapping file from BODC.
     */
    public void automaticDownloadMapping(String SDN,String referenceFrom, String referenceFromLabel){
        // Shows the downloader for one list as the content pane, after the save prompt. Errors are
        // reported through catchError with the normal cursor restored.
        try{

            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            setCursor(Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR) );

            // A false result means no download is offered for that list. The cursor is restored
            // and an exception naming the list code is thrown.
            if(! getMappingDownloader().initSwings( SDN, referenceFrom, referenceFromLabel)){
                 setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR) );
                 throw new ISO19115Exception(Language.getInstance().getLabel("msgNoDownloadPossibilitiesFor")+ " " +
                         referenceFrom);
            }

            // The downloader has nothing to save, and this call also forgets the automatic saved
            // file.
            automaticMode(null);

            if(getContentPane()!=getMappingDownloader()){
                setContentPane(getMappingDownloader());
                validate();
             }

            setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR) );

        }catch(Exception ex){
            setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR) );
            getInstance();
            catchError(this,ex);
        }
    }
    private void automaticDownloadMappingC16ActionPerformed(ActionEvent evt) {
      // Each download handler passes SDN, its list code and its own item text.
      automaticDownloadMapping("SDN",  "C16",getAutomaticDownloadMappingC16().getText());
    }

    private void automaticDownloadMappingC174ActionPerformed(ActionEvent evt) {
        automaticDownloadMapping("SDN","C174",getAutomaticDownloadMappingC174().getText());
    }

    private void automaticDownloadMappingC320ActionPerformed(ActionEvent evt) {
        automaticDownloadMapping("SDN","C320",getAutomaticDownloadMappingC320().getText());
    }
   
    private void automaticDownloadMappingC371ActionPerformed(ActionEvent evt) {
        automaticDownloadMapping("SDN","C371",getAutomaticDownloadMappingC371().getText());
    }

    private void automaticDownloadMappingC381ActionPerformed(ActionEvent evt) {
        automaticDownloadMapping("SDN","C381",getAutomaticDownloadMappingC381().getText());
    }

    private void automaticDownloadMappingC77ActionPerformed(ActionEvent evt) {
         automaticDownloadMapping("SDN","C77",getAutomaticDownloadMappingC77().getText());
    }

    private void automaticDownloadMappingL021ActionPerformed(ActionEvent evt) {
        automaticDownloadMapping("SDN","L021",getAutomaticDownloadMappingL021().getText());
    }

    

    private void automaticDownloadMappingL031ActionPerformed(ActionEvent evt) {
        automaticDownloadMapping("SDN","L031",getAutomaticDownloadMappingL031().getText());
    }

    private void automaticDownloadMappingL05ActionPerformed(ActionEvent evt) {
        automaticDownloadMapping("SDN","L05",getAutomaticDownloadMappingL05().getText());
    }

    private void automaticDownloadMappingL061ActionPerformed(ActionEvent evt) {
        automaticDownloadMapping("SDN","L061",getAutomaticDownloadMappingL061().getText());
    }

    private void automaticDownloadMappingL081ActionPerformed(ActionEvent evt) {
        automaticDownloadMapping("SDN","L081", getAutomaticDownloadMappingL081().getText());
    }

    private void automaticDownloadMappingL101ActionPerformed(ActionEvent evt) {
        automaticDownloadMapping("SDN","L101",getAutomaticDownloadMappingL101().getText());
    }

    private void automaticDownloadMappingL111ActionPerformed(ActionEvent evt) {
        automaticDownloadMapping("SDN","L111", getAutomaticDownloadMappingL111().getText());
    }

    private void automaticDownloadMappingL181ActionPerformed(ActionEvent evt) {
        automaticDownloadMapping("SDN","L181", getAutomaticDownloadMappingL181().getText());
    }

    private void automaticDownloadMappingL231ActionPerformed(ActionEvent evt) {
        automaticDownloadMapping("SDN", "L231",getAutomaticDownloadMappingL231().getText());
    }

    private void automaticDownloadMappingL241ActionPerformed(ActionEvent evt) {
        automaticDownloadMapping("SDN","L241",getAutomaticDownloadMappingL241().getText());
    }

    private void automaticDownloadMappingP021ActionPerformed(ActionEvent evt) {
        automaticDownloadMapping("SDN","P021",getAutomaticDownloadMappingP021().getText());
    }

    private void automaticDownloadMappingP081ActionPerformed(ActionEvent evt) {
        automaticDownloadMapping("SDN","P081",getAutomaticDownloadMappingP081().getText());
    }

    private void manualDownloadEdmerpFromMarisActionPerformed(ActionEvent evt) {
        try {
              // The EDMERP download dialog is created on first use and reused. Unlike the EDMED
              // download, no save prompt runs first.
              if(edmerpMarisDownloader==null){
                  edmerpMarisDownloader=new EdmerpMarisDownloader(this, true);
              }
              edmerpMarisDownloader.setVisible(true);
        } catch (Exception ex) {
            catchError(this,ex);
        }
    }

    private void automaticEditMappingMenuSelected(MenuEvent evt) {
        try {
            // Each opening of the Edit mapping menu starts the shared editor's run on a new
            // thread, creating the editor on the first opening.
            new Thread(getMappingEditor()).start();
        } catch (Exception ex) {
            catchError(this,ex);
        }

    }

    private void automaticDownloadMappingMenuSelected(MenuEvent evt) {
        try {

            // The SENSITIVE thread mode is set before each start, and the shared downloader then
            // runs on a new thread.
            getMappingDownloader().setThreadMod(MappingDownloader.THREAD_MOD.SENSITIVE);
            new Thread(getMappingDownloader()).start();
        } catch (Exception ex) {
            catchError(this,ex);
        }
    }

    private void dataCentreTypeSDNV1ActionPerformed(ActionEvent evt) {
        // 0 selects SDN V1 and saves the choice to the configuration.
        dataCenterType(0, true);
    }

    private void dataCentreTypeEcoopV1ActionPerformed(ActionEvent evt) {
        // 1 selects ECOOP V1 and saves the choice to the configuration.
        dataCenterType(1, true);
    }

    private void couplingTableNewActionPerformed(ActionEvent evt) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            // The editor is reset with bind(null) only when switching to it. The clear() call
            // below runs in both cases.
            if (getContentPane() != (CouplingTableEditor.getInstance())) {
                CouplingTableEditor.getInstance().bind(null);
                setContentPane(CouplingTableEditor.getInstance());
                validate();
            }
            setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuCouplingTable")
                    +" / " + Language.getInstance().getLabel("menuNew"));
            CouplingTableEditor.getInstance().clear();
            // A new coupling table has no file, so only Save As is enabled.
            couplingTableMode(null);
        } catch (Exception ex) {
            catchError(this,ex);
        }

    }

    private void couplingTableOpenActionPerformed(ActionEvent evt) {
        File file = null;
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }
            // Prepare to open question
            removeChooserFilters();
            chooser.setFileFilter(xmlFilter);
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            chooser.setApproveButtonText(Language.getInstance().getLabel("buttonOpenCouplingTableConfiguration"));
            chooser.setDialogTitle(Language.getInstance().getLabel("buttonOpenCouplingTableConfiguration"));

            // Open file selection
            int returnVal = chooser.showOpenDialog(this);
            // A cancel returns before the pane or the save items change.
            if (returnVal != JFileChooser.APPROVE_OPTION) {
                return;
            }

            // Open file
            if (getContentPane() != CouplingTableEditor.getInstance()) {
                setContentPane(CouplingTableEditor.getInstance());
                validate();
            }
            file = chooser.getSelectedFile();
            // The options' configuration file is set before bind, so the options and the editor
            // both refer to the same file.
            CouplingTableOptions.getInstance().setConfigurationFile(file.getAbsolutePath());
            CouplingTableEditor.getInstance().bind(file);
            setTitle(SylafenTitle + " " + Language.getInstance().getLabel("titleCouplingTable")
                    +" : " + chooser.getSelectedFile().getAbsolutePath());
            couplingTableMode(file);

        } catch (Exception ex) {
            catchError(this,ex);
            // An error leaves the coupling table with only Save As enabled.
            couplingTableMode(null);
        }
    }

    private void couplingTableSaveAsActionPerformed(ActionEvent evt) {

        couplingTableSaveAction(true);
    }

    private void couplingTableSaveActionPerformed(ActionEvent evt) {

        couplingTableSaveAction(false);
    }

    private void couplingTableExitActionPerformed(ActionEvent evt) {

        exitSylafen();
    }

    private void couplingTableImportActionPerformed(ActionEvent evt) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }
            removeChooserFilters();
            chooser.setFileFilter(xmlFilter);
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            chooser.setApproveButtonText(Language.getInstance().getLabel("buttonImportAutomaticCDIConfiguration"));
            chooser.setDialogTitle(Language.getInstance().getLabel("buttonImportAutomaticCDIConfiguration"));
            int returnVal = chooser.showOpenDialog(this);
            if(returnVal != JFileChooser.APPROVE_OPTION){
                return;
            }
            File importFile = chooser.getSelectedFile();
            // Runs the New handler, which prompts to save again if the coupling table editor is
            // shown and then clears the editor. The file is then imported into the cleared editor.
            couplingTableNewActionPerformed(null);
            setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuTools") +
                    " / " + Language.getInstance().getLabel("menuCouplingTable")
                    + " " + Language.getInstance().getLabel("menuCouplingTableImport"));
            CouplingTableEditor.getInstance().doImport(importFile);

        } catch (Exception ex) {
            catchError(this,ex);
        }
        // Reached after an import or an error, but not after the early returns. The imported table
        // has no file, so only Save As is enabled.
        couplingTableMode(null);

    }

    /**
     * Modus 2 path: save prompt, options dialog, generation panel, binding and doCheck of the
     * configuration, then Modus2Generator on its own thread. If a coupling table generation is
     * already running, only its panel is brought back.
     */
    private void couplingTableGenerateModus2ActionPerformed(ActionEvent evt) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            if(runningFlagCouplingTable.isVisible()){
                returnToGenerationCouplingTable();
                return;
            }

            // Ask configuration
            CouplingTableOptions.getInstance().setModus(2);
            CouplingTableOptions.getInstance().setVisible(true);
            // isOk is read after the options dialog closes, and a cancel ends the handler before
            // the pane changes.
            if(!CouplingTableOptions.getInstance().isOk()){
                // If cancel in dialog.
                return;
            }

            // Ecrane de progression
            if (getContentPane() != GeneratePanel.getInstance(GeneratePanel.MODE.COUPLING_TABLE)) {
                setContentPane(GeneratePanel.getInstance(GeneratePanel.MODE.COUPLING_TABLE));
                validate();
            }
            noMode();
            GeneratePanel.getInstance(GeneratePanel.MODE.COUPLING_TABLE).clear();
            getContentPane().repaint();
            // Reset the back-to-coupling-table-editor flag before checking.
            resetBackToCouplingTableEditor(2);

            // Binds the configuration chosen in the options dialog. doCheck may then switch back
            // to the editor through backToCouplingTableEditor.
            CouplingTableEditor.getInstance().bind(new File(CouplingTableOptions.getInstance().getConfigurationFile()));
            CouplingTableEditor.getInstance().getModus2Panel().doCheck();

            if (isBackToCouplingTableEditor()) {
                // No coupling table to building, we are coming back to coupling table editor !
                getInstance().setCursor(Cursor.getDefaultCursor());
                // The flag is cleared here, so the next coupling table generation does not start
                // with it set.
                backToCouplingTableEditorDone();
                return;
            }

            setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuTools") +
                    " / " + Language.getInstance().getLabel("menuCouplingTable") + " / "
                    + Language.getInstance().getLabel("menuGenerate") + " / "
                    + Language.getInstance().getLabel("menuModus2") + " : "
                    + CouplingTableOptions.getInstance().getConfigurationFile());

            // The generator singleton is set to RUN mode and receives the bound configuration
            // before its thread starts.
            Modus2Generator.getInstance().setMode(Modus2Generator.MODE.RUN);
            Modus2Generator.getInstance().bindCouplingTableConfiguration(CouplingTableEditor.getInstance().getCouplingTableConfiguration());

            // Stored before the thread starts, so that generateModeCouplingTable(true) can keep
            // this item enabled.
            generateMenuItemCouplingTable = couplingTableGenerateModus2;

            new Thread(Modus2Generator.getInstance()).start();

        } catch (Exception e) {
            catchError(this, e);
        }
    }

    /**
     * Shared by Modus 1 and Modus 3. Both are checked through the Modus 3 panel and run
     * Modus3Generator, and they differ only in the modus given to the options dialog and in the
     * generator mode, RUN1 or RUN3.
     */
    private void couplingTableGenerateModus1or3(int modus,Modus3Generator.MODE mode) {
        try {
            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            if(runningFlagCouplingTable.isVisible()){
                returnToGenerationCouplingTable();
                return;
            }

            // Ask configuration
            CouplingTableOptions.getInstance().setModus(modus);
            CouplingTableOptions.getInstance().setVisible(true);
            // isOk is read after the options dialog closes, and a cancel ends the handler before
            // the pane changes.
            if(!CouplingTableOptions.getInstance().isOk()){
                // If cancel in dialog.
                return;
            }

            if (getContentPane() != GeneratePanel.getInstance(GeneratePanel.MODE.COUPLING_TABLE)) {
                setContentPane(GeneratePanel.getInstance(GeneratePanel.MODE.COUPLING_TABLE));
                validate();
            }
            noMode();
            GeneratePanel.getInstance(GeneratePanel.MODE.COUPLING_TABLE).clear();
            getContentPane().repaint();
            // Reset the back-to-coupling-table-editor flag before checking.
            resetBackToCouplingTableEditor(3);

            // Binds the configuration chosen in the options dialog, and doCheck on the Modus 3
            // panel may switch back to the editor.
            CouplingTableEditor.getInstance().bind(new File(CouplingTableOptions.getInstance().getConfigurationFile()));
            CouplingTableEditor.getInstance().getModus3Panel().doCheck();

            if (isBackToCouplingTableEditor()) {
                // No coupling table to building, we are coming back to coupling table editor !
                getInstance().setCursor(Cursor.getDefaultCursor());
                backToCouplingTableEditorDone();
                return;
            }

            setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuTools") +
                    " / " + Language.getInstance().getLabel("menuCouplingTable") + " / "
                    + Language.getInstance().getLabel("menuGenerate") + " / "
                    + Language.getInstance().getLabel("menuModus3") + " : "
                    + CouplingTableOptions.getInstance().getConfigurationFile());

            // The generator mode, RUN1 or RUN3, is set before the configuration is bound and the
            // thread starts.
            Modus3Generator.getInstance().setMode(mode);
            Modus3Generator.getInstance().bindCouplingTableConfiguration(CouplingTableEditor.getInstance().getCouplingTableConfiguration());

            // Modus 1 also records the Modus 3 item, so during a Modus 1 run
            // generateModeCouplingTable keeps the Modus 3 item enabled.
            generateMenuItemCouplingTable = couplingTableGenerateModus3;

            new Thread(Modus3Generator.getInstance()).start();

        } catch (Exception e) {
            catchError(this, e);
        }
    }

    private void couplingTableGenerateModus3ActionPerformed(ActionEvent evt) {
        couplingTableGenerateModus1or3(3,Modus3Generator.MODE.RUN3);
    }
    private void couplingTableGenerateModus1ActionPerformed(ActionEvent evt) {
        couplingTableGenerateModus1or3(1,Modus3Generator.MODE.RUN1);
    }

    private void vocabularyUpdateOnceActionPerformed(ActionEvent evt) {
      // Runs one update now, without saving the setting or touching the On and Off items.
      updateCenter(true,true,false,false);
        
    }

    /**
     * Return true if the selected data centre type is ECOOP V1.
     * @return true if the selected data centre type is ECOOP V1.
     */
    public boolean isEcoopV1(){
        // The ButtonGroup keeps exactly one data centre type selected, so false means SDN V1.
        return(dataCentreTypeEcoopV1.isSelected());
    }
    /**
     * Initialize data center type.
     * @param dataCenterType 0 for SDNV1 or 1 for ECOOPV1
     * @param save true to save the data center type in the configuration
     */
    public void dataCenterType(int dataCenterType, boolean save) {
        try {
            // A value other than 0 or 1 changes no selection, but it is still saved when save is
            // true; for example, 2 keeps the current radio item.
            switch (dataCenterType) {
                case 0:{
                    dataCentreTypeSDNV1.setSelected(true);
                    break;
                }
                case 1:{
                    dataCentreTypeEcoopV1.setSelected(true);
                    break;
                }
                default:break;
            }
            // The field is tested instead of calling getCdi, so no CDI editor is created just to
            // apply the setting.
            if (cdi != null) {
                getCdi().setEcoop(isEcoopV1());
            }
            if (save) {
                Conf.getInstance().saveDataCenterType(dataCenterType);
            }
        } catch (Exception ex) {
            catchError(this, ex);
        }
    }
    /**
     * Initialize update center ON or OFF
     * @param on true for ON
     * @param doUpdate true to run the update now (only if on)
     * @param saveConf true to save the setting in the configuration
     * @param refreshOnOff true to refresh the On / Off menu items
     */

    public void updateCenter(boolean on, boolean doUpdate,boolean saveConf,boolean refreshOnOff) {
        try {
            // Both items are set explicitly because they are not grouped together.
            if (refreshOnOff) {
                getVocabularyUpdateOn().setSelected(on);
                vocabularyUpdateOff.setSelected(!on);
            }
            if (saveConf) {

                Conf.getInstance().saveUpdateCenter(on);
            }

            // An update hides the main window, shows UpdateCenterFrame and runs an UpdateCenter on
            // a new thread. This method never shows the main window again.
            if (doUpdate&& on){
                getInstance().setVisible(false);
                UpdateCenterFrame.getInstance().setVisible(true);
                new Thread(new UpdateCenter(UpdateCenterFrame.getInstance())).start();

            }

        } catch (Exception ex) {
            catchError(this,ex);
        }
    }

    /**
     * Edit a mapping,
     */
    private void editMapping(String SDN, String type,String mappingName) {
        // Shows the mapping editor bound to one list, after the save prompt.
        try {

            if(doYouWantToSaveError()){
                // If saving failed
                return;
            }

            // The save items are switched off before the pane changes.
            automaticEditMappingMode();
            // This call already binds the shared editor to the chosen list. When the editor is not
            // yet the content pane, the next line binds it again and installs it; when it is
            // already shown, only the binding changes and the title stays as it was.
            if(getContentPane() != getMappingEditor(SDN, type,mappingName)){
                setContentPane(getMappingEditor(SDN, type,mappingName));
                setTitle(SylafenTitle + " " + Language.getInstance().getLabel("menuAutomatic") + " / "+
                        Language.getInstance().getLabel("menuMapping") + " / "+
                        Language.getInstance().getLabel("menuEditMapping"));
                validate();
            }

        } catch (Exception ex) {
            getInstance();
            catchError(this, ex);
        }
    }
    /**
     * A singleton for mappingEditor.
     * @return A singleton for mappingEditor.
     */
    public MappingEditor getMappingEditor()throws LanguageException,ISO19115Exception{
        // Created on first use without binding it to a list. The three-argument overload does the
        // binding.
        if(mappingEditor==null){
            mappingEditor=new MappingEditor();
        }
        return(mappingEditor);
    }
    /**
     * Return true if selected panel is mapping editor.
     * @return Return true if selected panel is mapping editor.
     */
    private boolean isMappingEditor(){
        // If mappingEditor is selected ?
        if(mappingEditor==null){
            // No editor has been created yet, so it cannot be on screen.
            return(false);
        }
        if(getContentPane()==mappingEditor){
            return(true);
        }
        return(false);
    }
    /**
     * Change current mapping.
     * @param SDN SDN.
     * @param type L231,C16 ...
     * @param referenceFromLabel Mapping label.
     * @return A singleton for mappingEditor.
     */
    public MappingEditor getMappingEditor(String SDN, String type, String referenceFromLabel)throws LanguageException,ISO19115Exception{
        // Creates the editor if needed and binds it to the given list on every call, so each call
        // changes what the shared editor shows.
        if(mappingEditor==null){
            mappingEditor=new MappingEditor();
        }
        mappingEditor.bind(SDN, type, referenceFromLabel);
        return(mappingEditor);
    }


    /**
     * A singleton for edmed.
     * @return A singleton for edmed.
     */
    public Edmed getEdmed()throws LanguageException,ISO19115Exception{
        // Created on first use and kept, so the EDMED document survives pane switches.
        if(edmed==null){
            edmed=new Edmed();
        }
        return(edmed);
    }

    /**
     * A singleton for csr.
     * @return A singleton for csr.
     */
    public Csr getCsr()throws LanguageException,ISO19115Exception{
        // Created on first use and kept, so the CSR document survives pane switches.
        if(csr==null){
            csr=new Csr();
        }
        return(csr);
    }

    /**
     * A singleton for cdi.
     * @return A singleton for cdi.
     */
    public Cdi getCdi()throws LanguageException,ISO19115Exception{
        // Created on first use and kept. dataCenterType applies the ECOOP setting to it only once
        // it exists.
        if(cdi==null){
            cdi=new Cdi();
        }
        return(cdi);
    }
    /**
     * A singleton for edmerp.
     * @return A singleton for edmerp.
     */
    public Edmerp getEdmerp()throws LanguageException,ISO19115Exception{
        // Created on first use and kept, so the EDMERP document survives pane switches.
        if(edmerp==null){
            edmerp=new Edmerp();
        }
        return(edmerp);
    }
    /**
     * If file containt  xml suffixe, return original file, else, return original file, whith xml suffixe.
     * @param file File to test.
     * @return If file containt  xml suffixe, return original file, else, return original file, whith xml suffixe.
     */
    public File xmlFile(File file){
        // Only a lower-case .xml or an upper-case .XML ending counts; for example, a.Xml becomes
        // a.Xml.xml.
        if ((file.getName().endsWith(".xml") || file.getName().endsWith(".XML"))) {
            return(file);
        }else{
            return(new File(file.getAbsolutePath() + ".xml"));
        }
    }
    /**
     * Return current panel (Cdi,Csr,Edmed or Edmerp).
     * @return current panel (Cdi,Csr,Edmed or Edmerp).
     */
    public Iso19115 getIso19115() {
        // null until a manual editor is loaded. openFile and manualSaveAction call it without a
        // null check, so they expect an editor to be loaded.
        return iso19115;
    }

    /**
     * Set Current panel (Cdi,Csr,Edmed or Edmerp)
     * @param iso19115 Current panel (Cdi,Csr,Edmed or Edmerp).
     */
    public void setIso19115(Iso19115 iso19115) {
        this.iso19115 = iso19115;
    }

    /**
     * The handlers read these items' text and pass it as mapping labels.
     */
    public JMenuItem getAutomaticDownloadMappingC16() {
        return automaticDownloadMappingC16;
    }

    public JMenuItem getAutomaticDownloadMappingC174() {
        return automaticDownloadMappingC174;
    }

    public JMenuItem getAutomaticDownloadMappingC320() {
        return automaticDownloadMappingC320;
    }

    public JMenuItem getAutomaticDownloadMappingC371() {
        return automaticDownloadMappingC371;
    }

    public JMenuItem getAutomaticDownloadMappingC381() {
        return automaticDownloadMappingC381;
    }


    public JMenuItem getAutomaticDownloadMappingC77() {
        return automaticDownloadMappingC77;
    }

    public JMenuItem getAutomaticDownloadMappingL021() {
        return automaticDownloadMappingL021;
    }
    

    public JMenuItem getAutomaticDownloadMappingL031() {
        return automaticDownloadMappingL031;
    }

    public JMenuItem getAutomaticDownloadMappingL05() {
        return automaticDownloadMappingL05;
    }


    public JMenuItem getAutomaticDownloadMappingL061() {
        return automaticDownloadMappingL061;
    }

    public JMenuItem getAutomaticDownloadMappingL081() {
        return automaticDownloadMappingL081;
    }

    public JMenuItem getAutomaticDownloadMappingL101() {
        return automaticDownloadMappingL101;
    }

    public JMenuItem getAutomaticDownloadMappingL111() {
        return automaticDownloadMappingL111;
    }

    public JMenuItem getAutomaticDownloadMappingL181() {
        return automaticDownloadMappingL181;
    }

    public JMenuItem getAutomaticDownloadMappingL231() {
        return automaticDownloadMappingL231;
    }

    public JMenuItem getAutomaticDownloadMappingL241() {
        return automaticDownloadMappingL241;
    }

    public JMenuItem getAutomaticDownloadMappingP021() {
        return automaticDownloadMappingP021;
    }

    public JMenuItem getAutomaticDownloadMappingP081() {
        return automaticDownloadMappingP081;
    }

    /**
     * The edit handlers read these items' text and pass it to editMapping.
     */
    public JMenuItem getAutomaticEditMappingC16() {
        return automaticEditMappingC16;
    }

    public JMenuItem getAutomaticEditMappingC174() {
        return automaticEditMappingC174;
    }

    public JMenuItem getAutomaticEditMappingC320() {
        return automaticEditMappingC320;
    }

    public JMenuItem getAutomaticEditMappingC371() {
        return automaticEditMappingC371;
    }

    public JMenuItem getAutomaticEditMappingC381() {
        return automaticEditMappingC381;
    }


    public JMenuItem getAutomaticEditMappingC77() {
        return automaticEditMappingC77;
    }
    
     public JMenuItem getAutomaticEditMappingEDMERP() {
        return automaticEditMappingEDMERP;
    }

    public JMenuItem getAutomaticEditMappingEDMO() {
        return automaticEditMappingEDMO;
    }

    public JMenuItem getAutomaticEditMappingL021() {
        return automaticEditMappingL021;
    }

    public JMenuItem getAutomaticEditMappingL031() {
        return automaticEditMappingL031;
    }

    public JMenuItem getAutomaticEditMappingL05() {
        return automaticEditMappingL05;
    }

    public JMenuItem getAutomaticEditMappingL061() {
        return automaticEditMappingL061;
    }

    public JMenuItem getAutomaticEditMappingL081() {
        return automaticEditMappingL081;
    }

    public JMenuItem getAutomaticEditMappingL101() {
        return automaticEditMappingL101;
    }

    public JMenuItem getAutomaticEditMappingL111() {
        return automaticEditMappingL111;
    }

    public JMenuItem getAutomaticEditMappingL181() {
        return automaticEditMappingL181;
    }

    public JMenuItem getAutomaticEditMappingL231() {
        return automaticEditMappingL231;
    }

    public JMenuItem getAutomaticEditMappingL241() {
        return automaticEditMappingL241;
    }

    public JMenuItem getAutomaticEditMappingP021() {
        return automaticEditMappingP021;
    }

    public JMenuItem getAutomaticEditMappingP081() {
        return automaticEditMappingP081;
    }

   
    public JMenu getAutomaticMapping() {
        return automaticMapping;
    }

    public JMenu getAutomaticGenerate() {
        return automaticGenerate;
    }



    public JMenu getManualNew() {
        return manualNew;
    }

    public JMenu getManualOpen() {
        return manualOpen;
    }

    public JMenu getDataCentreType() {
        return dataCentreType;
    }

    public JRadioButtonMenuItem getVocabularyUpdateOn() {
        return vocabularyUpdateOn;
    }

    public JMenuItem getAutomaticGenerateCdi() {
        return automaticGenerateCdi;
    }

    public JMenuItem getAutomaticGenerateCsr() {
        return automaticGenerateCsr;
    }

    public JMenuItem getAutomaticGenerateEdmed() {
        return automaticGenerateEdmed;
    }

    public JMenuItem getAutomaticGenerateEdmerp() {
        return automaticGenerateEdmerp;
    }

    /**
     * Log a message and an exception, prefixed with logIdentifier.
     * @param level Log level
     * @param thrownMsg Message to log.
     * @param thrown exception to log.
     */
    static public void logIdentifier(Level level,String thrownMsg, Throwable thrown){
        // Example: with identifier 42 and message "db down", the text is "42 : db down". With no
        // identifier it is just the message, and with an identifier but a null message it is just
        // the identifier.
        String msgIdentifier=null;
        if(getLogIdentifier()!=null){
            if(thrownMsg!=null){
                msgIdentifier= getLogIdentifier() + " : " +thrownMsg;
            }else{
                msgIdentifier= getLogIdentifier();
            }
        }else{
            msgIdentifier=thrownMsg;
        }

        // Log in file.
        Logger.getLogger(Sylafen.class.getName()).log(level,msgIdentifier, thrown);
        // SEVERE entries are also printed: the text goes to standard output when a message was
        // given, and the stack trace goes to standard error.
        if(level.equals(Level.SEVERE)){
            // Log on screen.
            if(thrownMsg!=null){
                System.out.println(msgIdentifier);
            }
            if(thrown!=null){
                thrown.printStackTrace();
            }

        }

    }
    /**
     * Logs the exception with only the identifier, or with no text at all, as its message.
     */
    static public void logIdentifier(Level level,Throwable thrown)   {
        logIdentifier(level,null,thrown);
    }
    /**
    * Log a message, prefixed with logIdentifier.
    * @param level Log level
    * @param thrownMsg Message to log.
    */

    static public void logIdentifier(Level level,String thrownMsg)   {
        // Same prefixing as the overload with an exception. SEVERE text is also printed to
        // standard output when a message was given.
        String msgIdentifier=null;
        if(getLogIdentifier()!=null){
            if(thrownMsg!=null){
                msgIdentifier= getLogIdentifier()+ " : " +thrownMsg;
            }else{
                msgIdentifier= getLogIdentifier();
            }

        }else{
            msgIdentifier=thrownMsg;
        }
        // Log in file.
        Logger.getLogger(Sylafen.class.getName()).log(level,msgIdentifier);
        if(level.equals(Level.SEVERE)){
            if(thrownMsg!=null){
                System.out.println(msgIdentifier);
            }
        }
    }

    static public void initLogger(String loggerName){
        try {
            // FileHandler opens the named log file at once. If that fails, only the message is
            // printed and the default console logging stays on, because the next line is never
            // reached.
            Logger.getLogger(Sylafen.class.getName()).addHandler(new FileHandler(loggerName));

            // Disable standard JAVA log.
            Logger.getLogger(Sylafen.class.getName()).setUseParentHandlers(false);

        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
     }

    /**
     * Main entry point.
     * @param args the command line arguments
     */
    public static void main(final String args[]) {
        // The logger is set up before the arguments are checked, with its name taken straight from
        // args.
        initLogger(Usage.getLoggerName(args));
        
        Usage.newInstance(args);

        // Bad arguments end main before any configuration or window is created.
        if (Usage.bad()) {
            return;
        }

        try {

            // English with the US locale is always loaded at start.
            Language.newInstance(Usage.getSylafenDir() + File.separator
                    + "languages" + File.separator + "English.xml",
                    Locale.US);

            // These singletons are all set up from subdirectories of the program directory (conf,
            // sql, lists, mapping) before getInstance first builds the window.
            Conf.newInstance(Usage.getSylafenDir() + File.separator + "conf");
            RequestEditor.prepareInstance(Usage.getSylafenDir() + File.separator + "sql");
            CouplingTableEditor.prepareInstance(Usage.getSylafenDir() + File.separator + "sql");
            VocabularyUpdater.setHomeList(Usage.getSylafenDir() + File.separator+ "lists");
            ListMapping.newInstance(Usage.getSylafenDir() + File.separator + "mapping");


            if (Usage.batch()){
                // Batch mode runs one generation on the event thread, and the generate handler
                // calls exitSylafen when done.
                java.awt.EventQueue.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                   
                        // Only one generation runs per batch invocation, chosen by the mode. A
                        // mode that matches none of the four starts nothing.
                        if(Usage.getMode()==Usage.MODE.CDI){
                            getInstance().automaticGenerateCdiActionPerformed(null);
                        }else if(Usage.getMode()==Usage.MODE.CSR){
                            getInstance().automaticGenerateCsrActionPerformed(null);
                        }else if(Usage.getMode()==Usage.MODE.EDMED){
                            getInstance().automaticGenerateEdmedActionPerformed(null);
                        }else if(Usage.getMode()==Usage.MODE.EDMERP){
                            getInstance().automaticGenerateEdmerpActionPerformed(null);
                        }
                     }
                });
            }else if(Usage.mainApplication()){
                java.awt.EventQueue.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Vocabulary update at start-up
                            UpdateCenterFrame.getInstance();
                            if(UpdateCenterFrame.updateOn()){
                               // With updates on, an update runs without saving the setting, and
                               // the main window stays hidden. With updates off, the main window
                               // is shown directly.
                               getInstance().updateCenter(true,true,false,true);
                            }else{
                                getInstance().updateCenter(false,false,false,true);
                                getInstance().setVisible(true);
                            }

                        } catch (Exception ex) {
                           catchError(getInstance(), ex);
                        }
                    }
                });
            }



        } catch (Exception ex) {
            // Any failure while setting up the singletons is only logged at SEVERE, and no window
            // is shown.
            java.util.logging.Logger.getLogger(Sylafen.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }



    }

    /**
     * Number to join multi execution log files.
     * @return Number to join multi execution log files.
     */
    public static String getLogIdentifier() {
        return logIdentifier;
    }

    /**
     * Number to join multi execution log files.
     * @param logIdentifierValue Number to join multi execution log files.
     */
    public static void setLogIdentifier(String logIdentifierValue) {
        logIdentifier = logIdentifierValue;
    }


}
