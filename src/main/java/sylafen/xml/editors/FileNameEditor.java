/*
 * Lets the user pick one file with the application's shared file chooser and hands it to a
 * BgFileNameFieldComponent. The editor keeps no vocabulary or language state of its own, so edit
 * is the only method that does real work.
 */
package sylafen.xml.editors;

import javax.swing.JComponent;
import javax.swing.JFileChooser;

import sylafen.Sylafen;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.components.BgFileNameFieldComponent;

public class FileNameEditor
implements XmlComponentEditor {
  private boolean inUse = false;
  private boolean newOne;

  public void setLanguage() throws LanguageException {}
  public void syncVocabulary() {};
  public void setInUse(boolean inUse) {this.inUse = inUse;}
  public boolean inUse() {return inUse;}
  public void edit(boolean newOne, String titleId, JComponent... components) {
    this.newOne = newOne;

    try {
      // Filters left on the shared chooser by earlier uses are removed before it is configured.
      Sylafen.getInstance().removeChooserFilters();

      JFileChooser chooser = Sylafen.getInstance().getFileChooser();
      chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
      chooser.setApproveButtonText(Language.getInstance().getLabel("buttonSelect"));
      chooser.setDialogTitle(Language.getInstance().getLabel("buttonSelect"));


      // Blocks until the dialog closes; cancelling leaves the component untouched.
      int returnVal = chooser.showOpenDialog(Sylafen.getInstance());
      if (returnVal == JFileChooser.APPROVE_OPTION) {
        // The target is accepted only when its simple class name matches exactly, so any other
        // component type ends in an exception that catchError reports.
        if (components[0].getClass().getSimpleName().compareTo("BgFileNameFieldComponent") == 0) {
          ((BgFileNameFieldComponent)components[0]).setSourceFile(chooser.getSelectedFile());
        } else {
          throw new ISO19115Exception ("FileNameEditor edit failed for  : "+components[0].getClass().getSimpleName());
        }
      }
    } catch (Exception ex) {
      Sylafen.catchError(Sylafen.getInstance(), ex);
    }
  }
}
