/*
 * Builds a Swing editor for accessConsts content. The first row holds a label, a required flag, a
 * text field, an optional find-replace button and a format label. A nested
 * SDNIdent4accessConstsAttributeComponent for the attribute sits below that row. set(Node) fills a
 * shared AccessConsts fragment, and setAccessConsts splits it between the field and the nested
 * component; getAccessConsts validates the field and then gathers both parts back into that same
 * fragment. Required, enabled, focusable and language changes are passed on to the nested
 * component. The button appears only after setEditorFactory receives a non-null factory, and
 * clicking it hands this component to that factory's editor.
 */
package sylafen.xml.editors;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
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
import sylafen.xml.components.SDNIdent4accessConstsAttributeComponent;
import sylafen.xml.fragments.AccessConsts;

import org.w3c.dom.Node;

public  class AccessConstsFieldComponent extends JComponent
{
  private JLabel                              accessConstsLabel           = null;
  private JLabel                              accessConstsFlag            = null;
  private XmlField                            accessConstsXmlField        = null;
  private JLabel                              accessConstsFormat          = null;
  /**
   * Defaults to true; setRequired updates it together with the flag and the nested component's own
   * required setting.
   */
  private boolean                             accessConstsRequired        = true;
  private Color                               accessConstsBackground      = null;
  /**
   * Stays null until setEditorFactory is called. The button is hidden whenever this is null, so
   * the click handler only runs once a factory has been set.
   */
  private XmlComponentEditorFactory           accessConstsEditorFactory  = null;
  private JButton                             accessConstsButton          = null;
  private AccessConsts                        accessConsts                = null;
  private SDNIdent4accessConstsAttributeComponent sDNIdent4accessConstsAttributeComponent = null;

  /** Creates new form */
  public AccessConstsFieldComponent ()
  {
    initComponents ();
    validate ();
  }

  //-----------------------------------------------------------------------
  private void initComponents ()
  {
    int h = 18;
    // The nested component is created first but added last, so it comes after the row widgets in
    // child order.
    sDNIdent4accessConstsAttributeComponent = new SDNIdent4accessConstsAttributeComponent ();
    accessConstsLabel                            = new JLabel("accessConsts Label");
    accessConstsLabel.setSize(new Dimension(130, h));
    add(accessConstsLabel);
    accessConstsFlag                             = new JLabel("*");
    accessConstsFlag.setSize(new Dimension(6, h));
    accessConstsFlag.setForeground(Color.red);
    add(accessConstsFlag);
    accessConstsXmlField                         = new XmlTextField("");
    accessConstsXmlField.getComponent().setSize(new Dimension(150, h));
    accessConstsXmlField.getComponent().setToolTipText("accessConsts");
    accessConstsBackground = accessConstsXmlField.getComponent().getBackground();
    add(accessConstsXmlField.getComponent());
    accessConstsFormat                           = new JLabel("accessConsts Format");
    accessConstsFormat.setSize(new Dimension(10, h));
    add(accessConstsFormat);
    accessConstsButton = new JButton ();										
    accessConstsButton.setIcon(new ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
    accessConstsButton.addActionListener (new ActionListener ()
      {
        public void actionPerformed(ActionEvent evt)
        {
          accessConstsEditActionPerformed(evt);
        }
      });
    accessConstsButton.setSize(new Dimension(24, 24));
    add(accessConstsButton);
    // Hidden from the start; validate skips an invisible button, so no space is reserved for it
    // until a factory is set.
    accessConstsButton.setVisible(false);
    add(sDNIdent4accessConstsAttributeComponent);
    accessConsts = new AccessConsts();
  }
  //-----------------------------------------------------------------------
  public void validate ()
  {
    // x moves across the row, h tracks the tallest child, and s is the 4-pixel gap. Without the
    // button, the format label sits at 302 and w is 312. With the button, the button sits at 302,
    // the format label at 302+24+4=330, w is 340, and h rises to 24.
    int x = 0, y = 0,h = 0,w = 0, s = 4;
    //accessConstsLabel
    x += s;
    accessConstsLabel.setLocation(x, y);
    h = accessConstsLabel.getHeight();
    x += accessConstsLabel.getWidth() + s;
    //accessConstsFlag
    accessConstsFlag.setLocation(x, y);
    accessConstsFlag.setForeground(Color.red);
    if (accessConstsFlag.getHeight() > h)
      h = accessConstsFlag.getHeight();
    x += accessConstsFlag.getWidth () + s;
    //accessConstsXmlField
    accessConstsXmlField.getComponent().setLocation(x, y);
    if (accessConstsXmlField.getComponent().getHeight() > h)
      h = accessConstsXmlField.getComponent().getHeight();
    x += accessConstsXmlField.getComponent().getWidth () + s;
    //accessConstsButton
    if (accessConstsButton.isVisible ())
      {
        accessConstsButton.setLocation (x, y);
        if (accessConstsButton.getHeight() > h)
	  h = accessConstsButton.getHeight ();
        x += accessConstsButton.getWidth() + s;
      }

    //accessConstsFormat     
    accessConstsFormat.setLocation(x, y);
    if (accessConstsFormat.getHeight() > h)
      h = accessConstsFormat.getHeight();
    w = accessConstsFormat.getX() +
      accessConstsFormat.getWidth();

    // A visible nested component takes a second row at x=0 and y=h+4. The total height becomes h
    // plus the nested height plus a 4-pixel bottom gap. For example, a row height of 18 and a
    // nested height of 18 give y=22 and h=40. The width is the larger of the two rows.
    if (sDNIdent4accessConstsAttributeComponent.isVisible())
      {
        x = 0;
        y += h;
        y += s;
        sDNIdent4accessConstsAttributeComponent.setLocation(x, y);
        h += sDNIdent4accessConstsAttributeComponent.getHeight();
        if (sDNIdent4accessConstsAttributeComponent.getWidth() > w)
          w = sDNIdent4accessConstsAttributeComponent.getWidth();
        h += s;
      }
    setSize(new Dimension (w, h));
    super.validate();
  }
  //-----------------------------------------------------------------------
  public void setRequired (boolean required)
  {
    accessConstsRequired = required;
    accessConstsFlag.setVisible(required);
    // Passing the flag on means the nested attribute's own required check follows the element's
    // setting.
    sDNIdent4accessConstsAttributeComponent.setRequired(required);

  }
  //-----------------------------------------------------------------------
  public boolean getRequired ()
  {
    return accessConstsRequired;
  }
  //-----------------------------------------------------------------------
  public AccessConsts getAccessConsts  () throws ISO19115Exception, LanguageException
  {
    // Only empty text fails the check. The message uses the localized label followed by the
    // literal English text " is required".
    if (accessConstsRequired && accessConstsXmlField.getString().length() == 0)
      {
        accessConstsXmlField.getComponent().setBackground(new Color(255, 158, 153));
        // Walks up the ancestors and selects every tab whose JPanel directly holds this field's
        // branch, then requests focus so the user lands on the empty field.
        Container parent = accessConstsXmlField.getComponent().getParent();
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
        accessConstsXmlField.getComponent().requestFocus();
        throw new ISO19115Exception(Language.getInstance().getLabel("accessConsts") + " is required");
      }
    else
      accessConstsXmlField.getComponent().setBackground(accessConstsBackground);
    accessConsts.setContent              (accessConstsXmlField.getString ());
    // The content is written before the nested attribute is read, so if the nested getter throws,
    // the fragment already holds the new content.
    accessConsts.setSDNIdent4accessConsts(sDNIdent4accessConstsAttributeComponent.getSDNIdent4accessConsts());
    return                      accessConsts;
  }
  //-----------------------------------------------------------------------
  public void setAccessConsts (AccessConsts accessConsts)
  {
    // Unlike the setter in the attribute component, this one has no null check, so a null argument
    // throws NullPointerException.
    accessConstsXmlField.setString               (accessConsts.getContent());
    sDNIdent4accessConstsAttributeComponent.setSDNIdent4accessConsts(accessConsts.getSDNIdent4accessConsts());

  }
  //-----------------------------------------------------------------------
  public SDNIdent4accessConstsAttributeComponent getSDNIdent4accessConstsAttributeComponent()
  {
    return                      sDNIdent4accessConstsAttributeComponent;
  }
  //-----------------------------------------------------------------------
  public void set(Node node) throws ISO19115Exception 
  {

    // The node is parsed into the shared fragment, replacing its earlier content, and is then
    // split between the field and the nested component.
    accessConsts.set(node);
    setAccessConsts(accessConsts);
  }
  //-----------------------------------------------------------------------
  public void setLanguage() throws LanguageException
  {
    accessConstsLabel.setText(Language.getInstance().getLabel("accessConsts"));
    accessConstsLabel.setToolTipText(Language.getInstance().getLabelToolTip("accessConsts","accessConsts"));
    accessConstsXmlField.getComponent().setToolTipText(Language.getInstance().getDefinition("accessConsts"));
    accessConstsFormat.setText(Language.getInstance().getFormat("accessConsts"));
    accessConstsFormat.setToolTipText(Language.getInstance().getFormat("accessConsts"));
    // The nested component is relabelled last, so a lookup failure higher up stops it from being
    // updated.
    sDNIdent4accessConstsAttributeComponent.setLanguage();

  }
  //-----------------------------------------------------------------------
  public void setEnabled(boolean enabled)
  {
    accessConstsLabel.setEnabled(enabled);
    accessConstsFlag.setEnabled(enabled);
    accessConstsXmlField.getComponent().setEnabled(enabled);
    accessConstsFormat.setEnabled(enabled);
    sDNIdent4accessConstsAttributeComponent.setEnabled(enabled);
    super.setEnabled(enabled);
  }
  //-----------------------------------------------------------------------
  public void setFocusable(boolean focusable)
  {
    accessConstsLabel.setFocusable(focusable);
    accessConstsFlag.setFocusable(focusable);
    accessConstsXmlField.getComponent().setFocusable(focusable);
    accessConstsFormat.setFocusable(focusable);
    sDNIdent4accessConstsAttributeComponent.setFocusable(focusable);
    super.setFocusable(focusable);
  }
  //-----------------------------------------------------------------------
  public JLabel getLabel()
  {
    return accessConstsLabel;
  }
  //-----------------------------------------------------------------------
  public JLabel getFlag()
  {
    return accessConstsFlag;
  }
  //-----------------------------------------------------------------------
  public JTextField getTextField()
  {
    return (JTextField)accessConstsXmlField.getComponent();
  }
  //-----------------------------------------------------------------------
  public JLabel getFormat()
  {
    return accessConstsFormat;
  }
  //-----------------------------------------------------------------------
  public void setEditorFactory(XmlComponentEditorFactory xmlComponentEditorFactory)
  {
    accessConstsEditorFactory = xmlComponentEditorFactory;
    // validate decides by the button's visibility, so the row only makes or removes room for the
    // button the next time validate runs.
    if (xmlComponentEditorFactory != null)
      accessConstsButton.setVisible(true);
    else
      accessConstsButton.setVisible(false);
  }
  //-----------------------------------------------------------------------
  private void accessConstsEditActionPerformed(ActionEvent evt)
  {
    // Always passes false as newOne, together with the "accessConsts" key and this component, to
    // the editor that the factory returns.
    boolean newOne = false;
    try {
      accessConstsEditorFactory.getXmlComponentEditor().edit(newOne, "accessConsts", this);
    } catch (ISO19115Exception ex) {
      // Errors from the editor are passed to Sylafen.catchError with this component as context,
      // because an action listener cannot throw a checked exception.
      sylafen.Sylafen.catchError(this, ex);
    }
  }
  //-----------------------------------------------------------------------
}
