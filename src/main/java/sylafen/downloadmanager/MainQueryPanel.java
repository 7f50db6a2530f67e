/*
 * Edits and tests the main query of the coupling table configuration: its first select column,
 * from, where and order by. edit copies the stored query into the fields, and update writes the
 * fields back. doCheck validates the required fields, checks the connection, saves the fields,
 * runs the query and takes column 1 of the first row as the last identifier, then reports it in
 * the messages area. The preview control is hidden and doPreview does nothing.
 */
package sylafen.downloadmanager;

import sylafen.automatic.Col;
import sylafen.automatic.Query;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;

public class MainQueryPanel extends RequestPanel
{

  /** Creates new form MainQueryPanel */
  public MainQueryPanel() throws LanguageException {
    // The help text beside the select field shows the localized identifier label in parentheses.
    getSelectHelp().setText("("+ Language.getInstance().getLabel("msgCdiIdentifier") +")");
    getBottomContainer().setBorder(null);
    getPreview().setVisible(false);

    clear();
    setLanguage();
    validate();
  }

  @Override
  public void clear() {
    super.clear();
  }

  /**
   * The select field is checked before the from field, so a missing select stops the check before
   * from is looked at. An empty field turns red and throws; a filled one gets its normal
   * background back.
   */
  private void integrity() throws LanguageException, ISO19115Exception {
    if (getSelect().getText().isEmpty()) {
      getSelect().setBackground(getErrorColor());
      throw new ISO19115Exception(Language.getInstance().getLabel("msgCdiIdentifier")+Language.getInstance().getLabel("msgIsRequired"));
    }
    getSelect().setBackground(getNormalColor());

    if (from.getText().isEmpty()) {
      from.setBackground(getErrorColor());
      throw new ISO19115Exception(Language.getInstance().getLabel("msgTableRequired"));
    }
    from.setBackground(getNormalColor());
  }

  @Override
  public void doPreview() throws LanguageException, ISO19115Exception {
  }

  @Override
  public void doCheck() throws LanguageException, ISO19115Exception {
    // Required fields are validated before any connection or database work.
    integrity();

    getMessages().setText("");
    // Error colouring stays on through the connection check and the query. It is switched off only
    // after an identifier was read, so any exception in between leaves it on.
    setErrorColor(true);
    CouplingTableEditor.getInstance().getConnectionPanel().doCheck();


    // The fields are written back first, so the query that runs uses the text just typed rather
    // than the stored text.
    update();
    SqlFactoryCouplingTable sqlFactoryCouplingTable=SqlFactoryCouplingTable.getInstance(getCouplingTableConfiguration());
    Query mainQuery=getCouplingTableConfiguration().getMain().getQuery();

    sqlFactoryCouplingTable.executeQuery(mainQuery,null);

    // An empty result counts as a failure: the message is shown in the messages area and also
    // thrown.
    if (sqlFactoryCouplingTable.next(mainQuery)==false) {
      getMessages().append(Language.getInstance().getLabel("msgQueryError")+Language.getInstance().getLabel("msgNoValue"));
      throw new ISO19115Exception(Language.getInstance().getLabel("msgQueryError")+Language.getInstance().getLabel("msgNoValue"));
    }

    setLastIdentifier(sqlFactoryCouplingTable.getString(mainQuery,1));
    setErrorColor(false);



    // For an identifier "42", the appended line reads ":$ = [42]" followed by spaces and the
    // localized label in parentheses.
    getMessages().append(":$");
    getMessages().append(" = [");
    getMessages().append(getLastIdentifier());
    getMessages().append("]         (" + Language.getInstance().getLabel("msgCdiIdentifier")+")\n");
  }



  /**
   * The fields are cleared and then filled from the first select column. The configuration must
   * hold at least one column, because firstElement throws on an empty list.
   */
  public void edit() {
    clear();

    getSelect().setText(((Col)getCouplingTableConfiguration().getMain().getQuery().getSelect().getCols().firstElement()).getSql().getContent());
    from.setText(getCouplingTableConfiguration().getMain().getQuery().getFrom().getContent());
    where.setText(getCouplingTableConfiguration().getMain().getQuery().getWhere().getContent());
    orderBy.setText(getCouplingTableConfiguration().getMain().getQuery().getOrderBy().getContent());
  }

  /**
   * The inverse of edit: each field's text overwrites the matching part of the stored main query.
   */
  public void update() {
    ((Col)getCouplingTableConfiguration().getMain().getQuery().getSelect().getCols().firstElement()).getSql().setContent(getSelect().getText());
    getCouplingTableConfiguration().getMain().getQuery().getFrom().setContent(from.getText());
    getCouplingTableConfiguration().getMain().getQuery().getWhere().setContent(where.getText());
    getCouplingTableConfiguration().getMain().getQuery().getOrderBy().setContent(orderBy.getText());
  }

  

  public void setLanguage() throws LanguageException {

  }
}
