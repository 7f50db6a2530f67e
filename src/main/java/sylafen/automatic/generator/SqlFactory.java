/*
 * Builds SQL text from the query configuration, runs it over one shared JDBC connection and
 * exposes row-by-row reads of the results. A single instance is reached through getInstance, which
 * rebinds the current Automatic configuration on every call. Connection, statements and result
 * sets are static, so every caller shares them. The connection is opened lazily and reused while
 * the configured URL, user and password stay the same. There are two independent cursor slots: one
 * for the main query, recognised by identity with the configured main Query, and one for any other
 * query. A secondary query needs the main cursor already open, because ":$" in its text is
 * replaced by a caller-supplied identifier.
 */
package sylafen.automatic.generator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import sylafen.Sylafen;
import sylafen.automatic.Automatic;
import sylafen.automatic.Bdd;
import sylafen.automatic.Col;
import sylafen.automatic.Query;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;

/**
 * Classe de fabrique connexion, statements & resultSet JDBC.
 * 
 */
public class SqlFactory {

        /**
         * Static list of driver class names already loaded, shared by every use of the singleton;
         * it is created by the private constructor, so it exists as soon as the instance does.
         */
        private static Vector<String> drivers                  = null;     // vecteur des drivers Class.forName()
        /**
         * URL, user and password of the open connection, compared with the configuration to decide
         * whether the connection can be reused; closeConnection does not clear them.
         */
        private        String         connectURL               = null;     // URL de connexion courante
        private        String         user                     = null;     // Identifiant utilisateur de la session
        private        String         passwd                   = null;     // Mot de passe de la session
        /**
         * Shared connection; null until getConnection succeeds and again after closeConnection.
         */
        private static Connection     cnx                      = null;     // Connexion JDBC
        private        Automatic      automatic                = null;     // Params fichier xml des requests

        /**
         * Created on first need by either getInstance or the static loadDriver.
         */
        private static SqlFactory     sqlfactory               = null;     // idiom singleton
        /**
         * Last SQL text built for each slot; error messages quote it, so it is public and kept
         * after execution.
         */
        public  static String         mainStatementString      = null;     // Chaine sql de la mainQuery
        public  static String         queryStatementString     = null;     // Chaine sql de la query en cours
        /**
         * One statement per slot, both created right after the connection is opened, so the two
         * result sets can be open at the same time without closing each other.
         */
        private static Statement      mainStatement            = null;
        private static Statement      queryStatement           = null; 
        /**
         * Current cursor of each slot; null when no query has run in that slot or after a close or
         * failure.
         */
        private static ResultSet      mainResultSet            = null;
        private static ResultSet      queryResultSet           = null;
    
        private SqlFactory() {
                drivers = new Vector<String>();
        }

        /**
         * Récupère une instance (@ Singleton)
         * @param automatic  la config du parseur <code>Automatic</code> instancié
         * @return  l'instance récupérée
         */
        public static SqlFactory getInstance(Automatic automatic) {
                // Lazy creation; the static loadDriver can also create the instance, without any
                // bound Automatic.
                if (sqlfactory == null) {
                        sqlfactory = new SqlFactory();
                }
                // Rebinding on every call means the configuration from the most recent getInstance
                // call is the one later methods use.
                sqlfactory.bindAutomatic(automatic);
                return sqlfactory;
        }

        /**
         * Lie la config <code>Automatic</code> à l'instance
         */
        private void bindAutomatic(Automatic automatic) {
                this.automatic = automatic;
        }

        /**
         * Chargement du driver jdbc : méthode statique !
         * <ul>
         * <li>mémorise le driver chargé pour ne pas le reloader deux fois.</li>
         * </ul>
         * @param bdd  la config dans le <code>Automatic</code> instancié
         */
        public static void loadDriver(Bdd bdd)
        throws ISO19115Exception, LanguageException {
                // Creates the singleton if needed so that the instance method, and with it the
                // shared driver list, can be used before any getInstance call.
                if (sqlfactory == null) {
                        sqlfactory = new SqlFactory();
                }
                sqlfactory.loadDriver(bdd.getClassName().getContent());
        }

        /**
         * Chargement du driver jdbc : méthode non statique...
         * <ul>
         * <li>mémorise le driver chargé pour ne pas le reloader deux fois.</li>
         * </ul>
         * @param className  le nom de la classe à instancier
         */
        private void loadDriver(String className)
        throws ISO19115Exception, LanguageException {
                try {
                        // A class name is skipped once it has loaded, so repeated connections do
                        // not load the same driver twice.
                        if (!drivers.contains(className)) {
                                // Loading the class and creating an instance lets the driver
                                // register itself with DriverManager; any failure, including an
                                // unknown class, ends up in the catch below.
                                Class.forName(className).newInstance();
                                // The name is recorded only after a successful load, so a failed
                                // driver is tried again on the next call.
                                drivers.add(className);
                        }
                } catch (Exception ex) {
                        // Adds the configured class name to the message only when the whole
                        // configuration chain is present; when the instance was created through
                        // the static loadDriver with no Automatic bound, the shorter message is
                        // used.
                        if (automatic != null && automatic.getBdd() != null &&
                            automatic.getBdd().getClassName() != null  && automatic.getBdd().getClassName().getContent() != null) {
                                throw new ISO19115Exception(Language.getInstance().getLabel("msgJdbcDriverError") +
                                                "(" + automatic.getBdd().getClassName().getContent()+ ") : \n" + ex.getMessage());
                        } else {
                                throw new ISO19115Exception(Language.getInstance().getLabel("msgJdbcDriverError") +
                                                                                            " : \n" + ex.getMessage());
                        }
                }
        }
    
        /**
         * Chargement du driver jdbc : méthode privée
         * @throws ISO19115Exception, LanguageException
         */
        private void loadDriver()
        throws ISO19115Exception, LanguageException {
                // Reads the driver name from the bound configuration, so an Automatic must be
                // bound before getConnection is called.
                loadDriver(automatic.getBdd().getClassName().getContent());
        }

        /**
         * Ferme les resultSets, les statements et la connexion.
         */
        public static void closeConnection() {
                // Closes cursors first, then statements, then the connection. Each close has its
                // own try block, so a failing close does not stop the later ones, and each field
                // is set to null in finally whether or not the close worked.
                try {
                        if (queryResultSet != null) {
                                queryResultSet.close();
                        }
                } catch (SQLException lost) {
                } finally {
                        queryResultSet = null;
                }
                try {
                        if (mainResultSet != null) {
                                mainResultSet.close();
                        }
                } catch (SQLException lost) {
                } finally {
                        mainResultSet = null;
                }
                try {
                        if (queryStatement != null) {
                                queryStatement.close();
                        }
                } catch (SQLException lost) {
                } finally {
                        queryStatement = null;
                }
                try {
                        if (mainStatement != null) {
                                mainStatement.close();
                        }
                } catch (SQLException lost) {
                } finally {
                        mainStatement = null;
                }
                try {
                        if (cnx != null) {
                                cnx.close();
                        }
                } catch (SQLException lost) {
                } finally {
                        cnx = null;
                }
        }

        /**
         * Renvoie une <code>Connection</code>
         * <ul>
         * <li>maitrise de la réutilisation de la connexion via l'idiome singleton</li>
         * </ul>
         * @return  la <code>Connection</code>
         * @throws ISO19115Exception, LanguageException
         */
        public Connection getConnection()
        throws ISO19115Exception, LanguageException {
                try {
                        loadDriver();

                        // The connection is reused only if all three stored values exactly match
                        // the configuration. For example, changing only the user in the
                        // configuration makes this test false and forces a full close and
                        // reconnect.
                        if (connectURL != null && connectURL.compareTo(automatic.getBdd().getConnectURL().getContent()) == 0   &&
                            user       != null && user      .compareTo(automatic.getBdd().getUser().getContent      ()) == 0 &&
                            passwd     != null && passwd    .compareTo(automatic.getBdd().getPassword().getContent  ()) == 0) {
                           // Credentials match but the connection was closed, for example by
                           // closeConnection, so control falls through and reconnects with the
                           // same values.
                           if (cnx != null) {
                               return cnx;
                           }
                        } else {
                           // Settings differ, or this is the first call: anything still open is
                           // released and the application is marked as not connected before a new
                           // attempt.
                           closeConnection();
                           Sylafen.getInstance().setConnectedAutomatic(false);
                        }
        
                        // Stored before the connection attempt, so a failed attempt still leaves
                        // these values in place.
                        connectURL = automatic.getBdd().getConnectURL().getContent();
                        user       = automatic.getBdd().getUser().getContent();
                        passwd     = automatic.getBdd().getPassword().getContent();
        
                        try {
                           cnx = DriverManager.getConnection(connectURL,user,passwd);
                        } catch (Exception ex) {
                           // Any driver failure, unchecked ones included, is turned into an
                           // SQLException so that the outer handler builds a single connection
                           // error message.
                           throw new SQLException(ex.getClass().getName() + "=" + ex.getMessage());
                        }
                        
                        // Marked connected as soon as the connection exists; if creating a
                        // statement fails just after, closeConnection runs next and an error is
                        // thrown.
                        Sylafen.getInstance().setConnectedAutomatic(true);
                        try {
                                // Fresh statements replace any previous ones, since every path
                                // that reaches this line has either just closed everything or
                                // found the connection closed.
                                mainStatement = cnx.createStatement();
                                queryStatement = cnx.createStatement();
                        } catch (SQLException ex) {
                                // Without this the connection would stay open with null
                                // statements, and executeQuery would fail on a null statement.
                                closeConnection();
                                throw new ISO19115Exception(Language.getInstance().getLabel("msgStatementsError") + "\n\n" + ex.getMessage());
                        }
                        return cnx;

                } catch (SQLException ex) {

                        // Any SQL failure during connection leaves nothing open; the message shows
                        // the configured URL and user, but not the password.
                        closeConnection();
                        throw new ISO19115Exception(  Language.getInstance().getLabel("msgJdbcConnectionError") + "\n\n" +
                                        Language.getInstance().getLabel("labelJdbcConnectUrl") +  " = " +
                                        automatic.getBdd().getConnectURL().getContent() + "\n" +
                                        Language.getInstance().getLabel("labelUser") +  " = " +
                                        automatic.getBdd().getUser().getContent() + "\n" + "\n" +
                                        ex.getMessage());
                }
        }

        /**
         * Execute une requête
         * @param query <code>Query</code>
         * @param identifier  la chaine qui remplace ":$"
         * @throws ISO19115Exception, LanguageException
         */
        public void executeQuery(Query query, String identifier)
        throws LanguageException, ISO19115Exception {
                // Makes sure the connection and both statements exist, reusing them when the
                // configuration has not changed.
                getConnection();
                try {
                        // The slot is chosen by object identity with the configured main query,
                        // not by content, so an equal but separate Query object goes into the
                        // secondary slot.
                        if (automatic.getQueries().getMain().getQuery() == query) {
                                // Only the cursor of the chosen slot is closed before
                                // re-execution; the other slot's cursor stays usable.
                                if (mainResultSet != null) {
                                        mainResultSet.close();
                                        mainResultSet = null;
                                }
                                mainStatementString = getStatementString(query, identifier);
                                mainResultSet = mainStatement.executeQuery(mainStatementString);
                        } else {
                                if (queryResultSet != null) {
                                        queryResultSet.close();
                                        queryResultSet = null;
                                }
                                queryStatementString = getStatementString(query, identifier);
                                queryResultSet = queryStatement.executeQuery(queryStatementString);
                        }
                } catch (Exception ex) {
                        // Frees the failed slot's cursor so that later reads fail through the null
                        // checks rather than reading stale rows; errors while closing are ignored
                        // so the original cause is the one reported.
                        try {
                            if (automatic.getQueries().getMain().getQuery() == query) {
                                    if (mainResultSet != null) {
                                            mainResultSet.close();
                                            mainResultSet = null;
                                    }
                            } else {
                                    if (queryResultSet != null) {
                                            queryResultSet.close();
                                            queryResultSet = null;
                                    }
                            }
                        } catch (Exception lost) { }

                        if (automatic.getQueries().getMain().getQuery() == query) {
                                throw new ISO19115Exception(Language.getInstance().getLabel("msgQueryError") + " (:$) \n\n" +
                                                mainStatementString + "\n\n" + ex.getMessage());
                        } else {
                                throw new ISO19115Exception(Language.getInstance().getLabel("msgQueryError") + "\n\n" +
                                                queryStatementString + "\n\n" + ex.getMessage());
                        }
                }
        }

        /**
         * Retourne une colonne du <code>ResultSet</code>
         * @param query  la <code>Query</code> exécutée
         * @param columnIndex  l'indice col. du curseur ResultSet
         * @return  le contenu de la colonne trim()é
         * @throws ISO19115Exception, LanguageException
         */
        public String getString(Query query, int columnIndex)
        throws ISO19115Exception, LanguageException {
                try {
                        String value = null;
                        // Reads the current row of the slot's cursor; next must have returned true
                        // first. A null column value stays null, anything else is returned without
                        // leading or trailing spaces.
                        if (automatic.getQueries().getMain().getQuery() == query) {
                                value = mainResultSet.getString(columnIndex);
                                if (value == null) {
                                   return null;
                                }
                                return value.trim();
                        } else {
                                value = queryResultSet.getString(columnIndex);
                                if (value == null) {
                                    return null;
                                }
                                return value.trim();
                        }
                } catch (Exception ex) {
                        if (automatic.getQueries().getMain().getQuery() == query) {
                                throw new ISO19115Exception(Language.getInstance().getLabel("msgNextError") + "\n\n" +
                                                mainStatementString + " " + ex.getMessage());
                        } else {
                                throw new ISO19115Exception(Language.getInstance().getLabel("msgNextError") + "\n\n" +
                                                queryStatementString + " " + ex.getMessage());
                        }
                }
        }

        /**
         * Avance le curseur du <code>ResultSet</code>
         * @param query  la <code>Query</code> exécutée
         * @return  true si une ligne suivante existe
         * @throws ISO19115Exception, LanguageException
         */
        public boolean next(Query query)
        throws ISO19115Exception, LanguageException {

                try {

                        // Returns false once the cursor is past the last row; a slot with no open
                        // cursor makes the call throw, which becomes an ISO19115Exception below.
                        if (automatic.getQueries().getMain().getQuery() == query) {
                                return mainResultSet.next();
                        } else {
                                return queryResultSet.next();
                        }

                } catch (Exception ex) {
                        if (automatic.getQueries().getMain().getQuery() == query) {
                                throw new ISO19115Exception(Language.getInstance().getLabel("msgNextError") + "\n\n" + mainStatementString);
                        } else {
                                throw new ISO19115Exception(Language.getInstance().getLabel("msgNextError") + "\n\n" + queryStatementString);
                        }
                }
        }

        /**
         * Retourne le <code>ResultSet</code> courant.
         * @param query  la <code>Query</code> 
         * @return  le resultSet
         */
        public ResultSet getResultSet(Query query) {
                // Returns the raw cursor of the slot, which may be null; the caller must not close
                // it without also clearing the field, since this class still holds it.
                if (automatic.getQueries().getMain().getQuery() == query) {
                        return mainResultSet;
                } else {
                        return queryResultSet;
                }
        }

        /**
         * retourne le statement SQL embarquant les remplacements de conditions
         * @param query <code>Query</code>
         * @param identifier  la chaine qui remplace ":$"
         * @return  la chaine SQL
         * @throws ISO19115Exception, LanguageException
         */
        private String getStatementString(Query query, String identifier)
        throws ISO19115Exception, LanguageException {

                // The main query's text is run as built. Other queries get column aliases and have
                // ":$" replaced by the identifier.
                boolean mainQuery = false;

                if (automatic.getQueries().getMain().getQuery() == query) {
                        mainQuery = true;
                }

                Col col = null;
                StringBuffer buffer = new StringBuffer();

                buffer.append("select   ");

                boolean first = true;
                for (XmlFragment colFragment : query.getSelect().getCols()) {
                        // Columns are separated by a comma and a line break aligned under the
                        // first one, so the generated SQL stays readable in error messages.
                        if (!first) {
                                buffer.append(",\n         ");
                        }
                        first = false;
                        col = (Col) colFragment;
                        // A column with blank SQL becomes the literal '' so that the select list
                        // keeps one entry per configured column.
                        if (col.getSql().getContent().trim().isEmpty()) {
                            buffer.append("''");
                        } else {
                            buffer.append(col.getSql().getContent());
                        }
                        // Only secondary queries alias each column with its variable name. For
                        // example, columns "a.id" and blank, with variables X and Y, give "select
                        // a.id as X,\n         '' as Y".
                        if (!mainQuery) {
                            buffer.append(" as ");
                            buffer.append(col.getVar().getContent());
                        }
                }

                buffer.append("\n  from   ");
                buffer.append(query.getFrom().getContent());

                // WHERE and ORDER BY clauses are added only when their configured text is
                // non-empty; FROM is always added.
                if (query.getWhere().getContent().length() > 0) {
                        buffer.append("\n where   ");
                        buffer.append(query.getWhere().getContent());
                }

                if (query.getOrderBy().getContent().length() > 0) {
                        buffer.append("\norder by ");
                        buffer.append(query.getOrderBy().getContent());
                }

                if (mainQuery) {
                        return buffer.toString();
                } else {
                        // A secondary query may only be built while the main cursor is open, since
                        // its identifier comes from the current main row.
                        if (mainResultSet == null) {
                                throw new ISO19115Exception("programing error : getStatementString() " +
                                                            "used before executing main request ...");
                        }

                        // Every occurrence of ":$" is replaced. For example, "a.id = :$" with
                        // identifier "42" becomes "a.id = 42".
                        try {
                                // remplacement littéral : la valeur peut contenir '$' ou '\'
                                return buffer.toString().replace(":$", identifier);
                        } catch (Exception ex) {
                                throw new ISO19115Exception(Language.getInstance().getLabel("msgMainValueError") +
                                                ex.getMessage());
                        }
                }
        }
}
