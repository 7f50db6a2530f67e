/*
 * Runs the coupling table queries over JDBC: getConnection opens or reuses one connection,
 * getStatementString builds the SQL from a Query, executeQuery runs it, and next and getString
 * then read rows. The connection, both statements and both result sets are static, so all callers
 * share them. The main query and any other query each have their own statement, so the main result
 * set can stay open while other queries run for each identifier. A Query counts as main only when
 * it is the very object held by the current configuration.
 */
package sylafen.downloadmanager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import sylafen.Sylafen;
import sylafen.automatic.Bdd;
import sylafen.automatic.Col;
import sylafen.automatic.Query;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlFragment;

/**
 * JDBC connection, statements and result sets of the coupling table, as SqlFactory does for the
 * automatic requests. It keeps its own connection: Sylafen closes each one by its own flag.
 */
public class SqlFactoryCouplingTable {

    /**
     * Single instance; its cfg is replaced on every getInstance call, so the configuration passed
     * last decides both isMain and the connection settings.
     */
    private static SqlFactoryCouplingTable sqlFactory = null;
    private static Connection cnx = null;
    private static Statement mainStatement = null;
    private static Statement queryStatement = null;
    private static ResultSet mainResultSet = null;
    /**
     * Running a new non-main query on queryStatement replaces this result set, as JDBC closes a
     * statement's previous result set on re-execution.
     */
    private static ResultSet queryResultSet = null;
    private static String mainStatementString = null;
    /**
     * Text of the last non-main statement after ":$" substitution; other classes read it to show
     * in their error messages.
     */
    public static String queryStatementString = null;
    /**
     * Settings of the open connection, compared by getConnection to decide whether cnx can be
     * reused.
     */
    private String connectURL = null;
    private String user = null;
    private String passwd = null;
    private CouplingTableConfiguration cfg = null;

    private SqlFactoryCouplingTable() {
    }

    public static SqlFactoryCouplingTable getInstance(CouplingTableConfiguration cfg) {
        if (sqlFactory == null) {
            sqlFactory = new SqlFactoryCouplingTable();
        }
        sqlFactory.cfg = cfg;
        return sqlFactory;
    }

    /**
     * Closes result sets first, then statements, then the connection; the fields are nulled in
     * every case, so the next getConnection opens a fresh connection.
     */
    public static void closeConnection() {
        try {
            if (queryResultSet != null) queryResultSet.close();
            if (mainResultSet != null) mainResultSet.close();
            if (queryStatement != null) queryStatement.close();
            if (mainStatement != null) mainStatement.close();
            if (cnx != null) cnx.close();
        } catch (Exception lost) {
        }
        queryResultSet = mainResultSet = null;
        queryStatement = mainStatement = null;
        cnx = null;
    }

    /**
     * Reuses the open connection while driver URL, user and password stay the same.
     */
    public Connection getConnection() throws ISO19115Exception, LanguageException {
        Bdd bdd = cfg.getBdd();
        try {
            // The driver class is loaded on every call; catching Throwable also turns linkage
            // errors into an ISO19115Exception.
            Class.forName(bdd.getClassName().getContent());
        } catch (Throwable ex) {
            throw new ISO19115Exception(Language.getInstance().getLabel("msgJdbcDriverError") + "(" + bdd.getClassName().getContent() + ") : \n" + ex.getMessage());
        }
        // Any change to URL, user or password in the configuration forces a reconnect; on the
        // first call cnx is null, so the null settings are never compared.
        if (cnx != null && bdd.getConnectURL().getContent().equals(connectURL) && bdd.getUser().getContent().equals(user)
                && bdd.getPassword().getContent().equals(passwd)) {
            return cnx;
        }
        closeConnection();
        // Flag cleared before the attempt, so it stays false when the connection fails.
        Sylafen.getInstance().setConnectedCouplingTable(false);
        connectURL = bdd.getConnectURL().getContent();
        user = bdd.getUser().getContent();
        passwd = bdd.getPassword().getContent();
        try {
            cnx = DriverManager.getConnection(connectURL, user, passwd);
            mainStatement = cnx.createStatement();
            queryStatement = cnx.createStatement();
        } catch (Exception ex) {
            // Releases whatever was created before the failure, such as a connection without its
            // statements.
            closeConnection();
            throw new ISO19115Exception(Language.getInstance().getLabel("msgJdbcConnectionError") + "\n\n"
                    + Language.getInstance().getLabel("labelJdbcConnectUrl") + " = " + connectURL + "\n"
                    + Language.getInstance().getLabel("labelUser") + " = " + user + "\n\n" + ex.getMessage());
        }
        Sylafen.getInstance().setConnectedCouplingTable(true);
        return cnx;
    }

    private boolean isMain(Query query) {
        // Identity, not equals: a copy of the main query with the same content counts as a
        // non-main query.
        return cfg.getMain().getQuery() == query;
    }

    /**
     * Runs query; in any query but the main one ":$" is replaced by identifier.
     */
    public void executeQuery(Query query, String identifier) throws LanguageException, ISO19115Exception {
        // May reconnect, which also closes the result sets of the old connection.
        getConnection();
        String statement = null;
        try {
            // Built inside the try, so a missing identifier surfaces through the first catch
            // unchanged rather than wrapped.
            statement = getStatementString(query, identifier);
            if (isMain(query)) {
                mainStatementString = statement;
                mainResultSet = mainStatement.executeQuery(statement);
            } else {
                queryStatementString = statement;
                queryResultSet = queryStatement.executeQuery(statement);
            }
        } catch (ISO19115Exception ex) {
            throw ex;
        } catch (Exception ex) {
            // statement is still null here when building the string failed with another exception.
            throw new ISO19115Exception(Language.getInstance().getLabel("msgQueryError") + "\n\n" + statement + "\n\n" + ex.getMessage());
        }
    }

    /**
     * Column columnIndex (from 1) of the current row, trimmed; null stays null.
     */
    public String getString(Query query, int columnIndex) throws ISO19115Exception, LanguageException {
        try {
            // Calling this before next() or after the last row makes the driver throw, which is
            // reported as msgNextError.
            String value = getResultSet(query).getString(columnIndex);
            return value == null ? null : value.trim();
        } catch (Exception ex) {
            throw new ISO19115Exception(Language.getInstance().getLabel("msgNextError") + "\n\n"
                    + (isMain(query) ? mainStatementString : queryStatementString) + " " + ex.getMessage());
        }
    }

    public boolean next(Query query) throws ISO19115Exception, LanguageException {
        try {
            // False once the rows are exhausted; Modus3Generator calls it twice to require exactly
            // one row.
            return getResultSet(query).next();
        } catch (Exception ex) {
            throw new ISO19115Exception(Language.getInstance().getLabel("msgNextError") + "\n\n"
                    + (isMain(query) ? mainStatementString : queryStatementString));
        }
    }

    public ResultSet getResultSet(Query query) {
        // Null until a query of that kind has run; next then fails and reports msgNextError.
        return isMain(query) ? mainResultSet : queryResultSet;
    }

    /**
     * "select cols from ... where ... order by ...", built as SqlFactory builds it; a column with
     * a var gets " as var" outside the main query.
     */
    public String getStatementString(Query query, String identifier) throws ISO19115Exception, LanguageException {
        // "select" padded to nine characters so the keywords line up with "  from   ", " where   "
        // and "order by ".
        StringBuffer buffer = new StringBuffer("select   ");
        boolean first = true;
        for (XmlFragment fragment : query.getSelect().getCols()) {
            Col col = (Col) fragment;
            if (!first) {
                buffer.append(",\n         ");
            }
            first = false;
            // A blank column becomes the literal '' so the column count and positions, used as
            // getString indices, stay unchanged.
            buffer.append(col.getSql().getContent().trim().isEmpty() ? "''" : col.getSql().getContent());
            // Only non-main queries get the " as var" alias.
            if (!isMain(query) && !col.getVar().getContent().isEmpty()) {
                buffer.append(" as ").append(col.getVar().getContent());
            }
        }
        buffer.append("\n  from   ").append(query.getFrom().getContent());
        // Empty where and order by clauses are left out entirely.
        if (query.getWhere().getContent().length() > 0) {
            buffer.append("\n where   ").append(query.getWhere().getContent());
        }
        if (query.getOrderBy().getContent().length() > 0) {
            buffer.append("\norder by ").append(query.getOrderBy().getContent());
        }
        // The main query is returned before substitution, so its identifier may be null.
        if (isMain(query)) {
            return buffer.toString();
        }
        if (identifier == null) {
            throw new ISO19115Exception(Language.getInstance().getLabel("msgMainValueError") + ":$");
        }
        // Every ":$" is replaced as plain text: where "id = ':$'" with identifier AB becomes "id =
        // 'AB'", so any quotes must be written in the query.
        return buffer.toString().replace(":$", identifier);
    }
}
