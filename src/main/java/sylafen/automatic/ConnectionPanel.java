/*
 * Swing panel for editing the JDBC connection settings (driver class, connect URL, user, password)
 * of a bound Automatic. Preset buttons fill the four fields with driver and URL templates. The
 * Access and Excel presets open a file chooser and build an ODBC URL from the chosen file.
 * bindAutomatic must be called before editConnection, updateConnection or the check button,
 * because each of them dereferences the automatic reference, which starts as null. The check
 * button copies the fields into the automatic, asks SqlFactory for a connection, and reports the
 * outcome in a coloured message area.
 */
package sylafen.automatic;

import java.awt.Color;

import javax.swing.JFileChooser;
import javax.swing.JPanel;

import sylafen.Sylafen;
import sylafen.automatic.generator.SqlFactory;
import sylafen.language.Language;
import sylafen.language.LanguageException;

/**
 * Database connection editing panel
 *
 */
public class ConnectionPanel extends JPanel {

        /**
     * Traduction
     * @throws LanguageException for any language error.
     */
    public void setLanguage() throws LanguageException{

        // Each label comes from the Language singleton. If any getLabel call throws
        // LanguageException, the exception propagates and the components after it keep their
        // previous text, while the ones before it are already changed.
        mysql.setText(Language.getInstance().getLabel("buttonMysql"));
        oracle.setText(Language.getInstance().getLabel("buttonOracle"));
        access.setText(Language.getInstance().getLabel("buttonAccess"));
        excel.setText(Language.getInstance().getLabel("buttonExcel"));
        msServer.setText(Language.getInstance().getLabel("buttonMsServer"));
        postgresql.setText(Language.getInstance().getLabel("buttonPostgreSql"));
        other.setText(Language.getInstance().getLabel("buttonOther"));
        checkConnection.setText(Language.getInstance().getLabel("buttonCheck"));

        // The three group panels show their titles through titled borders, so localising them
        // means building a new border rather than calling setText.
        lDatabase.setBorder(javax.swing.BorderFactory.createTitledBorder(Language.getInstance().getLabel("labelDatabase")));
        lClassName.setText(Language.getInstance().getLabel("labelDriverClassName"));
        lConnectURL.setText(Language.getInstance().getLabel("labelJDBCconnectUrl"));
        lUser.setText(Language.getInstance().getLabel("labelUser"));
        lPassword.setText(Language.getInstance().getLabel("labelPassword"));

        lTest.setBorder(javax.swing.BorderFactory.createTitledBorder(Language.getInstance().getLabel("labelTest")));
        lPreset.setBorder(javax.swing.BorderFactory.createTitledBorder(Language.getInstance().getLabel("labelPreset")));


    }
    /**
     * These colours are assigned in the constructor after initComponents. The check handler uses
     * green as the message foreground on success and red on failure.
     */
    private Color red = null;
    private Color orange = null;
    private Color green = null;
    // automatics link
    private Automatic automatic = null;
    /**
     * Constructor
     */
    public ConnectionPanel() {
        // initComponents must run before clearConnection, because clearConnection writes into the
        // fields it creates. clearConnection then replaces the builder placeholder texts such as
        // "jTextField1" and "query messages ...".
        initComponents();
        clearConnection();
        red = new Color(168, 8, 10);
        orange = new Color(240, 135, 24);
        green = new Color(11, 102, 18);
    }
    // <editor-fold defaultstate="collapsed" desc="GuiBuilder">

    // Variables declaration
    private javax.swing.JButton access;
    private javax.swing.JButton checkConnection;
    /**
     * The four editable fields (className, connectURL, user, password) mirror the four Bdd
     * entries. updateConnection writes them into the automatic and editConnection reads them back.
     */
    private javax.swing.JTextField className;
    private javax.swing.JTextField connectURL;
    private javax.swing.JButton excel;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JLabel lClassName;
    private javax.swing.JLabel lConnectURL;
    private javax.swing.JPanel lDatabase;
    private javax.swing.JLabel lPassword;
    private javax.swing.JPanel lPreset;
    private javax.swing.JPanel lTest;
    private javax.swing.JLabel lUser;
    private javax.swing.JTextArea messagesConnection;
    private javax.swing.JButton msServer;
    private javax.swing.JButton mysql;
    private javax.swing.JButton oracle;
    private javax.swing.JButton other;
    /**
     * The password is read as a char array through getPassword and turned into a String only in
     * updateConnection.
     */
    private javax.swing.JPasswordField password;
    private javax.swing.JButton postgresql;
    private javax.swing.JTextField user;

    /**
     * Creates every component, sets the builder default texts and sizes, and wires the button
     * listeners. It lays out three titled panels: the database fields, the preset buttons, and the
     * test area. The default English texts are replaced later by setLanguage.
     */
    private void initComponents() {

        lDatabase = new javax.swing.JPanel();
        lClassName = new javax.swing.JLabel();
        className = new javax.swing.JTextField();
        connectURL = new javax.swing.JTextField();
        user = new javax.swing.JTextField();
        password = new javax.swing.JPasswordField();
        lPassword = new javax.swing.JLabel();
        lUser = new javax.swing.JLabel();
        lConnectURL = new javax.swing.JLabel();
        lPreset = new javax.swing.JPanel();
        oracle = new javax.swing.JButton();
        mysql = new javax.swing.JButton();
        access = new javax.swing.JButton();
        excel = new javax.swing.JButton();
        msServer = new javax.swing.JButton();
        other = new javax.swing.JButton();
        postgresql = new javax.swing.JButton();
        lTest = new javax.swing.JPanel();
        checkConnection = new javax.swing.JButton();
        jScrollPane7 = new javax.swing.JScrollPane();
        messagesConnection = new javax.swing.JTextArea();

        lDatabase.setBorder(javax.swing.BorderFactory.createTitledBorder("Database"));

        lClassName.setText("Driver class name");

        // These placeholder texts never reach the user, because the constructor calls
        // clearConnection right after this method.
        className.setText("jTextField1");
        // The fixed 220x18 size is relaxed by the GroupLayout below, which gives className and
        // connectURL a preferred width of 340 and lets them grow up to Short.MAX_VALUE.
        className.setMaximumSize(new java.awt.Dimension(220, 18));
        className.setMinimumSize(new java.awt.Dimension(220, 18));
        className.setPreferredSize(new java.awt.Dimension(220, 18));

        connectURL.setText("jTextField2");
        connectURL.setMaximumSize(new java.awt.Dimension(220, 18));
        connectURL.setMinimumSize(new java.awt.Dimension(220, 18));
        connectURL.setPreferredSize(new java.awt.Dimension(220, 18));

        user.setText("jTextField3");
        user.setMaximumSize(new java.awt.Dimension(120, 18));
        user.setMinimumSize(new java.awt.Dimension(120, 18));
        user.setPreferredSize(new java.awt.Dimension(120, 18));

        password.setText("jPasswordField1");
        password.setMaximumSize(new java.awt.Dimension(120, 18));
        password.setMinimumSize(new java.awt.Dimension(120, 18));
        password.setPreferredSize(new java.awt.Dimension(120, 18));

        lPassword.setText("Passwd");

        lUser.setText("User");

        lConnectURL.setText("JDBC connect url");

        // Horizontally, the labels form one left column and the fields form a right column. The
        // password field is indented by a fixed gap of 12 instead of the related preferred gap the
        // other fields use.
        javax.swing.GroupLayout lDatabaseLayout = new javax.swing.GroupLayout(lDatabase);
        lDatabase.setLayout(lDatabaseLayout);
        lDatabaseLayout.setHorizontalGroup(
            lDatabaseLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(lDatabaseLayout.createSequentialGroup()
                .addGroup(lDatabaseLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lClassName)
                    .addComponent(lConnectURL)
                    .addComponent(lUser)
                    .addComponent(lPassword))
                .addGroup(lDatabaseLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, lDatabaseLayout.createSequentialGroup()
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(lDatabaseLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(className, javax.swing.GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
                            .addComponent(connectURL, javax.swing.GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)))
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, lDatabaseLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, lDatabaseLayout.createSequentialGroup()
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(user, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, lDatabaseLayout.createSequentialGroup()
                            .addGap(12, 12, 12)
                            .addComponent(password, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap())
        );
        // Vertically, there are four rows, each a label and its field aligned on their text
        // baseline. A trailing container gap absorbs any extra height.
        lDatabaseLayout.setVerticalGroup(
            lDatabaseLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(lDatabaseLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(lDatabaseLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lClassName)
                    .addComponent(className, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(lDatabaseLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lConnectURL)
                    .addComponent(connectURL, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(lDatabaseLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lUser)
                    .addComponent(user, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(lDatabaseLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lPassword)
                    .addComponent(password, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Preset panel: each button below delegates to a private handler that overwrites the
        // connection fields.
        lPreset.setBorder(javax.swing.BorderFactory.createTitledBorder("Preset"));

        oracle.setText("Oracle");
        oracle.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                oracleActionPerformed(evt);
            }
        });

        mysql.setText("Mysql");
        mysql.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mysqlActionPerformed(evt);
            }
        });

        access.setText("Access");
        access.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                accessActionPerformed(evt);
            }
        });

        excel.setText("Excel");
        excel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                excelActionPerformed(evt);
            }
        });

        msServer.setText("Ms Server");
        msServer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                msServerActionPerformed(evt);
            }
        });

        other.setText("Other");
        other.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                otherActionPerformed(evt);
            }
        });

        postgresql.setText("PostgreSql");
        postgresql.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                postgresqlActionPerformed(evt);
            }
        });

        // Two columns of three buttons: mysql, access and msServer on the left; oracle, excel and
        // postgresql on the right, 14 apart. The "other" button sits centred below between fixed
        // gaps of 72 and 71.
        javax.swing.GroupLayout lPresetLayout = new javax.swing.GroupLayout(lPreset);
        lPreset.setLayout(lPresetLayout);
        lPresetLayout.setHorizontalGroup(
            lPresetLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(lPresetLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(lPresetLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(msServer, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(access, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(mysql, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 116, Short.MAX_VALUE))
                .addGap(14, 14, 14)
                .addGroup(lPresetLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(postgresql, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(excel, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 109, Short.MAX_VALUE)
                    .addComponent(oracle, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, lPresetLayout.createSequentialGroup()
                .addGap(72, 72, 72)
                .addComponent(other, javax.swing.GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                .addGap(71, 71, 71))
        );
        // The three button rows are baseline aligned. A stretchable gap before "other" pushes it
        // to the bottom of the panel when the panel is taller than its contents.
        lPresetLayout.setVerticalGroup(
            lPresetLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(lPresetLayout.createSequentialGroup()
                .addGroup(lPresetLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(mysql)
                    .addComponent(oracle))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(lPresetLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(access)
                    .addComponent(excel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(lPresetLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(msServer)
                    .addComponent(postgresql))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(other))
        );

        lTest.setBorder(javax.swing.BorderFactory.createTitledBorder("Test"));

        checkConnection.setText("check");
        // The check button runs checkConnectionActionPerformed, which saves the fields into the
        // automatic before testing.
        checkConnection.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checkConnectionActionPerformed(evt);
            }
        });

        // The message area is read-only, wraps long lines and has a grey background. The check
        // handler replaces both its text and its foreground colour on every test.
        messagesConnection.setBackground(new java.awt.Color(204, 204, 204));
        messagesConnection.setColumns(20);
        messagesConnection.setEditable(false);
        messagesConnection.setFont(new java.awt.Font("Monospaced", java.awt.Font.PLAIN, 11));
        messagesConnection.setLineWrap(true);
        messagesConnection.setRows(5);
        messagesConnection.setText("query messages ...\n");
        jScrollPane7.setViewportView(messagesConnection);

        javax.swing.GroupLayout lTestLayout = new javax.swing.GroupLayout(lTest);
        lTest.setLayout(lTestLayout);
        // The check button sits at the left and the scrolled message area takes the remaining
        // width, preferring 687 pixels.
        lTestLayout.setHorizontalGroup(
            lTestLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(lTestLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(checkConnection)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane7, javax.swing.GroupLayout.DEFAULT_SIZE, 687, Short.MAX_VALUE)
                .addContainerGap())
        );
        lTestLayout.setVerticalGroup(
            lTestLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(lTestLayout.createSequentialGroup()
                .addGroup(lTestLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(checkConnection)
                    .addComponent(jScrollPane7, javax.swing.GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE))
                .addContainerGap())
        );

        // Outer layout: the database and preset panels sit side by side on top, and the test panel
        // spans the full width below them.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lTest, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(lDatabase, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(lPreset, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // The database panel is pinned at a height of 141, the preset panel stretches to match the
        // row, and a fixed gap of 70 is left under the test panel.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lDatabase, javax.swing.GroupLayout.PREFERRED_SIZE, 141, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lPreset, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lTest, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(70, 70, 70))
        );
    }

    private void oracleActionPerformed(java.awt.event.ActionEvent evt) {
        // Oracle thin template. The server, port and instance parts are literal placeholders the
        // user must edit. User and password are emptied, as in every preset.
        className.setText("oracle.jdbc.driver.OracleDriver");
        connectURL.setText("jdbc:oracle:thin:@server:port:instance");
        user.setText("");
        password.setText("");
    }

    /**
     * MySQL template pointing at localhost with a placeholder database name.
     */
    private void mysqlActionPerformed(java.awt.event.ActionEvent evt) {
        className.setText("com.mysql.jdbc.Driver");
        connectURL.setText("jdbc:mysql://localhost/database");
        user.setText("");
        password.setText("");
    }

    /**
     * The chooser is obtained from the Sylafen singleton rather than created here.
     */
    private void accessActionPerformed(java.awt.event.ActionEvent evt) {
        try{
            JFileChooser chooser=Sylafen.getInstance().getMdbChooser();
            // choosers

            int returnVal=chooser.showOpenDialog(this);
            // On approval the URL embeds the absolute path of the chosen file. For example,
            // choosing C:\data\app.mdb gives "jdbc:odbc:Driver={Microsoft Access Driver
            // (*.mdb)};DBQ=C:\data\app.mdb" with the JDBC-ODBC bridge driver class.
            if (returnVal==JFileChooser.APPROVE_OPTION) {
                className.setText("sun.jdbc.odbc.JdbcOdbcDriver");
                connectURL.setText("jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ="+chooser.getSelectedFile().getAbsolutePath());
                user.setText("");
                password.setText("");
            }
            else{
                // Cancelling or closing the dialog clears all four fields, so any values typed
                // before pressing this preset are lost.
                className.setText("");
                connectURL.setText("");
                user.setText("");
                password.setText("");
            }
        }
        catch(Exception ex){
            // Any exception while getting the chooser or showing it is handed to
            // Sylafen.catchError with this panel as the parent. The fields keep whatever they held
            // at that point.
            Sylafen.getInstance().catchError(this, ex);
        }
    }

    /**
     * Same flow as the Access preset, but using the spreadsheet chooser and the Excel ODBC driver
     * string.
     */
    private void excelActionPerformed(java.awt.event.ActionEvent evt) {
        try{
            JFileChooser chooser=Sylafen.getInstance().getXlsChooser();
            // choosers

            int returnVal=chooser.showOpenDialog(this);
            if (returnVal==JFileChooser.APPROVE_OPTION) {
                className.setText("sun.jdbc.odbc.JdbcOdbcDriver");
                // For example, choosing C:\data\book.xls gives "jdbc:odbc:Driver={Microsoft Excel
                // Driver (*.xls)};DBQ=C:\data\book.xls".
                connectURL.setText("jdbc:odbc:Driver={Microsoft Excel Driver (*.xls)};DBQ="+chooser.getSelectedFile().getAbsolutePath());
                user.setText("");
                password.setText("");
            }

            else{
                // A cancelled dialog empties every field, as in the Access preset.
                className.setText("");
                connectURL.setText("");
                user.setText("");
                password.setText("");
            }
        }
        catch(Exception ex){
            Sylafen.getInstance().catchError(this, ex);
        }
    }

    private void msServerActionPerformed(java.awt.event.ActionEvent evt) {
        // The SQL Server URL is a syntax template with literal names and a bracketed optional
        // property list. It must be rewritten before a connection can succeed.
        className.setText("com.microsoft.jdbc.sqlserver.SQLServerDriver");
        connectURL.setText("jdbc:sqlserver://serverName;instanceName:portNumber;property=value[;property=value]");
        user.setText("");
        password.setText("");
    }

    /**
     * "Other" only empties the fields so that any driver class and URL can be typed in by hand.
     */
    private void otherActionPerformed(java.awt.event.ActionEvent evt) {
        className.setText("");
        connectURL.setText("");
        user.setText("");
        password.setText("");
    }

    /**
     * PostgreSQL template with placeholder server and instance names.
     */
    private void postgresqlActionPerformed(java.awt.event.ActionEvent evt) {
        className.setText("org.postgresql.Driver");
        connectURL.setText("jdbc:postgresql://server/instance");
        user.setText("");
        password.setText("");
    }

    private void checkConnectionActionPerformed(java.awt.event.ActionEvent evt) {

        try{
            // Fields are written into the automatic first, so SqlFactory tests the values on
            // screen rather than the last saved ones. As a result, the values stay saved even when
            // the test fails.
            updateConnection();
            // Only whether getConnection throws decides the outcome; the returned value is not
            // used here.
            SqlFactory.getInstance(automatic).getConnection();
            messagesConnection.setForeground(green);
            // On success, two localised lines are shown, one for the driver and one for the
            // connection.
            messagesConnection.setText(Language.getInstance().getLabel("msgJdbcDriverOk")+"\n"+Language.getInstance().getLabel("msgJdbcConnectionOk"));
        }
        catch(Exception ex){
            // Any exception lands here, including one from updateConnection when no automatic is
            // bound, and one from getLabel on the success path. Its message is shown in red in
            // place of the previous text.
            messagesConnection.setForeground(red);
            messagesConnection.setText(ex.getMessage());
        }
    }
    // </editor-fold>

    /**
     * Update all component into automatic
     */
    public void updateConnection(){
        // Each Bdd entry receives its field text through setContent. Empty fields are stored as
        // empty strings, not as nulls.
        automatic.getBdd().getClassName().setContent(className.getText());
        automatic.getBdd().getConnectURL().setContent(connectURL.getText());
        automatic.getBdd().getUser().setContent(user.getText());
        // The char array from the password field is copied into a new String, because the Bdd
        // entry stores text content.
        automatic.getBdd().getPassword().setContent(new String(password.getPassword()));
    }
    /**
     * Bind to automatic
     * @param automatic automatic object
     */
    public void bindAutomatic(Automatic automatic){
        // Only the reference is stored. The fields are not refreshed, so call editConnection
        // afterwards to show the automatic's values.
        this.automatic = automatic;
    }
    /**
     * Edit connection
     */
    public void editConnection(){
        // This is the reverse of updateConnection: each field is loaded from the matching Bdd
        // entry. The message area is left unchanged.
        className.setText(automatic.getBdd().getClassName().getContent());
        connectURL.setText(automatic.getBdd().getConnectURL().getContent());
        user.setText(automatic.getBdd().getUser().getContent());
        password.setText(automatic.getBdd().getPassword().getContent());
    }
    /**
     * Clear connection
     */
    public void clearConnection(){
        className.setText("");
        connectURL.setText("");
        user.setText("");
        password.setText("");
        // Unlike the preset handlers, this also empties the test message area.
        messagesConnection.setText("");
    }
}
