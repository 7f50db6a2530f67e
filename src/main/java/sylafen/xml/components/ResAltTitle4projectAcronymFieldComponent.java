package sylafen.xml.components;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditorFactory;
import sylafen.xml.XmlField;
import sylafen.xml.XmlTextField;
import sylafen.xml.fragments.ResAltTitle4projectAcronym;

import org.w3c.dom.Node;

/**
 * Panel for ResAltTitle4projectAcronym field
 */
public class ResAltTitle4projectAcronymFieldComponent extends JComponent
{
  /**
   * Field Label
   */
  private JLabel resAltTitle4projectAcronymLabel = null;
  /**
   * Required Flag
   */
  private JLabel resAltTitle4projectAcronymFlag = null;
  /**
   * Text Field
   */
  private XmlField resAltTitle4projectAcronymXmlField = null;
  /**
   * Data Format Label
   */
  private JLabel resAltTitle4projectAcronymFormat = null;
  /**
   * Flag: field required
   */
  private boolean resAltTitle4projectAcronymRequired = true;
  /**
   * Default background color of the text field, restored when errors are hidden
   */
  private java.awt.Color resAltTitle4projectAcronymBackground = null;
  /**
   * Editor Factory
   */
  private XmlComponentEditorFactory resAltTitle4projectAcronymEditorFactory = null;
  /**
   * Edit Button
   */
  private JButton resAltTitle4projectAcronymButton = null;
  /**
   * ResAltTitle4projectAcronym object
   */
  private ResAltTitle4projectAcronym resAltTitle4projectAcronym = null;
  /**
   * TypeAttributeComponent
   */
  private TypeAttributeComponent typeAttributeComponent = null;
  /**
   * Constructor
   */
  public ResAltTitle4projectAcronymFieldComponent()
  {
    super();
    initComponents();
    // Laid out once here so the component has a size before it is added anywhere. Later visibility
    // changes take effect only when validate() runs again.
    validate();
  }

  /**
   * Initialize the components
   */
  private void initComponents()
  {
    // JComponent has no layout manager, so each child gets a fixed size here and validate() places
    // children by these sizes alone.
    int h = 18; // field height
    // Type Attribute
    typeAttributeComponent = new TypeAttributeComponent();
    // Label
    resAltTitle4projectAcronymLabel = new JLabel("resAltTitle Label");
    resAltTitle4projectAcronymLabel.setSize(new Dimension(130, h));
    add(resAltTitle4projectAcronymLabel);
    // Flag Label
    resAltTitle4projectAcronymFlag = new JLabel("*");
    resAltTitle4projectAcronymFlag.setSize(new Dimension(6, h));
    resAltTitle4projectAcronymFlag.setForeground(java.awt.Color.red);
    add(resAltTitle4projectAcronymFlag);
    // TextField
    resAltTitle4projectAcronymXmlField = new XmlTextField("");
    resAltTitle4projectAcronymXmlField.getComponent().setSize(new Dimension(150, h));
    resAltTitle4projectAcronymXmlField.getComponent().setToolTipText("resAltTitle");
    // Taken before any error color is applied, so hideErrorColor() can put the original background
    // back.
    resAltTitle4projectAcronymBackground = resAltTitle4projectAcronymXmlField.getComponent().getBackground();
    add(resAltTitle4projectAcronymXmlField.getComponent());
    // Format Label
    resAltTitle4projectAcronymFormat = new JLabel("resAltTitle Format");
    resAltTitle4projectAcronymFormat.setSize(new Dimension(10, h));
    add(resAltTitle4projectAcronymFormat);
    // Jbutton Edit
    resAltTitle4projectAcronymButton = new JButton();
    resAltTitle4projectAcronymButton.setIcon(new javax.swing.ImageIcon(
      getClass().getResource("/sylafen/images/edit-find-replace.png")));
    resAltTitle4projectAcronymButton.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        resAltTitle4projectAcronymEditActionPerformed(evt);
      }
    });
    resAltTitle4projectAcronymButton.setSize(new Dimension(24, 24));
    add(resAltTitle4projectAcronymButton);
    // Hidden until setEditorFactory gets a non-null factory; while hidden, validate() leaves no
    // room for it.
    resAltTitle4projectAcronymButton.setVisible(false);
    // Add type component
    add(typeAttributeComponent);
    // Create new ResAltTitle4projectAcronym object
    resAltTitle4projectAcronym = new ResAltTitle4projectAcronym();
  }

  public void validate()
  {
    // First row at y = 0, each child s pixels after the previous one. With the button hidden:
    // label at 4 (130 wide), flag at 138, text field at 148, format at 302, so the row is 312 x
    // 18.
    int x = 0, y = 0;
    int h = 0, w = 0;
    int s = 4; // space between components
    // Label
    x = x + s;
    resAltTitle4projectAcronymLabel.setLocation(x, y);
    h = resAltTitle4projectAcronymLabel.getHeight();
    // A hidden label is shrunk to width 0, so the row moves left by 130, though the gap s is still
    // added.
    if (!resAltTitle4projectAcronymLabel.isVisible())
    {
      resAltTitle4projectAcronymLabel.setSize(0, resAltTitle4projectAcronymLabel.getHeight());
    }
    x = x + resAltTitle4projectAcronymLabel.getWidth() + s;
    // Flag Label
    resAltTitle4projectAcronymFlag.setLocation(x, y);
    resAltTitle4projectAcronymFlag.setForeground(java.awt.Color.red);
    if (resAltTitle4projectAcronymFlag.getHeight() > h) h = resAltTitle4projectAcronymFlag.getHeight();
    // The flag's width counts even when setRequired(false) hides it, so the text field keeps the
    // same x for required and optional fields.
    x = x + resAltTitle4projectAcronymFlag.getWidth() + s;
    // Text Field
    resAltTitle4projectAcronymXmlField.getComponent().setLocation(x, y);
    if (resAltTitle4projectAcronymXmlField.getComponent().getHeight() > h)
      h = resAltTitle4projectAcronymXmlField.getComponent().getHeight();
    x = x + resAltTitle4projectAcronymXmlField.getComponent().getWidth() + s;
    // Jbutton Edit
    if (resAltTitle4projectAcronymButton.isVisible())
    {
      // A visible 24 x 24 button pushes the format label 28 pixels right and makes the first row
      // 24 high.
      resAltTitle4projectAcronymButton.setLocation(x, y);
      if (resAltTitle4projectAcronymButton.getHeight() > h) h = resAltTitle4projectAcronymButton.getHeight();
      x = x + resAltTitle4projectAcronymButton.getWidth() + s;
    }
    // Format Label
    resAltTitle4projectAcronymFormat.setLocation(x, y);
    if (resAltTitle4projectAcronymFormat.getHeight() > h) h = resAltTitle4projectAcronymFormat.getHeight();
    // The width ends at the format label's right edge; h is the tallest first-row child's height.
    w = resAltTitle4projectAcronymFormat.getX() + resAltTitle4projectAcronymFormat.getWidth();
    // Type Component
    if (typeAttributeComponent.isVisible())
    {
      // The type component starts a second row at x = 0, not indented by s. For an 18-high first
      // row it sits at y = 22, and the total height is 18 + 4 + its own height, ending at its
      // bottom edge. The width becomes the wider of the two rows.
      x = 0; y = y + h + s;
      typeAttributeComponent.setLocation(x, y);
      h = h + typeAttributeComponent.getHeight();
      if (typeAttributeComponent.getWidth() > w) w = typeAttributeComponent.getWidth();
      h = h + s;
    }
    // Set own size
    setSize(new Dimension(w, h));
    // Validate
    super.validate();
  }

  /**
   * Set if the field is required
   */
  public void setRequired(boolean required)
  {
    resAltTitle4projectAcronymRequired = required;
    resAltTitle4projectAcronymFlag.setVisible(required);
    // Type required or not
    typeAttributeComponent.setRequired(required);
  }
  /**
   * Get if the field is required
   */
  public boolean getRequired()
  {
    return resAltTitle4projectAcronymRequired;
  }
  /**
   * Show an error color in the text field
   */
  public void showErrorColor()
  {
    // Text Field
    resAltTitle4projectAcronymXmlField.getComponent().setBackground(new java.awt.Color(0xFF, 0x9E, 0x99));
    // Select the tab with the field error
    java.awt.Container p = resAltTitle4projectAcronymXmlField.getComponent().getParent();
    // Every JPanel on the way up that is a tab of a JTabbedPane is selected, so nested tabs all
    // switch to show the field.
    while (p != null)
    {
      // Matching is by simple class name, so subclasses of JPanel or JTabbedPane are not
      // recognized as tabs.
      if ((p.getClass().getSimpleName().compareTo("JPanel") == 0)
        && (p.getParent() != null)
        && (p.getParent().getClass().getSimpleName().compareTo("JTabbedPane") == 0))
      {
        ((JTabbedPane) p.getParent()).setSelectedComponent(p);
      }
      p = p.getParent();
    }
    // Focus is requested after the tabs switch, so the field is already showing.
    resAltTitle4projectAcronymXmlField.getComponent().requestFocus();
  }
  /**
   * Hide possible errors colors of the text field
   */
  public void hideErrorColor()
  {
    resAltTitle4projectAcronymXmlField.getComponent().setBackground(resAltTitle4projectAcronymBackground);
  }
  /**
   * Get the data from the panel as ResAltTitle4projectAcronym object
   */
  public ResAltTitle4projectAcronym getResAltTitle4projectAcronym() throws ISO19115Exception, LanguageException
  {
    // Empty text fails only when the field is required; any non-empty text, whitespace included,
    // passes. The error color is cleared only on success, and the same component-owned object is
    // returned on every call, overwritten each time.
    try
    {
      // Check if required
      if (resAltTitle4projectAcronymRequired && resAltTitle4projectAcronymXmlField.getString().length() == 0)
      {
        throw new ISO19115Exception(
          Language.getInstance().getLabel("resAltTitle4projectAcronym") +
          Language.getInstance().getLabel("msgIsRequired"));
      }
      // Hide error color
      hideErrorColor();
      // Set ResAltTitle4projectAcronym content
      resAltTitle4projectAcronym.setContent(resAltTitle4projectAcronymXmlField.getString());
    }
    catch (ISO19115Exception e)
    {
      // Also reached when a language lookup fails while building the message. The type is not read
      // on failure, so the object keeps its previous type.
      showErrorColor();
      throw e;
    }
    catch (LanguageException e)
    {
      showErrorColor();
      throw e;
    }
    // Get type
    resAltTitle4projectAcronym.setType(typeAttributeComponent.getType());
    // Return
    return resAltTitle4projectAcronym;
  }
  /**
   * Set the ResAltTitle4projectAcronym object in the panel
   */
  public void setResAltTitle4projectAcronym(ResAltTitle4projectAcronym resAltTitle4projectAcronym)
  {
    // Only content and type are copied; the object passed in is not kept, so the getter still
    // returns this component's own object. Null clears the text.
    if (resAltTitle4projectAcronym != null)
    {
      // Set text field
      resAltTitle4projectAcronymXmlField.setString(resAltTitle4projectAcronym.getContent());
    }
    else
    {
      resAltTitle4projectAcronymXmlField.setString("");
    }
    // Set type
    if (resAltTitle4projectAcronym != null && resAltTitle4projectAcronym.getType() != null)
    {
      typeAttributeComponent.setType(resAltTitle4projectAcronym.getType());
    }
    else
    {
      typeAttributeComponent.setType(null);
    }
  }
  /**
   * Get the Type Component
   */
  public TypeAttributeComponent getTypeAttributeComponent()
  {
    return typeAttributeComponent;
  }
  /**
   * Set this panel reading the Node data
   */
  public void set(Node node) throws ISO19115Exception
  {
    // Set value
    resAltTitle4projectAcronym.set(node);
    // Set field
    setResAltTitle4projectAcronym(resAltTitle4projectAcronym);
  }
  /**
   * Set language in all components
   */
  public void setLanguage() throws LanguageException
  {
    // Replaces the placeholder texts set in initComponents. The label keeps its 130-pixel width
    // whatever the translated text's length.
    resAltTitle4projectAcronymLabel.setText(Language.getInstance().getLabel("resAltTitle4projectAcronym"));
    resAltTitle4projectAcronymLabel.setToolTipText(Language.getInstance().getLabelToolTip("resAltTitle","resAltTitle4projectAcronym"));
    resAltTitle4projectAcronymXmlField.getComponent().setToolTipText(Language.getInstance().getDefinition("resAltTitle4projectAcronym"));
    resAltTitle4projectAcronymFormat.setText(Language.getInstance().getFormat("resAltTitle4projectAcronym"));
    resAltTitle4projectAcronymFormat.setToolTipText(Language.getInstance().getFormat("resAltTitle4projectAcronym"));
    typeAttributeComponent.setLanguage();
  }
  /**
   * Enable or disable all components
   */
  public void setEnabled(boolean enable)
  {
    resAltTitle4projectAcronymLabel.setEnabled(enable);
    resAltTitle4projectAcronymFlag.setEnabled(enable);
    resAltTitle4projectAcronymXmlField.getComponent().setEnabled(enable);
    resAltTitle4projectAcronymFormat.setEnabled(enable);
    typeAttributeComponent.setEnabled(enable);
    // Super method
    super.setEnabled(enable);
  }
  /**
   * Allows to receive focus or not
   */
  public void setFocusable(boolean focusable)
  {
    resAltTitle4projectAcronymLabel.setFocusable(focusable);
    resAltTitle4projectAcronymFlag.setFocusable(focusable);
    resAltTitle4projectAcronymXmlField.getComponent().setFocusable(focusable);
    resAltTitle4projectAcronymFormat.setFocusable(focusable);
    typeAttributeComponent.setFocusable(focusable);
    // Super method
    super.setFocusable(focusable);
  }
  /**
   * Get the Item Label Component
   */
  public JLabel getLabel()
  {
    return resAltTitle4projectAcronymLabel;
  }
  /**
   * Get the Item Flag Component
   */
  public JLabel getFlag()
  {
    return resAltTitle4projectAcronymFlag;
  }
  /**
   * Get the Item XmlField
   */
  public XmlField getXmlField()
  {
    return resAltTitle4projectAcronymXmlField;
  }
  /**
   * Get the Item TextField Component
   */
  public JTextField getTextField()
  {
    // Throws ClassCastException if the XmlField's component is not a JTextField.
    return (JTextField)resAltTitle4projectAcronymXmlField.getComponent();
  }
  /**
   * Get the Item Label Format Component
   */
  public JLabel getFormat()
  {
    return resAltTitle4projectAcronymFormat;
  }
  /**
   * Set the Editor Factory; the edit button is shown only when one is set
   */
  public void setEditorFactory(XmlComponentEditorFactory xmlComponentEditorFactory)
  {
    // Only visibility changes here; validate() must run again for the button to get a place.
    resAltTitle4projectAcronymEditorFactory = xmlComponentEditorFactory;
    if (xmlComponentEditorFactory != null)
    {
      resAltTitle4projectAcronymButton.setVisible(true);
    }
    else
    {
      resAltTitle4projectAcronymButton.setVisible(false);
    }
  }
  /**
   * Button Edit Action: no edition is performed.
   */
  private void resAltTitle4projectAcronymEditActionPerformed(java.awt.event.ActionEvent evt)
  {
    boolean newOne = false;
  }
}
