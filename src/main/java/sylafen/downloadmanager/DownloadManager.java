/*
 * A Swing panel kept as a single shared instance. newInstance builds it once for a SQL directory,
 * and getInstance throws until that has happened. The constructor lays out five tabs and puts a
 * ConnectionPanel, bound to a new Automatic, into the first tab. bind(file) chooses an XML file
 * (the given one, or a default under the SQL directory), parses it, and passes its "automatic"
 * node to the Automatic. If that succeeds, the connection panel is cleared and opened for editing.
 * setLanguage pushes the current locale to the panel and to JOptionPane.
 */
package sylafen.downloadmanager;

import java.io.File;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.xml.xpath.XPathConstants;

import sylafen.Sylafen;
import sylafen.automatic.Automatic;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DownloadManager extends JPanel
{
  /**
   * The shared instance. It stays null until newInstance succeeds. Later newInstance calls keep
   * this object and its first sqlDirectory.
   */
  private static DownloadManager downloadManager=null;
  private sylafen.automatic.ConnectionPanel connectionPanel=null;
  private Automatic automatic=null;
  private String bindFormat=null;
  private File bindFile=null;
  /**
   * The base directory for the default bind file that setFile builds when bind gets a null file.
   */
  private String sqlDirectory=null;
  // Variables declaration - do not modify//GEN-BEGIN:variables
  private JPanel connection;
  private JPanel couplingTableFile;
  private JPanel mainQuery;
  private JPanel modus2;
  private JPanel modus3;
  private JTabbedPane tabbedPane;
  // End of variables declaration//GEN-END:variables

  private DownloadManager(String sqlDirectory) {
    // This must run first: it creates the connection tab that the connection panel is added to
    // below.
    initComponents();

    this.sqlDirectory=sqlDirectory;

    automatic=new Automatic();
    connectionPanel=new sylafen.automatic.ConnectionPanel();
    // The Automatic is bound before the panel is shown, so the panel works on the same Automatic
    // that bind later fills.
    connectionPanel.bindAutomatic(automatic);
    // The panel is placed by hand at the top-left corner at its preferred size, rather than
    // through the tab's layout groups.
    connectionPanel.setLocation(0,0);
    connectionPanel.setSize(connectionPanel.getPreferredSize());
    connectionPanel.validate();
    this.connection.add(connectionPanel);

  }

  /**
   * Does nothing before newInstance. It also sets JOptionPane's default locale, so every dialog
   * opened later uses the current language.
   */
  public static void setLanguage() throws LanguageException {
    if (downloadManager!=null) {
      downloadManager.getConnectionPanel().setLanguage();
      downloadManager.setLocale(Language.getInstance().getLocale());
      JOptionPane.setDefaultLocale(Language.getInstance().getLocale());
    }
  }

  /**
   * Every failure is rethrown as an ISO19115Exception prefixed with the directory, including a
   * LanguageException from setLanguage. If only setLanguage fails, the instance has already been
   * stored, and later calls will not retry.
   */
  public static void newInstance(String sqlDirectory) throws LanguageException, ISO19115Exception {
    if (downloadManager==null) {
      try {
        downloadManager=new DownloadManager(sqlDirectory);
        setLanguage();
      } catch (Exception ex) {
        throw new ISO19115Exception(sqlDirectory+" : "+ex.getMessage());
      }
    }
  }

  public static DownloadManager getInstance() throws ISO19115Exception {
    // Precondition: newInstance must have been called first, or this throws rather than returning
    // null.
    if (downloadManager==null) { throw new ISO19115Exception("call DownloadManager.newInstance(String sqlDirectory) before DownloadManager.getInstance()"); }

    return downloadManager;
  }

  /**
   * Returns null until bind has run once. After that it is either the file passed in or the
   * derived default.
   */
  public File getFile() {
    return bindFile;
  }


  /**
   * The format is stored first because the default path is built from getBindFormat. Example:
   * sqlDirectory "/data/sql" with format "couplingtable" gives
   * "/data/sql/couplingtable.automatic.xml".
   */
  private void setFile(String format, File file) {
    setBindFormat(format);

    if (file==null) {
      bindFile=new File(sqlDirectory+"/"+getBindFormat()+".automatic.xml");
    } else {
      bindFile=file;
    }
  }





  /**
   * Readability is checked before parsing so an unreadable file gets its own localized message.
   * Parse or XPath errors are wrapped with the file path. If the document root is not named
   * "automatic", the XPath NODE result is null, and that null is returned.
   */
  private Node getNode() throws LanguageException, ISO19115Exception {
    Document document=null;
    Node node=null;

    if (bindFile.canRead()==false) {
      throw new ISO19115Exception(Language.getInstance().getLabel("msgUnreadableFile")+"("+bindFile.getAbsolutePath());
    }

    try {
      document=Sylafen.getInstance().getDocumentBuilder().parse(bindFile);
      node=(Node)Sylafen.getInstance().getXPath().evaluate("automatic",document, XPathConstants.NODE);
    } catch (Exception ex) {
      throw new ISO19115Exception(bindFile.getAbsolutePath()+" "+Language.getInstance().getLabel("msgIsNotCorrect")+" : "+ex.getMessage());
    }

    return node;
  }

  private void clear() {
    getConnectionPanel().clearConnection();
  }

  /**
   * The order matters: choose the file, reset the Automatic, then load the node. The last argument
   * to set is true only when the default file was derived. If loading reports false, the method
   * returns false and leaves the connection panel untouched.
   */
  public boolean bind(File file) throws LanguageException, ISO19115Exception {
    setFile("couplingtable",file);

    automatic.clear();

    if (automatic.set(getBindFormat(),getNode(),file==null)==false) { return false; }


    // Only reached after a successful load. The panel's old connection is cleared before editing
    // starts on the new one.
    clear();
    getConnectionPanel().editConnection();



    return true;
  }


  /**
   * Each of the five tabs gets an empty group sized 838 by 469 that can stretch without limit. The
   * outer layout places the tabbed pane between container gaps at a preferred 846 by 506.
   */
  private void initComponents() {
    this.tabbedPane = new JTabbedPane();
    this.connection = new JPanel();
    this.mainQuery = new JPanel();
    this.modus2 = new JPanel();
    this.modus3 = new JPanel();
    this.couplingTableFile = new JPanel();
    GroupLayout connectionLayout = new GroupLayout(connection);
    this.connection.setLayout(connectionLayout);
    connectionLayout.setHorizontalGroup(
      connectionLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGap(0, 838, Short.MAX_VALUE)
    );
    connectionLayout.setVerticalGroup(
      connectionLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGap(0, 469, Short.MAX_VALUE)
    );
    this.tabbedPane.addTab("connection", this.connection);
    GroupLayout mainQueryLayout = new GroupLayout(this.mainQuery);
    this.mainQuery.setLayout(mainQueryLayout);
    mainQueryLayout.setHorizontalGroup(
      mainQueryLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGap(0, 838, Short.MAX_VALUE)
    );
    mainQueryLayout.setVerticalGroup(
      mainQueryLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGap(0, 469, Short.MAX_VALUE)
    );
    this.tabbedPane.addTab("main query", this.mainQuery);
    GroupLayout modus2Layout = new GroupLayout(this.modus2);
    this.modus2.setLayout(modus2Layout);
    modus2Layout.setHorizontalGroup(
      modus2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGap(0, 838, Short.MAX_VALUE)
    );
    modus2Layout.setVerticalGroup(
      modus2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGap(0, 469, Short.MAX_VALUE)
    );
    this.tabbedPane.addTab("modus 2", this.modus2);
    GroupLayout modus3Layout = new GroupLayout(this.modus3);
    this.modus3.setLayout(modus3Layout);
    modus3Layout.setHorizontalGroup(
      modus3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGap(0, 838, Short.MAX_VALUE)
    );
    modus3Layout.setVerticalGroup(
      modus3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGap(0, 469, Short.MAX_VALUE)
    );
    this.tabbedPane.addTab("modus 3", this.modus3);
    GroupLayout couplingTableFileLayout = new GroupLayout(this.couplingTableFile);
    this.couplingTableFile.setLayout(couplingTableFileLayout);
    couplingTableFileLayout.setHorizontalGroup(
      couplingTableFileLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGap(0, 838, Short.MAX_VALUE)
    );
    couplingTableFileLayout.setVerticalGroup(
      couplingTableFileLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGap(0, 469, Short.MAX_VALUE)
    );
    this.tabbedPane.addTab("coupling table file", this.couplingTableFile);
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(layout.createSequentialGroup()
          .addContainerGap()
          .addComponent(this.tabbedPane, GroupLayout.DEFAULT_SIZE, 846, Short.MAX_VALUE)
          .addContainerGap()
        )
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(layout.createSequentialGroup()
          .addContainerGap()
          .addComponent(this.tabbedPane, GroupLayout.DEFAULT_SIZE, 506, Short.MAX_VALUE)
          .addContainerGap()
        )
    );
  }


  /**
   * @return the bindFormat
   */
  public String getBindFormat() {
    return bindFormat;
  }

  /**
   * @param bindFormat the bindFormat to set
   */
  public void setBindFormat(String bindFormat) {
    this.bindFormat = bindFormat;
  }

  /**
   * @return the connectionPanel
   */
  public sylafen.automatic.ConnectionPanel getConnectionPanel() {
    return connectionPanel;
  }
}
