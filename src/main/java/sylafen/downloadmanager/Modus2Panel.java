package sylafen.downloadmanager;

import java.sql.ResultSet;

import sylafen.Sylafen;
import sylafen.automatic.Col;
import sylafen.automatic.Query;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;

/**
 * Edits the Modus 2 query: the data of one CDI identifier, ":$" standing for the identifier.
 */
public class Modus2Panel extends RequestPanel {

    private final String help;

    public Modus2Panel() throws LanguageException {
        this("msgModus2Select");
    }

    protected Modus2Panel(String help) throws LanguageException {
        this.help = help;
        getSelectHelp().setText("(" + Language.getInstance().getLabel(help) + ")");
        clear();
        validate();
    }

    /** The query this panel edits. */
    protected Query getQuery() {
        return getCouplingTableConfiguration().getModus2().getQuery();
    }

    /** The modus whose tab shows this panel. */
    protected int getModus() {
        return 2;
    }

    public void setLanguage() throws LanguageException {
    }

    public void edit() {
        clear();
        getSelect().setText(((Col) getQuery().getSelect().getCols().firstElement()).getSql().getContent());
        from.setText(getQuery().getFrom().getContent());
        where.setText(getQuery().getWhere().getContent());
        orderBy.setText(getQuery().getOrderBy().getContent());
    }

    public void update() {
        ((Col) getQuery().getSelect().getCols().firstElement()).getSql().setContent(getSelect().getText());
        getQuery().getFrom().setContent(from.getText());
        getQuery().getWhere().setContent(where.getText());
        getQuery().getOrderBy().setContent(orderBy.getText());
    }

    /**
     * Checks the form, then the main query (which gives the identifier), then runs this query for
     * that identifier: it must return a row. On failure the editor comes back on this modus tab
     * and the error is thrown.
     */
    @Override
    public void doCheck() throws LanguageException, ISO19115Exception {
        try {
            getSelect().setBackground(getNormalColor());
            from.setBackground(getNormalColor());
            if (getSelect().getText().isEmpty()) {
                getSelect().setBackground(getErrorColor());
                throw new ISO19115Exception(Language.getInstance().getLabel(help) + Language.getInstance().getLabel("msgIsRequired"));
            }
            if (from.getText().isEmpty()) {
                from.setBackground(getErrorColor());
                throw new ISO19115Exception(Language.getInstance().getLabel("msgTableRequired"));
            }
            SqlFactoryCouplingTable sqlFactory = run();
            if (!sqlFactory.next(getQuery())) {
                throw new ISO19115Exception(Language.getInstance().getLabel("msgQueryError") + Language.getInstance().getLabel("msgNoValue")
                        + "\n\n" + SqlFactoryCouplingTable.queryStatementString);
            }
            setErrorColor(false);
            getMessages().setText(":$ = [" + getLastIdentifier() + "]  " + Language.getInstance().getLabel("msgQueryOk"));
        } catch (ISO19115Exception ex) {
            setErrorColor(true);
            getMessages().setText(ex.getMessage());
            Sylafen.getInstance().backToCouplingTableEditor(getModus());
            throw ex;
        }
    }

    /**
     * Shows the statement run for the identifier of the main query and its first rows.
     */
    @Override
    public void doPreview() throws LanguageException, ISO19115Exception {
        SqlFactoryCouplingTable sqlFactory = run();
        StringBuffer text = new StringBuffer(SqlFactoryCouplingTable.queryStatementString).append("\n");
        try {
            ResultSet resultSet = sqlFactory.getResultSet(getQuery());
            for (int row = 0; row < 20 && resultSet.next(); row++) {
                text.append("\n");
                for (int c = 1; c <= resultSet.getMetaData().getColumnCount(); c++) {
                    text.append(resultSet.getString(c)).append("\t");
                }
            }
        } catch (Exception ex) {
            throw new ISO19115Exception(Language.getInstance().getLabel("msgNextError") + "\n\n" + text + "\n" + ex.getMessage());
        }
        setErrorColor(false);
        getMessages().setText(text.toString());
    }

    /** Main query check, then this query run for the identifier it found. */
    private SqlFactoryCouplingTable run() throws LanguageException, ISO19115Exception {
        CouplingTableEditor.getInstance().getMainQueryPanel().doCheck();
        update();
        SqlFactoryCouplingTable sqlFactory = SqlFactoryCouplingTable.getInstance(getCouplingTableConfiguration());
        sqlFactory.executeQuery(getQuery(), getLastIdentifier());
        return sqlFactory;
    }
}
