/*
 * Builds a single-row Swing editor for the xsi:noNamespaceSchemaLocation attribute, made of a
 * label, a red required flag, a text field and a format label. The constructor creates these
 * children and then calls validate, which places them left to right and sizes the component to fit
 * them. Data comes in through set(Node), which fills one shared XsinoNamespaceSchemaLocation
 * fragment and copies its value into the field. Data goes out through
 * getXsinoNamespaceSchemaLocation, which enforces the required rule, tints the field and reveals
 * it on failure, and writes the text back into that same fragment instance.
 */
package sylafen.xml.components;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlField;
import sylafen.xml.XmlTextField;
import sylafen.xml.fragments.XsinoNamespaceSchemaLocation;

import org.w3c.dom.Node;

public class XsinoNamespaceSchemaLocationAttributeComponent extends JComponent
{
  private JLabel                            xsinoNamespaceSchemaLocationLabel      = null;
  private JLabel                            xsinoNamespaceSchemaLocationFlag       = null;
  private XmlField                          xsinoNamespaceSchemaLocationXmlField   = null;
  private JLabel                            xsinoNamespaceSchemaLocationFormat     = null;
  /**
   * Starts as true, so a fresh component rejects an empty field until setRequired(false) is
   * called; setRequired also keeps the red flag's visibility in step with this value.
   */
  private boolean                           xsinoNamespaceSchemaLocationRequired   = true;
  /**
   * The text field's own background colour, read once at construction; hideErrorColor restores it
   * after showErrorColor has tinted the field.
   */
  private Color                             xsinoNamespaceSchemaLocationBackground = null;
  /**
   * A single fragment instance that both set and getXsinoNamespaceSchemaLocation reuse, so the
   * getter hands back the same object on every call.
   */
  private XsinoNamespaceSchemaLocation      xsinoNamespaceSchemaLocation           = null;

  /** Creates new form */
  public XsinoNamespaceSchemaLocationAttributeComponent ()
  {
    initComponents ();
    validate ();
  }

  //-----------------------------------------------------------------------
  private void initComponents ()
  {
    // Shared row height for all children; each child gets an explicit size because validate places
    // them by reading getWidth and getHeight, not preferred sizes.
    int h = 18;
    xsinoNamespaceSchemaLocationLabel           = new JLabel("xsi:noNamespaceSchemaLocation Label");
    xsinoNamespaceSchemaLocationLabel.setSize(new Dimension(130, h));
    xsinoNamespaceSchemaLocationFlag            = new JLabel("*");
    xsinoNamespaceSchemaLocationFlag.setSize(new Dimension(6, h));
    xsinoNamespaceSchemaLocationXmlField        = new XmlTextField("");
    xsinoNamespaceSchemaLocationXmlField.getComponent().setSize(new Dimension(150, h));
    xsinoNamespaceSchemaLocationXmlField.getComponent().setToolTipText("xsi:noNamespaceSchemaLocation");
    // Captured before any error tint has been applied, so it holds the field's default background.
    xsinoNamespaceSchemaLocationBackground      = xsinoNamespaceSchemaLocationXmlField.getComponent().getBackground();
    xsinoNamespaceSchemaLocationFormat          = new JLabel("xsi:noNamespaceSchemaLocation Format");
    xsinoNamespaceSchemaLocationFormat.setSize(new Dimension(10, h));
    xsinoNamespaceSchemaLocationFlag.setForeground(Color.red);
    // All four children use italic 11-point Dialog.
    xsinoNamespaceSchemaLocationLabel.setFont(new Font("Dialog", Font.ITALIC, 11));
    xsinoNamespaceSchemaLocationFlag.setFont(new Font("Dialog", Font.ITALIC, 11));
    xsinoNamespaceSchemaLocationXmlField.getComponent().setFont(new Font("Dialog", Font.ITALIC, 11));
    xsinoNamespaceSchemaLocationFormat.setFont(new Font("Dialog", Font.ITALIC, 11));
    add(xsinoNamespaceSchemaLocationLabel);
    add(xsinoNamespaceSchemaLocationFlag);
    add(xsinoNamespaceSchemaLocationXmlField.getComponent());
    add(xsinoNamespaceSchemaLocationFormat);
    // Created here so that set(Node) and the getter can be used as soon as the constructor
    // returns.
    xsinoNamespaceSchemaLocation = new XsinoNamespaceSchemaLocation ();
  }
  //-----------------------------------------------------------------------
  public void validate ()
  {
    // x moves across the row, h tracks the tallest child, and s is a 4-pixel gap. With the sizes
    // from initComponents, the label sits at x=4, the flag at 4+130+4=138, the field at
    // 138+6+4=148 and the format label at 148+150+4=302.
    int x = 0, y = 0,h = 0,w = 0, s = 4;
    //xsinoNamespaceSchemaLocationLabel 
    x += s;
    xsinoNamespaceSchemaLocationLabel.setLocation(x, y);
    h = xsinoNamespaceSchemaLocationLabel.getHeight();
    x += xsinoNamespaceSchemaLocationLabel.getWidth() + s;
    //xsinoNamespaceSchemaLocationFlag
    xsinoNamespaceSchemaLocationFlag.setLocation(x, y);
    if (xsinoNamespaceSchemaLocationFlag.getHeight() > h)
      h = xsinoNamespaceSchemaLocationFlag.getHeight();
    x += xsinoNamespaceSchemaLocationFlag.getWidth () + s;
    //xsinoNamespaceSchemaLocationXmlField
    xsinoNamespaceSchemaLocationXmlField.getComponent().setLocation(x, y);
    if (xsinoNamespaceSchemaLocationXmlField.getComponent().getHeight() > h)
      h = xsinoNamespaceSchemaLocationXmlField.getComponent().getHeight();
    x += xsinoNamespaceSchemaLocationXmlField.getComponent().getWidth () + s;
    //xsinoNamespaceSchemaLocationFormat     
    xsinoNamespaceSchemaLocationFormat.setLocation(x, y);
    if (xsinoNamespaceSchemaLocationFormat.getHeight() > h)
      h = xsinoNamespaceSchemaLocationFormat.getHeight();
    x += xsinoNamespaceSchemaLocationFormat.getWidth() + s;

    // The width ends at the format label's right edge, with no trailing gap: 302+10=312 for the
    // default sizes, and the height stays 18.
    w = xsinoNamespaceSchemaLocationFormat.getX() +
      xsinoNamespaceSchemaLocationFormat.getWidth();
    // The result is set as the actual size, so a parent that places this component absolutely
    // receives these exact bounds.
    setSize(new Dimension (w, h));	
    super.validate();
  }
  //-----------------------------------------------------------------------
  public XsinoNamespaceSchemaLocation getXsinoNamespaceSchemaLocation() throws ISO19115Exception, LanguageException 
  {
    try
      {
        // Only an empty string fails the check; the text is not trimmed, so a field holding only
        // spaces passes.
        if (xsinoNamespaceSchemaLocationRequired && 
            xsinoNamespaceSchemaLocationXmlField.getString().length() == 0)
          {
            // The field is tinted and brought into view before the exception is thrown, so the
            // user can see which field caused the error.
            showErrorColor();
            throw new ISO19115Exception (
                                         Language.getInstance().getLabel("xsi:noNamespaceSchemaLocation") + 
                                         Language.getInstance().getLabel("msgIsRequired"));
          }
        // On success the normal background is restored, and only then is the text copied into the
        // shared fragment.
        hideErrorColor();
        xsinoNamespaceSchemaLocation.setValue(xsinoNamespaceSchemaLocationXmlField.getString());
      }
    catch (ISO19115Exception e)
      {
        // Any ISO19115Exception, including one raised by setValue, leaves the field tinted and is
        // rethrown unchanged.
        showErrorColor();
        throw e;
      }
    catch (LanguageException e)
      {
        // A failed label lookup also leaves the field tinted before the exception propagates.
        showErrorColor();
        throw e;
      }
    return xsinoNamespaceSchemaLocation;
  }
  //-----------------------------------------------------------------------
  
  /* UpperXmlField: xsinoNamespaceSchemaLocation
   * -----------------------------------------
   * @(#)xmlField.set.by      ::  setXsinoNamespaceSchemaLocation(XsinoNamespaceSchemaLocation xsinoNamespaceSchemaLocation)
   * @(#)xmlField.get.from    ::  getXsinoNamespaceSchemaLocation
   * @(#)xmlField.gui.object  ::  xsinoNamespaceSchemaLocationXmlField
   * @(#)xmlField.required    ::  true
   * -----------------------------------------
   */
  public void setXsinoNamespaceSchemaLocation(XsinoNamespaceSchemaLocation xsinoNamespaceSchemaLocation)
  {
    // A null fragment and a fragment with a null value both clear the field to "", so a following
    // get with required set to true will fail.
    if (xsinoNamespaceSchemaLocation != null && xsinoNamespaceSchemaLocation.getValue() != null)
      xsinoNamespaceSchemaLocationXmlField.setString(xsinoNamespaceSchemaLocation.getValue());
    else
      xsinoNamespaceSchemaLocationXmlField.setString("");
  }
  //-----------------------------------------------------------------------
  public void set(Node node)
  {
    // The node is parsed into the shared fragment, replacing any earlier value, and is then
    // mirrored into the text field.
    xsinoNamespaceSchemaLocation.set(node);
    setXsinoNamespaceSchemaLocation(xsinoNamespaceSchemaLocation);
  }
  //-----------------------------------------------------------------------
  public void setLanguage() throws LanguageException
  {
    // Every text comes from the Language singleton under the attribute's key. If one lookup
    // throws, the texts set before it keep their new values.
    xsinoNamespaceSchemaLocationLabel.setText(Language.getInstance().getLabel("xsi:noNamespaceSchemaLocation"));
    xsinoNamespaceSchemaLocationLabel.setToolTipText(Language.getInstance().getLabelToolTip("xsi:noNamespaceSchemaLocation", "xsi:noNamespaceSchemaLocation"));
    xsinoNamespaceSchemaLocationXmlField.getComponent().setToolTipText(Language.getInstance().getDefinition("xsi:noNamespaceSchemaLocation"));
    xsinoNamespaceSchemaLocationFormat.setText(Language.getInstance().getFormat("xsi:noNamespaceSchemaLocation"));
    xsinoNamespaceSchemaLocationFormat.setToolTipText(Language.getInstance().getFormat("xsi:noNamespaceSchemaLocation"));
  }
  //-----------------------------------------------------------------------
  public void setFocusable(boolean focusable)
  {
    xsinoNamespaceSchemaLocationLabel.setFocusable(focusable);
    xsinoNamespaceSchemaLocationFlag.setFocusable(focusable);
    xsinoNamespaceSchemaLocationXmlField.getComponent().setFocusable(focusable);
    xsinoNamespaceSchemaLocationFormat.setFocusable(focusable);
    super.setFocusable(focusable);
  }
  //-----------------------------------------------------------------------
  public void setEnabled(boolean enabled)
  {
    xsinoNamespaceSchemaLocationLabel.setEnabled(enabled);
    xsinoNamespaceSchemaLocationFlag.setEnabled(enabled);
    xsinoNamespaceSchemaLocationXmlField.getComponent().setEnabled(enabled);
    xsinoNamespaceSchemaLocationFormat.setEnabled(enabled);
    super.setEnabled(enabled);
  }
  //-----------------------------------------------------------------------
  public void setRequired (boolean required)
  {
    xsinoNamespaceSchemaLocationRequired = required;
    // Hiding the flag does not move the other children, because validate still counts the flag's
    // width whether or not it is visible.
    xsinoNamespaceSchemaLocationFlag.setVisible(required);
  }
  //-----------------------------------------------------------------------
  public boolean getRequired ()
  {
    return xsinoNamespaceSchemaLocationRequired;
  }
  //-----------------------------------------------------------------------
  public void showErrorColor()
  {
    // A fixed pinkish background marks the field as invalid.
    xsinoNamespaceSchemaLocationXmlField.getComponent().setBackground(new Color(255, 158, 153));
    Container parent = xsinoNamespaceSchemaLocationXmlField.getComponent().getParent();
    // Walks up the ancestor chain. Wherever an ancestor whose class is exactly JPanel sits
    // directly inside a JTabbedPane, that tab is selected, so the field becomes visible even when
    // it is nested several tabs deep.
    while (parent != null)
      {
        if (parent.getClass().getSimpleName().compareTo("JPanel") == 0 &&
            parent.getParent()                                    != null &&
            parent.getParent().getClass().getSimpleName().compareTo("JTabbedPane") == 0)
          {
            ((JTabbedPane) parent.getParent()).setSelectedComponent (parent);
          }
        parent = parent.getParent();
      }
    // Focus is requested after the tabs have been switched, so the field is showing when it
    // receives focus.
    xsinoNamespaceSchemaLocationXmlField.getComponent().requestFocus();
  }
  //-----------------------------------------------------------------------
  public void hideErrorColor()
  {
    xsinoNamespaceSchemaLocationXmlField.getComponent().setBackground(xsinoNamespaceSchemaLocationBackground);
  }
  //-----------------------------------------------------------------------
  public JLabel getLabel()
  {
    return xsinoNamespaceSchemaLocationLabel;
  }
  //-----------------------------------------------------------------------
  public JLabel getFlag()
  {
    return xsinoNamespaceSchemaLocationFlag;
  }
  //-----------------------------------------------------------------------
  public JTextField getTextField()
  {
    // The cast throws ClassCastException if the field's component is not a JTextField.
    return (JTextField)xsinoNamespaceSchemaLocationXmlField.getComponent();
  }
  //-----------------------------------------------------------------------
  public JLabel getFormat()
  {
    return xsinoNamespaceSchemaLocationFormat;
  }
  //-----------------------------------------------------------------------
}
