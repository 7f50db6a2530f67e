/*
 * Builds a Swing panel for entering JDBC connection settings (driver class, connect URL, user and
 * password), filling them from presets and testing them. The four text fields are a working copy:
 * edit() loads them from the getBdd() values of the bound CouplingTableConfiguration, and update()
 * writes them back. For that reason bindCouplingTableConfiguration must be called before edit,
 * update or a connection check. Preset buttons overwrite the fields with a driver class and URL
 * template; the Access and Excel presets take the URL's file path from a chooser supplied by
 * Sylafen. The check button copies the fields into the configuration, asks SqlFactoryCouplingTable
 * for a connection and reports the outcome in the read-only message area, in green on success or
 * red with the exception text.
 */
package sylafen.downloadmanager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import sylafen.Sylafen;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;

public class ConnectionPanel extends JPanel {

    /**
     * Colours for the message area, assigned in the constructor after the components exist;
     * doCheck and the check handler read green and red, so these must be set before any check
     * runs.
     */
    private Color red = null;
    private Color orange = null;
    private Color green = null;
    /**
     * Configuration that edit(), update() and doCheck() read and write; it stays null until
     * bindCouplingTableConfiguration is called, so those methods need a prior bind.
     */
    private CouplingTableConfiguration couplingTableConfiguration = null;
    private JButton access;
    private JButton checkConnection;
    private JTextField className;
    private JTextField connectURL;
    private JButton excel;
    private JScrollPane jScrollPane7;
    private JLabel lClassName;
    private JLabel lConnectURL;
    private JPanel lDatabase;
    private JLabel lPassword;
    private JPanel lPreset;
    private JPanel lTest;
    private JLabel lUser;
    /**
     * Read-only output area where connection check results are written, replacing any earlier text
     * each time.
     */
    private JTextArea messagesConnection;
    private JButton msServer;
    private JButton mysql;
    private JButton oracle;
    private JButton other;
    private JPasswordField password;
    private JButton postgresql;
    private JButton sybase;
    private JTextField user;

    /**
     * Relabels the preset buttons, field labels and titled borders from the Language singleton;
     * call it after construction, because initComponents sets fixed English defaults. The first
     * failing label lookup throws and leaves the remaining controls unchanged.
     */
    public void setLanguage() throws LanguageException {
        mysql.setText(Language.getInstance().getLabel("buttonMysql"));
        oracle.setText(Language.getInstance().getLabel("buttonOracle"));
        access.setText(Language.getInstance().getLabel("buttonAccess"));
        excel.setText(Language.getInstance().getLabel("buttonExcel"));
        msServer.setText(Language.getInstance().getLabel("buttonMsServer"));
        postgresql.setText(Language.getInstance().getLabel("buttonPostgreSql"));
        other.setText(Language.getInstance().getLabel("buttonOther"));
        checkConnection.setText(Language.getInstance().getLabel("buttonCheck"));
        lDatabase.setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("labelDatabase")));
        lClassName.setText(Language.getInstance().getLabel("labelDriverClassName"));
        lConnectURL.setText(Language.getInstance().getLabel("labelJDBCconnectUrl"));
        lUser.setText(Language.getInstance().getLabel("labelUser"));
        lPassword.setText(Language.getInstance().getLabel("labelPassword"));
        lTest.setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("labelTest")));
        lPreset.setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("labelPreset")));
    }

    public ConnectionPanel() {
        initComponents();
        // clear() runs after initComponents so the placeholder text put into the message area
        // there is wiped, and the panel opens with empty fields and an empty message area.
        clear();
        red = new Color(168, 8, 10);
        orange = new Color(240, 135, 24);
        green = new Color(11, 102, 18);
    }

    /**
     * Creates every component, sets its default text, wires each button to its handler and
     * arranges three titled sub-panels with GroupLayout: database fields and presets side by side
     * on top, the test area below.
     */
    private void initComponents() {
        lDatabase = new JPanel();
        lClassName = new JLabel();
        className = new JTextField();
        connectURL = new JTextField();
        user = new JTextField();
        password = new JPasswordField();
        lPassword = new JLabel();
        lUser = new JLabel();
        lConnectURL = new JLabel();
        lPreset = new JPanel();
        oracle = new JButton();
        mysql = new JButton();
        access = new JButton();
        excel = new JButton();
        msServer = new JButton();
        other = new JButton();
        postgresql = new JButton();
        sybase = new JButton();
        lTest = new JPanel();
        checkConnection = new JButton();
        jScrollPane7 = new JScrollPane();
        messagesConnection = new JTextArea();

        lDatabase.setBorder(BorderFactory.createTitledBorder("Database"));

        lClassName.setText("Driver class name");

        // Minimum, maximum and preferred sizes are all pinned to 220 by 18. In the layout below,
        // the vertical spec uses PREFERRED_SIZE for minimum and maximum, so the height stays 18.
        // The horizontal spec uses DEFAULT_SIZE, 340 and Short.MAX_VALUE, so the field starts at
        // its 220 minimum, prefers 340 and may stretch.
        className.setMaximumSize(new Dimension(220, 18));
        className.setMinimumSize(new Dimension(220, 18));
        className.setPreferredSize(new Dimension(220, 18));

        connectURL.setMaximumSize(new Dimension(220, 18));
        connectURL.setMinimumSize(new Dimension(220, 18));
        connectURL.setPreferredSize(new Dimension(220, 18));

        // User and password are pinned to 120 by 18 in the same way, giving narrower fields than
        // the driver and URL fields.
        user.setMaximumSize(new Dimension(120, 18));
        user.setMinimumSize(new Dimension(120, 18));
        user.setPreferredSize(new Dimension(120, 18));

        password.setMaximumSize(new Dimension(120, 18));
        password.setMinimumSize(new Dimension(120, 18));
        password.setPreferredSize(new Dimension(120, 18));

        lPassword.setText("Passwd");

        lUser.setText("User");

        lConnectURL.setText("JDBC connect url");

        // Horizontally, the four labels form one left column and the fields a second column. The
        // user and password fields sit in a non-resizable parallel group so they share one width;
        // the password field is preceded by a fixed 12-pixel gap instead of the preferred gap.
        GroupLayout lDatabaseLayout = new GroupLayout(lDatabase);
        lDatabase.setLayout(lDatabaseLayout);
        lDatabaseLayout.setHorizontalGroup(
            lDatabaseLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(lDatabaseLayout.createSequentialGroup()
                .addGroup(lDatabaseLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lClassName)
                    .addComponent(lConnectURL)
                    .addComponent(lUser)
                    .addComponent(lPassword))
                .addGroup(lDatabaseLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(GroupLayout.Alignment.LEADING, lDatabaseLayout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(lDatabaseLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(className, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
                            .addComponent(connectURL, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)))
                    .addGroup(GroupLayout.Alignment.LEADING, lDatabaseLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addGroup(GroupLayout.Alignment.LEADING, lDatabaseLayout.createSequentialGroup()
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(user, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(GroupLayout.Alignment.LEADING, lDatabaseLayout.createSequentialGroup()
                            .addGap(12, 12, 12)
                            .addComponent(password, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap())
        );
        // Vertically, each label is baseline-aligned with its field in four rows. The closing
        // container gap may grow to Short.MAX_VALUE, so extra height collects below the password
        // row rather than between rows.
        lDatabaseLayout.setVerticalGroup(
            lDatabaseLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(lDatabaseLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(lDatabaseLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lClassName)
                    .addComponent(className, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(lDatabaseLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lConnectURL)
                    .addComponent(connectURL, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(lDatabaseLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lUser)
                    .addComponent(user, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(lDatabaseLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lPassword)
                    .addComponent(password, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        lPreset.setBorder(BorderFactory.createTitledBorder("Preset"));

        oracle.setText("Oracle");
        // Each preset button delegates to a private handler that overwrites the four fields; none
        // of the handlers touches the message area.
        oracle.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                oracleActionPerformed(evt);
            }
        });

        mysql.setText("Mysql");
        mysql.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                mysqlActionPerformed(evt);
            }
        });

        access.setText("Access");
        access.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                accessActionPerformed(evt);
            }
        });

        excel.setText("Excel");
        excel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                excelActionPerformed(evt);
            }
        });

        msServer.setText("Ms Server");
        msServer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                msServerActionPerformed(evt);
            }
        });

        other.setText("Other");
        other.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                otherActionPerformed(evt);
            }
        });

        postgresql.setText("PostgreSql");
        postgresql.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                postgresqlActionPerformed(evt);
            }
        });

        sybase.setText("Sybase");
        sybase.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                sybaseActionPerformed(evt);
            }
        });

        // Arranges the preset buttons in two columns. Mysql, access, msServer and sybase are on
        // the left; the other four are on the right. Rows are baseline-aligned in pairs: mysql
        // with oracle, access with excel, msServer with postgresql, and other with sybase.
        GroupLayout lPresetLayout = new GroupLayout(lPreset);
        lPreset.setLayout(lPresetLayout);
        // The non-resizable parallel groups give the buttons in each column one common width;
        // mysql prefers 116 and excel 109. Sybase is fixed at 112 with an 18-pixel gap, so its
        // right edge lines up with the 14-pixel gap after the other left-column buttons.
        lPresetLayout.setHorizontalGroup(
            lPresetLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(lPresetLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(lPresetLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(lPresetLayout.createSequentialGroup()
                        .addGroup(lPresetLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(msServer, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(access, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(mysql, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 116, Short.MAX_VALUE))
                        .addGap(14, 14, 14))
                    .addGroup(lPresetLayout.createSequentialGroup()
                        .addComponent(sybase, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)))
                .addGroup(lPresetLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(other, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(postgresql, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(excel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 109, Short.MAX_VALUE)
                    .addComponent(oracle, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The gap before the last row may stretch to Short.MAX_VALUE, so when the panel is taller
        // than needed, the other/sybase row is pushed to the bottom and the first three rows stay
        // packed at the top.
        lPresetLayout.setVerticalGroup(
            lPresetLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(lPresetLayout.createSequentialGroup()
                .addGroup(lPresetLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(mysql)
                    .addComponent(oracle))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(lPresetLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(access)
                    .addComponent(excel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(lPresetLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(msServer)
                    .addComponent(postgresql))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(lPresetLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(other)
                    .addComponent(sybase))
            )
        );

        lTest.setBorder(BorderFactory.createTitledBorder("Test"));

        checkConnection.setText("check");
        // The check button routes through checkConnectionActionPerformed, which catches every
        // exception from doCheck and shows it in the message area.
        checkConnection.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                checkConnectionActionPerformed(evt);
            }
        });

        // Grey background, green monospaced 11-point text, word wrapping, five rows by twenty
        // columns, not editable by the user; setForeground is changed later to signal success or
        // failure.
        messagesConnection.setBackground(new Color(204, 204, 204));
        messagesConnection.setColumns(20);
        messagesConnection.setEditable(false);
        messagesConnection.setFont(new Font("Monospaced", Font.PLAIN, 11));
        messagesConnection.setForeground(new Color(38, 145, 66));
        messagesConnection.setLineWrap(true);
        messagesConnection.setRows(5);
        // Placeholder text only; the constructor calls clear() right after initComponents, which
        // empties this area again.
        messagesConnection.setText("JDBC driver loaded \nConnected to database");
        jScrollPane7.setViewportView(messagesConnection);

        // The check button and the scrolling message area share one row. The message area prefers
        // 687 pixels wide and may stretch to fill the remaining width.
        GroupLayout lTestLayout = new GroupLayout(lTest);
        lTest.setLayout(lTestLayout);
        lTestLayout.setHorizontalGroup(
            lTestLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(lTestLayout.createSequentialGroup()
                .addComponent(checkConnection)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane7, GroupLayout.DEFAULT_SIZE, 687, Short.MAX_VALUE)
                .addContainerGap())
        );
        // The message area prefers 245 pixels high and may stretch. The check button is pushed
        // down by a fixed 100-pixel gap so it sits beside the middle of the area.
        lTestLayout.setVerticalGroup(
            lTestLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(lTestLayout.createSequentialGroup()
                .addGroup(lTestLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane7, GroupLayout.DEFAULT_SIZE, 245, Short.MAX_VALUE)
                    .addGroup(lTestLayout.createSequentialGroup()
                        .addGap(100, 100, 100)
                        .addComponent(checkConnection)))
                .addContainerGap())
        );

        // Top level: lDatabase and lPreset side by side, separated by an unrelated gap, with lTest
        // below them. The outer parallel group is non-resizable, so lTest and the top row take the
        // same width.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // lPreset has minimum 0, preference 269 and no upper bound, so it absorbs horizontal
        // space. The trailing container gap prefers 24 and may also grow.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(lTest, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(lDatabase, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(lPreset, 0, 269, Short.MAX_VALUE)))
                .addContainerGap(24, Short.MAX_VALUE))
        );
        // lDatabase is fixed at 141 pixels high beside lPreset at its preferred height. lTest
        // takes all remaining vertical space because its maximum is Short.MAX_VALUE.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lDatabase, GroupLayout.PREFERRED_SIZE, 141, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lPreset, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lTest, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    /**
     * Fills the Oracle thin driver class and a URL template whose server, port and instance words
     * are left for the user to replace; user and password are blanked.
     */
    private void oracleActionPerformed(ActionEvent evt) {
        className.setText("oracle.jdbc.driver.OracleDriver");
        connectURL.setText("jdbc:oracle:thin:@server:port:instance");
        user.setText("");
        password.setText("");
    }

    /**
     * Fills the MySQL driver class and a URL template pointing at a database named database on
     * localhost; user and password are blanked.
     */
    private void mysqlActionPerformed(ActionEvent evt) {
        className.setText("com.mysql.jdbc.Driver");
        connectURL.setText("jdbc:mysql://localhost/database");
        user.setText("");
        password.setText("");
    }

    /**
     * Any result other than APPROVE_OPTION, such as cancel, clears all four fields, so settings
     * entered earlier are lost. Exceptions, including those from getting the chooser, go to
     * Sylafen's error handler and leave the fields as they were.
     */
    private void accessActionPerformed(ActionEvent evt) {
        // Getting the chooser from Sylafen happens inside the try, so a failure there goes to
        // catchError like any other exception.
        try {
            JFileChooser chooser = Sylafen.getInstance().getMdbChooser();
            int returnVal = chooser.showOpenDialog(this);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
              className.setText("sun.jdbc.odbc.JdbcOdbcDriver");
              // The absolute path of the chosen file is appended after DBQ=, so choosing
              // C:\data\x.mdb gives a URL ending in DBQ=C:\data\x.mdb.
              connectURL.setText("jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=" + chooser.getSelectedFile().getAbsolutePath());
              user.setText("");
              password.setText("");
            } else {
              className.setText("");
              connectURL.setText("");
              user.setText("");
              password.setText("");
            }
        } catch (Exception ex) {
            Sylafen.getInstance().catchError(this, ex);
        }
    }

    /**
     * Same flow as the Access preset, using Sylafen's xls chooser and the Excel ODBC driver
     * string. A cancelled dialog blanks all four fields, and exceptions go to catchError with the
     * fields unchanged.
     */
    private void excelActionPerformed(ActionEvent evt) {
        try {
            JFileChooser chooser = Sylafen.getInstance().getXlsChooser();
            int returnVal = chooser.showOpenDialog(this);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
              className.setText("sun.jdbc.odbc.JdbcOdbcDriver");
              // The chosen file's absolute path follows DBQ= exactly as in the Access preset.
              connectURL.setText("jdbc:odbc:Driver={Microsoft Excel Driver (*.xls)};DBQ=" + chooser.getSelectedFile().getAbsolutePath());
              user.setText("");
              password.setText("");
            } else {
              className.setText("");
              connectURL.setText("");
              user.setText("");
              password.setText("");
            }
        } catch (Exception ex) {
            Sylafen.getInstance().catchError(this, ex);
        }
    }

    /**
     * Fills the SQL Server driver class and a URL template whose bracketed part shows optional
     * repeated properties; the user must replace the template words before a check can succeed.
     */
    private void msServerActionPerformed(ActionEvent evt) {
        className.setText("com.microsoft.jdbc.sqlserver.SQLServerDriver");
        connectURL.setText("jdbc:sqlserver://serverName;instanceName:portNumber;property=value[;property=value]");
        user.setText("");
        password.setText("");
    }

    /**
     * Blanks all four fields so the user can type any driver class and URL; unlike clear(), it
     * keeps the message area's text.
     */
    private void otherActionPerformed(ActionEvent evt) {
        className.setText("");
        connectURL.setText("");
        user.setText("");
        password.setText("");
    }

    /**
     * Fills the PostgreSQL driver class and a URL template with server and instance placeholders;
     * user and password are blanked.
     */
    private void postgresqlActionPerformed(ActionEvent evt) {
        className.setText("org.postgresql.Driver");
        connectURL.setText("jdbc:postgresql://server/instance");
        user.setText("");
        password.setText("");
    }

    /**
     * Copies the fields into the configuration first, so the test uses exactly what is on screen,
     * and leaves those values in the bound configuration whatever the outcome. If
     * SqlFactoryCouplingTable.getConnection throws, the exception propagates and the green success
     * text is not written. A missing bind makes update() fail on the null configuration.
     */
    public void doCheck() throws ISO19115Exception, LanguageException {
        update();
        SqlFactoryCouplingTable.getInstance(couplingTableConfiguration).getConnection();
        // Reached only when getConnection returned without throwing; the area switches to green
        // before the two localized success messages replace its text.
        messagesConnection.setForeground(green);
        messagesConnection.setText(Language.getInstance().getLabel("msgJdbcDriverOk") + "\n" + Language.getInstance().getLabel("msgJdbcConnectionOk"));
    }

    /**
     * Any exception from doCheck, including a missing configuration or a failed label lookup, ends
     * up in the message area instead of propagating to Swing.
     */
    private void checkConnectionActionPerformed(ActionEvent evt) {
        try{
            doCheck();
        }catch (Exception ex) {
            // The red colour is set before the text, so the exception message always appears as a
            // failure, replacing any earlier success text.
            messagesConnection.setForeground(red);
            messagesConnection.setText(ex.getMessage());
        }
    }

    /**
     * Fills the Sybase jConnect 3 driver class and a URL template whose bracketed charset
     * parameter is optional; user and password are blanked.
     */
    private void sybaseActionPerformed(ActionEvent evt) {
        className.setText("com.sybase.jdbc3.jdbc.SybDriver");
        connectURL.setText("jdbc:sybase:Tds:server:port/instance[?charset=]");
        user.setText("");
        password.setText("");
    }

    /**
     * Stores the configuration that edit, update and doCheck work on; rebinding switches the panel
     * to another configuration without changing the field contents until edit() is called.
     */
    public void bindCouplingTableConfiguration(CouplingTableConfiguration NewCouplingTableConfiguration) {
        couplingTableConfiguration = NewCouplingTableConfiguration;
    }

    /**
     * Clears the fields and message area, then loads each field from the matching getBdd() entry
     * via getContent(); it requires a bound configuration whose getBdd() entries are all present.
     */
    public void edit() {
        clear();
        className.setText(couplingTableConfiguration.getBdd().getClassName().getContent());
        connectURL.setText(couplingTableConfiguration.getBdd().getConnectURL().getContent());
        user.setText(couplingTableConfiguration.getBdd().getUser().getContent());
        password.setText(couplingTableConfiguration.getBdd().getPassword().getContent());
    }

    /**
     * Inverse of edit(): writes each field's current text into the matching getBdd() entry via
     * setContent, overwriting what the configuration held; the message area is not touched.
     */
    public void update() {
        couplingTableConfiguration.getBdd().getClassName().setContent(className.getText());
        couplingTableConfiguration.getBdd().getConnectURL().setContent(connectURL.getText());
        couplingTableConfiguration.getBdd().getUser().setContent(user.getText());
        // The password field exposes its value as a char array, which is turned into a String
        // before being stored.
        couplingTableConfiguration.getBdd().getPassword().setContent(new String(password.getPassword()));
    }

    /**
     * Blanks all four input fields and the message area; the message colour stays whatever the
     * last check set.
     */
    public void clear() {
        className.setText("");
        connectURL.setText("");
        user.setText("");
        password.setText("");
        messagesConnection.setText("");
    }

}
