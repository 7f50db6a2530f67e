/*
 * Builds a one-row Swing input for a year value: a caption label, a red required marker, an entry
 * field, an optional edit button and a format label, all placed by hand from left to right in
 * validate. The constructor first builds a plain XmlTextField and then swaps it for an
 * ISO8601DateTextField built with two "yyyy" patterns. setLanguage fills in the texts from the
 * Language singleton. set(Node) loads the XML into a Begin4year fragment the component keeps and
 * copies it into the field. getBegin4year checks the required rule, turns the error highlight on
 * or off, and writes the text back into that same fragment.
 */
package sylafen.xml.components;

import java.awt.Color;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.ISO8601DateTextField;
import sylafen.xml.XmlComponentEditorFactory;
import sylafen.xml.XmlField;
import sylafen.xml.XmlTextField;
import sylafen.xml.fragments.Begin4year;

/**
 * Uses ISO8601DateTextField to display Begin4year in format: yyyy
 * @see sylafen.language.Language Language for Sylafen XML fields
 */
public class Begin4yearFieldComponent extends javax.swing.JComponent {
    private JLabel begin4yearLabel = null;
    /**
     * A red "*" that setRequired shows or hides; validate still keeps its 6-pixel slot when it is
     * hidden.
     */
    private JLabel begin4yearFlag = null;
    /**
     * Reassigned once in the constructor, so every method after construction works on the date
     * field and not on the XmlTextField made in initComponents.
     */
    private XmlField begin4yearXmlField = null;
    private JLabel begin4yearFormat = null;
    /**
     * Starts true, so an empty field makes getBegin4year throw until setRequired(false) is called.
     */
    private boolean begin4yearRequired = true;
    /**
     * Captured from the first XmlTextField before the swap; hideErrorColor paints this colour onto
     * the date field.
     */
    private Color begin4yearBackground = null;
    private XmlComponentEditorFactory begin4yearEditorFactory = null;
    private JButton begin4yearButton = null;
    /**
     * One fragment for the whole life of the component: set(Node) parses into it and getBegin4year
     * writes into it and returns it.
     */
    private Begin4year begin4year = null;
    
     /** Creates new form Begin4yearFieldComponent with its JTextFields **/
    public Begin4yearFieldComponent() {
        initComponents();
        // The old field was sized 150x18 in initComponents, so h is 18 and the date field becomes
        // 44x18.
        int h = begin4yearXmlField.getComponent().getHeight();
        remove(begin4yearXmlField.getComponent());
        begin4yearXmlField =  new ISO8601DateTextField(new SimpleDateFormat("yyyy"),
                new SimpleDateFormat("yyyy")); //getComponent() returns a JTextField
        begin4yearXmlField.getComponent().setSize(44, h);
        // Widens the format label from the 10 pixels given in initComponents to 100 pixels.
        begin4yearFormat.setSize(100, h);

        add(begin4yearXmlField.getComponent());
        // Runs after the new field is added so that it gets its position and the component gets
        // its total size.
        validate();
    }

    /** This method is called from within the constructor to
     * initialize the form. */
    private void initComponents() {


        // One row height shared by the label, flag, field and format label; the button alone is
        // 24x24.
        int h = 18;
        begin4yearLabel = new javax.swing.JLabel("begin Label");
        begin4yearLabel.setSize(new java.awt.Dimension(130, h));
        add(begin4yearLabel);

        begin4yearFlag = new javax.swing.JLabel("*");
        begin4yearFlag.setSize(new java.awt.Dimension(6, h));
        begin4yearFlag.setForeground(java.awt.Color.red);
        add(begin4yearFlag);

        begin4yearXmlField = new XmlTextField("");
        begin4yearXmlField.getComponent().setSize(new java.awt.Dimension(150,h));
        begin4yearXmlField.getComponent().setToolTipText("begin");
        begin4yearBackground = begin4yearXmlField.getComponent().getBackground();
        add(begin4yearXmlField.getComponent());

        begin4yearFormat = new javax.swing.JLabel("begin Format");
        begin4yearFormat.setSize(new java.awt.Dimension(10, h));
        add(begin4yearFormat);

        begin4yearButton = new JButton();
        begin4yearButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        begin4yearButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                begin4yearEditActionPerformed(evt);
            }
        });
        begin4yearButton.setSize(new java.awt.Dimension(24, 24));
        add(begin4yearButton);
        // Kept hidden until setEditorFactory receives a non-null factory.
        begin4yearButton.setVisible(false);

        begin4year = new Begin4year();
    }

    /** Set position of labels, text field, format and button */
    @Override
    public void validate() {
        // Example with the constructor's sizes and the button hidden: the label is at x=4, the
        // flag at 4+130+4=138, the field at 138+6+4=148, the format label at 148+44+4=196, so
        // w=196+100=296 and h=18.
        int x = 0, y = 0;
        int h = 0, w = 0;
        int s = 4;

        x = x + s;
        begin4yearLabel.setLocation(x,y);
        h = begin4yearLabel.getHeight();
        // A hidden label has its width set to 0, so the next item moves left by the label's old
        // width.
        if (begin4yearLabel.isVisible() == false) {
            begin4yearLabel.setSize(0, begin4yearLabel.getHeight());
        }
        x = x + begin4yearLabel.getWidth() + s;

        begin4yearFlag.setLocation(x, y);
        // The red colour is set again on every layout pass, not only in initComponents.
        begin4yearFlag.setForeground(java.awt.Color.red);
        if (begin4yearFlag.getHeight() > h) {
            h = begin4yearFlag.getHeight();
        }
        x = x + begin4yearFlag.getWidth() + s;

        begin4yearXmlField.getComponent().setLocation(x, y);
        if (begin4yearXmlField.getComponent().getHeight() > h) {
            h = begin4yearXmlField.getComponent().getHeight();
        }
        x = x + begin4yearXmlField.getComponent().getWidth() + s;

        // The button takes a slot only while it is visible; once it shows, the format label moves
        // 28 pixels to the right (24 plus the 4-pixel gap).
        if (begin4yearButton.isVisible()) {
            begin4yearButton.setLocation(x,y);
            if (begin4yearButton.getHeight() > h) {
                h = begin4yearButton.getHeight();
            }
            x = x + begin4yearButton.getWidth() + s;
        }

        begin4yearFormat.setLocation(x, y);
        if (begin4yearFormat.getHeight() > h) {
            h = begin4yearFormat.getHeight();
        }
        // The total width ends at the format label's right edge, and h is the tallest item in the
        // row.
        w = begin4yearFormat.getX() + begin4yearFormat.getWidth();

        setSize(new java.awt.Dimension(w, h));
        super.validate();
    }


    public void setRequired(boolean flag) {
        begin4yearRequired = flag;
        // Only the marker's visibility changes; the row layout keeps its width either way.
        begin4yearFlag.setVisible(flag);
    }


    public boolean getRequired() {
        return begin4yearRequired;
    }


    public void showErrorColor() {
        // Paints a fixed error colour; hideErrorColor is the only method here that restores the
        // saved background.
        begin4yearXmlField.getComponent().setBackground(new java.awt.Color(255, 158, 153));

        // Walks every ancestor up to the top so that each enclosing tab holding the field gets
        // selected, including nested tabbed panes.
        java.awt.Container parent = begin4yearXmlField.getComponent().getParent();
        while (parent != null) {
            // Compares exact simple class names, so a JPanel subclass with another name, or a
            // parent that only subclasses JTabbedPane, is not matched.
            if (parent.getClass().getSimpleName().compareTo("JPanel") == 0) {
                if (parent.getParent() != null) {
                    if (parent.getParent().getClass().getSimpleName().compareTo("JTabbedPane") == 0) {
                        ((javax.swing.JTabbedPane) parent.getParent()).setSelectedComponent(parent);
                    }
                }
            }
            parent = parent.getParent();
        }
        // Focus is requested after the tabs are switched so that the field is showing when it asks
        // for focus.
        begin4yearXmlField.getComponent().requestFocus();
    }

    public void hideErrorColor() {
        begin4yearXmlField.getComponent().setBackground(begin4yearBackground);
    }

    /**
     * Creates Begin4year from user input
     * @return Begin4year holding the content of the text field
     */
    public Begin4year getBegin4year() throws ISO19115Exception, LanguageException {
        try {
            // An empty string fails only while the field is required; when it is not required, an
            // empty string is stored as the content.
            if (begin4yearRequired && (begin4yearXmlField.getString().length() == 0)) {
                throw new ISO19115Exception(sylafen.language.Language.getInstance().getLabel("begin4year")
                    +sylafen.language.Language.getInstance().getLabel("msgIsRequired"));
            }

            // The highlight is cleared before setContent; if setContent throws ISO19115Exception,
            // the catch paints the error colour back.
            hideErrorColor();
            begin4year.setContent(begin4yearXmlField.getString());

        } catch(ISO19115Exception e) {
            showErrorColor();
            throw e;
        } catch (LanguageException e) {
            // A LanguageException can only come from building the message text, yet the field is
            // still highlighted before it is rethrown.
            showErrorColor();
            throw e;
        }
        // Returns the same instance on every call, so a caller holding an earlier result sees
        // later edits.
        return begin4year;
    } //end of getBegin4year()


    public void setBegin4year(Begin4year pBegin4year) {
        // A null argument clears the field; the kept fragment is not replaced by the argument in
        // either case.
        if (pBegin4year != null) {
            begin4yearXmlField.setString(pBegin4year.getContent());
        }
        else {
             begin4yearXmlField.setString("");
        }
    } //end of setBegin4year()


    public void set(org.w3c.dom.Node ChildNode) throws sylafen.xml.ISO19115Exception {
        // Parses first and copies second, so if parsing throws, the field keeps its old text.
        begin4year.set(ChildNode);
        setBegin4year(begin4year);
    } //end of set(ChildNode)


    public void setLanguage() throws sylafen.language.LanguageException {
        begin4yearLabel.setText(sylafen.language.Language.getInstance().getLabel("begin4year"));
        // The tooltip lookup uses the key pair "begin" and "begin4year", while the other lookups
        // use "begin4year" alone.
        begin4yearLabel.setToolTipText(sylafen.language.Language.getInstance().getLabelToolTip("begin", "begin4year"));
        begin4yearXmlField.getComponent().setToolTipText(sylafen.language.Language.getInstance().getDefinition("begin4year"));
        begin4yearFormat.setText(sylafen.language.Language.getInstance().getFormat("begin4year"));
        begin4yearFormat.setToolTipText(sylafen.language.Language.getInstance().getFormat("begin4year"));
    } //end of setLanguage


    /**
     * The edit button is not part of this enable or disable.
     */
    public void setEnabled(boolean flag) {
        begin4yearLabel.setEnabled(flag);
        begin4yearFlag.setEnabled(flag);
        begin4yearXmlField.getComponent().setEnabled(flag);
        begin4yearFormat.setEnabled(flag);
        super.setEnabled(flag);
    }

    public void setFocusable(boolean flag) {
        begin4yearLabel.setFocusable(flag);
        begin4yearFlag.setFocusable(flag);
        begin4yearXmlField.getComponent().setFocusable(flag);
        begin4yearFormat.setFocusable(flag);
        super.setFocusable(flag);
    }

    public JLabel getLabel() {
        return begin4yearLabel;
    }

    public JLabel getFlag() {
        return begin4yearFlag;
    }

    public XmlField getXmlField() {
        return begin4yearXmlField;
    }

    public JTextField getTextField() {
        // Throws ClassCastException if the field's component is not a JTextField.
        return ((JTextField) begin4yearXmlField.getComponent()); //type casting
    }

    public JLabel getFormat() {
        return begin4yearFormat;
    }

    public void setEditorFactory(XmlComponentEditorFactory pEditorFactory) {
        begin4yearEditorFactory = pEditorFactory;
        // Only the visibility of the button changes here; validate must run again for the format
        // label to move.
        if (pEditorFactory != null) {
            begin4yearButton.setVisible(true);
        } else {
            begin4yearButton.setVisible(false);
        }
    }

    private void begin4yearEditActionPerformed(java.awt.event.ActionEvent evt) {
        boolean newOne = false;
    } //end of begin4yearEditActionPerformed


}
