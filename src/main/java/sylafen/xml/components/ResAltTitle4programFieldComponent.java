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
import sylafen.xml.fragments.ResAltTitle4program;

import org.w3c.dom.Node;

/**
 * Panel for ResAltTitle4program field
 */
public class ResAltTitle4programFieldComponent extends JComponent
{
  /**
   * Field Label
   */
  private JLabel resAltTitle4programLabel = null;
  /**
   * Required Flag
   */
  private JLabel resAltTitle4programFlag = null;
  /**
   * Text Field
   */
  private XmlField resAltTitle4programXmlField = null;
  /**
   * Data Format Label
   */
  private JLabel resAltTitle4programFormat = null;
  /**
   * Flag: field required
   */
  private boolean resAltTitle4programRequired = true;
  /**
   * Default background color of the text field, restored when errors are hidden
   */
  private java.awt.Color resAltTitle4programBackground = null;
  /**
   * Editor Factory
   */
  private XmlComponentEditorFactory resAltTitle4programEditorFactory = null;
  /**
   * Edit Button
   */
  private JButton resAltTitle4programButton = null;
  /**
   * ResAltTitle4program object
   */
  private ResAltTitle4program resAltTitle4program = null;
  /**
   * Constructor
   */
  public ResAltTitle4programFieldComponent()
  {
    super();
    initComponents();
    // Laid out once here so the component has a size before it is added anywhere. Later changes
    // (hidden label, button shown) take effect only when validate() runs again.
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
    // Label
    resAltTitle4programLabel = new JLabel("resAltTitle Label");
    resAltTitle4programLabel.setSize(new Dimension(130, h));
    add(resAltTitle4programLabel);
    // Flag Label
    resAltTitle4programFlag = new JLabel("*");
    resAltTitle4programFlag.setSize(new Dimension(6, h));
    resAltTitle4programFlag.setForeground(java.awt.Color.red);
    add(resAltTitle4programFlag);
    // TextField
    resAltTitle4programXmlField = new XmlTextField("");
    resAltTitle4programXmlField.getComponent().setSize(new Dimension(150, h));
    resAltTitle4programXmlField.getComponent().setToolTipText("resAltTitle");
    // Taken before any error color is applied, so hideErrorColor() can put the original background
    // back.
    resAltTitle4programBackground = resAltTitle4programXmlField.getComponent().getBackground();
    add(resAltTitle4programXmlField.getComponent());
    // Format Label
    resAltTitle4programFormat = new JLabel("resAltTitle Format");
    resAltTitle4programFormat.setSize(new Dimension(10, h));
    add(resAltTitle4programFormat);
    // Jbutton Edit
    resAltTitle4programButton = new JButton();
    resAltTitle4programButton.setIcon(new javax.swing.ImageIcon(
      getClass().getResource("/sylafen/images/edit-find-replace.png")));
    resAltTitle4programButton.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        resAltTitle4programEditActionPerformed(evt);
      }
    });
    resAltTitle4programButton.setSize(new Dimension(24, 24));
    add(resAltTitle4programButton);
    // Hidden until setEditorFactory gets a non-null factory; while hidden, validate() leaves no
    // room for it.
    resAltTitle4programButton.setVisible(false);
    // Create new ResAltTitle4program object
    resAltTitle4program = new ResAltTitle4program();
  }

  public void validate()
  {
    // Children sit in one row at y = 0, each s pixels after the previous one. With the button
    // hidden: label at 4 (130 wide), flag at 138, text field at 148, format at 302, so the size is
    // 312 x 18.
    int x = 0, y = 0;
    int h = 0, w = 0;
    int s = 4; // space between components
    // Label
    x = x + s;
    resAltTitle4programLabel.setLocation(x, y);
    h = resAltTitle4programLabel.getHeight();
    // A hidden label is shrunk to width 0, so the row moves left by 130, though the gap s is still
    // added.
    if (!resAltTitle4programLabel.isVisible())
    {
      resAltTitle4programLabel.setSize(0, resAltTitle4programLabel.getHeight());
    }
    x = x + resAltTitle4programLabel.getWidth() + s;
    // Flag Label
    resAltTitle4programFlag.setLocation(x, y);
    resAltTitle4programFlag.setForeground(java.awt.Color.red);
    if (resAltTitle4programFlag.getHeight() > h) h = resAltTitle4programFlag.getHeight();
    // The flag's width counts even when setRequired(false) hides it, so the text field keeps the
    // same x for required and optional fields.
    x = x + resAltTitle4programFlag.getWidth() + s;
    // Text Field
    resAltTitle4programXmlField.getComponent().setLocation(x, y);
    if (resAltTitle4programXmlField.getComponent().getHeight() > h)
      h = resAltTitle4programXmlField.getComponent().getHeight();
    x = x + resAltTitle4programXmlField.getComponent().getWidth() + s;
    // Jbutton Edit
    if (resAltTitle4programButton.isVisible())
    {
      // A visible 24 x 24 button pushes the format label 28 pixels right (312 to 340 wide) and
      // makes the row 24 high.
      resAltTitle4programButton.setLocation(x, y);
      if (resAltTitle4programButton.getHeight() > h) h = resAltTitle4programButton.getHeight();
      x = x + resAltTitle4programButton.getWidth() + s;
    }
    // Format Label
    resAltTitle4programFormat.setLocation(x, y);
    if (resAltTitle4programFormat.getHeight() > h) h = resAltTitle4programFormat.getHeight();
    // The width ends at the format label's right edge; h is the tallest child's height.
    w = resAltTitle4programFormat.getX() + resAltTitle4programFormat.getWidth();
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
    resAltTitle4programRequired = required;
    // Besides the star, this flag decides whether empty text is rejected in
    // getResAltTitle4program.
    resAltTitle4programFlag.setVisible(required);
  }
  /**
   * Get if the field is required
   */
  public boolean getRequired()
  {
    return resAltTitle4programRequired;
  }
  /**
   * Show an error color in the text field
   */
  public void showErrorColor()
  {
    // Text Field
    resAltTitle4programXmlField.getComponent().setBackground(new java.awt.Color(0xFF, 0x9E, 0x99));
    // Select the tab with the field error
    java.awt.Container p = resAltTitle4programXmlField.getComponent().getParent();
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
    resAltTitle4programXmlField.getComponent().requestFocus();
  }
  /**
   * Hide possible errors colors of the text field
   */
  public void hideErrorColor()
  {
    resAltTitle4programXmlField.getComponent().setBackground(resAltTitle4programBackground);
  }
  /**
   * Get the data from the panel as ResAltTitle4program object
   */
  public ResAltTitle4program getResAltTitle4program() throws ISO19115Exception, LanguageException
  {
    // Empty text fails only when the field is required; any non-empty text, whitespace included,
    // passes. The error color is cleared only on success, and the same component-owned object is
    // returned on every call, overwritten each time.
    try
    {
      // Check if required
      if (resAltTitle4programRequired && resAltTitle4programXmlField.getString().length() == 0)
      {
        throw new ISO19115Exception(
          Language.getInstance().getLabel("resAltTitle4program") +
          Language.getInstance().getLabel("msgIsRequired"));
      }
      // Hide error color
      hideErrorColor();
      // Set ResAltTitle4program content
      resAltTitle4program.setContent(resAltTitle4programXmlField.getString());
    }
    catch (ISO19115Exception e)
    {
      // Also reached when a language lookup fails while building the message.
      showErrorColor();
      throw e;
    }
    catch (LanguageException e)
    {
      showErrorColor();
      throw e;
    }
    // Return
    return resAltTitle4program;
  }
  /**
   * Set the ResAltTitle4program object in the panel
   */
  public void setResAltTitle4program(ResAltTitle4program resAltTitle4program)
  {
    // Only the content is copied; the object passed in is not kept, so the getter still returns
    // this component's own object. Null clears the text.
    if (resAltTitle4program != null)
    {
      // Set text field
      resAltTitle4programXmlField.setString(resAltTitle4program.getContent());
    }
    else
    {
      resAltTitle4programXmlField.setString("");
    }
  }
  /**
   * Set this panel reading the Node data
   */
  public void set(Node node) throws ISO19115Exception
  {
    // Set value
    resAltTitle4program.set(node);
    // Set field
    setResAltTitle4program(resAltTitle4program);
  }
  /**
   * Set language in all components
   */
  public void setLanguage() throws LanguageException
  {
    // Replaces the placeholder texts set in initComponents. The label keeps its 130-pixel width
    // whatever the translated text's length.
    resAltTitle4programLabel.setText(Language.getInstance().getLabel("resAltTitle4program"));
    resAltTitle4programLabel.setToolTipText(Language.getInstance().getLabelToolTip("resAltTitle","resAltTitle4program"));
    resAltTitle4programXmlField.getComponent().setToolTipText(Language.getInstance().getDefinition("resAltTitle4program"));
    resAltTitle4programFormat.setText(Language.getInstance().getFormat("resAltTitle4program"));
    resAltTitle4programFormat.setToolTipText(Language.getInstance().getFormat("resAltTitle4program"));
  }
  /**
   * Enable or disable all components
   */
  public void setEnabled(boolean enable)
  {
    resAltTitle4programLabel.setEnabled(enable);
    resAltTitle4programFlag.setEnabled(enable);
    resAltTitle4programXmlField.getComponent().setEnabled(enable);
    resAltTitle4programFormat.setEnabled(enable);
    // Super method
    super.setEnabled(enable);
  }
  /**
   * Allows to receive focus or not
   */
  public void setFocusable(boolean focusable)
  {
    resAltTitle4programLabel.setFocusable(focusable);
    resAltTitle4programFlag.setFocusable(focusable);
    resAltTitle4programXmlField.getComponent().setFocusable(focusable);
    resAltTitle4programFormat.setFocusable(focusable);
    // Super method
    super.setFocusable(focusable);
  }
  /**
   * Get the Item Label Component
   */
  public JLabel getLabel()
  {
    return resAltTitle4programLabel;
  }
  /**
   * Get the Item Flag Component
   */
  public JLabel getFlag()
  {
    return resAltTitle4programFlag;
  }
  /**
   * Get the Item XmlField
   */
  public XmlField getXmlField()
  {
    return resAltTitle4programXmlField;
  }
  /**
   * Get the Item TextField Component
   */
  public JTextField getTextField()
  {
    // Throws ClassCastException if the XmlField's component is not a JTextField.
    return (JTextField)resAltTitle4programXmlField.getComponent();
  }
  /**
   * Get the Item Label Format Component
   */
  public JLabel getFormat()
  {
    return resAltTitle4programFormat;
  }
  /**
   * Set the Editor Factory; the edit button is shown only when one is set
   */
  public void setEditorFactory(XmlComponentEditorFactory xmlComponentEditorFactory)
  {
    // Only visibility changes here; validate() must run again for the button to get a place.
    resAltTitle4programEditorFactory = xmlComponentEditorFactory;
    if (xmlComponentEditorFactory != null)
    {
      resAltTitle4programButton.setVisible(true);
    }
    else
    {
      resAltTitle4programButton.setVisible(false);
    }
  }
  /**
   * Button Edit Action: no edition is performed.
   */
  private void resAltTitle4programEditActionPerformed(java.awt.event.ActionEvent evt)
  {
    boolean newOne = false;
  }
}
