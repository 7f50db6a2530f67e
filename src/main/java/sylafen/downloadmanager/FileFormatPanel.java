/*
 * Three radio buttons (ODV, Medatlas and NetCDF) from which the user picks one file format. The
 * buttons are not in a ButtonGroup. Exclusivity comes from each button's listener calling
 * setFormat, which selects only the matching button. getFormat returns the constant of the
 * selected button, or null. check uses that null to flag an error.
 */
package sylafen.downloadmanager;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;

public class FileFormatPanel extends JPanel
{

  /**
   * These strings are both the values returned by getFormat and the keys that setFormat matches
   * exactly.
   */
  private static String ODV="ODV";
  private static String MEDATLAS="MEDATLAS";
  private static String NETCDF="NETCDF";
  private Color errorColor=null;
  private Color normalColor=null;
  // Variables declaration - do not modify//GEN-BEGIN:variables
  private JRadioButton medatlas;
  private JRadioButton netcdf;
  private JRadioButton odv;
  // End of variables declaration//GEN-END:variables

  /** Creates new form FileFormatPanel */
  public FileFormatPanel()
  {
    initComponents();
    clear();
    // The light red tint that check applies to all three buttons when no format is chosen.
    errorColor=new Color(255,158,153);
    // The default background is captured from the ODV button so that check and clear can undo the
    // error tint.
    normalColor=odv.getBackground();
  }

  /**
   * Backgrounds are reset first, so an earlier error tint disappears once a format is chosen. With
   * no selection, focus moves to ODV, all three are tinted and a localized exception is thrown.
   */
  public void check() throws ISO19115Exception, LanguageException {
    odv.setBackground(normalColor);
    medatlas.setBackground(normalColor);
    netcdf.setBackground(normalColor);

    if (getFormat()==null) {
      odv.requestFocus();
      odv.setBackground(errorColor);
      medatlas.setBackground(errorColor);
      netcdf.setBackground(errorColor);

      throw new ISO19115Exception(Language.getInstance().getLabel("msgPleaseChooseFileFormat"));
    }
  }

  /**
   * Buttons are tested in the order ODV, Medatlas, NetCDF, and the first selected one wins. The
   * result is null when none is selected.
   */
  public String getFormat()
  {
    if (odv.isSelected()) { return FileFormatPanel.ODV; }
    if (medatlas.isSelected()) { return FileFormatPanel.MEDATLAS; }
    if (netcdf.isSelected()) { return FileFormatPanel.NETCDF; }

    return null;
  }

  public void clear()
  {
    odv.setBackground(normalColor);
    medatlas.setBackground(normalColor);
    netcdf.setBackground(normalColor);
    odv.setSelected(false);
    medatlas.setSelected(false);
    netcdf.setSelected(false);
  }

  /**
   * Each button is selected only if its constant matches exactly and case-sensitively. An unknown
   * string such as "odv" deselects all three, and format must not be null.
   */
  public void setFormat(String format)
  {
    odv.setSelected(format.compareTo(FileFormatPanel.ODV)==0);
    medatlas.setSelected(format.compareTo(FileFormatPanel.MEDATLAS)==0);
    netcdf.setSelected(format.compareTo(FileFormatPanel.NETCDF)==0);
  }

  private void initComponents() {
    medatlas = new JRadioButton();
    netcdf = new JRadioButton();
    odv = new JRadioButton();

    medatlas.setText("Medatlas");
    // Clicking a button goes through setFormat, which deselects the other two.
    medatlas.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        medatlasActionPerformed(evt);
      }
    });

    netcdf.setText("NetCDF");
    netcdf.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        netcdfActionPerformed(evt);
      }
    });

    odv.setText("ODV");
    odv.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        odvActionPerformed(evt);
      }
    });

    // The buttons sit in one row; the 509 container gap on the right stretches, which keeps them
    // left-aligned. Vertically they share one baseline.
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(layout.createSequentialGroup()
          .addComponent(this.odv)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(this.medatlas)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(this.netcdf)
          .addContainerGap(509, Short.MAX_VALUE)
        )
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(this.medatlas)
          .addComponent(this.odv)
          .addComponent(this.netcdf)
        )
    );
  }

  private void odvActionPerformed(ActionEvent evt) {
    setFormat(FileFormatPanel.ODV);
  }


  private void medatlasActionPerformed(ActionEvent evt) {
    setFormat(FileFormatPanel.MEDATLAS);
  }

  private void netcdfActionPerformed(ActionEvent evt) {
    setFormat(FileFormatPanel.NETCDF);
  }
}
