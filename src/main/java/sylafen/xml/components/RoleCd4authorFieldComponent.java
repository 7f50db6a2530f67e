/*
 * Holds one Value4authorAttributeComponent and an optional edit button, and maps a RoleCd4author
 * fragment to and from that child. set(node) parses into the single internal fragment and hands
 * its value to the child. getRoleCd4author copies the child's value back into that fragment and
 * returns it. validate places the child with the button to its right when the button is shown,
 * then sets the component's own size.
 */
package sylafen.xml.components;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JComponent;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditorFactory;
import sylafen.xml.fragments.RoleCd4author;

public class RoleCd4authorFieldComponent extends JComponent {

    private XmlComponentEditorFactory roleCd4authorEditorFactory = null;
    private JButton roleCd4authorButton = null;

    private RoleCd4author roleCd4author = null;
    private Value4authorAttributeComponent value4authorAttributeComponent = null;


    public RoleCd4authorFieldComponent(){
        initComponents();
        this.validate();
    }
    private void initComponents() {

        int h = 18;

        value4authorAttributeComponent = new Value4authorAttributeComponent();

        roleCd4authorButton = new javax.swing.JButton();
        roleCd4authorButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        roleCd4authorButton.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(java.awt.event.ActionEvent evt){
                roleCd4authorEditActionPerformed(evt);
            }
        });
        roleCd4authorButton.setSize(new Dimension(24,24));
        this.add(roleCd4authorButton);
        // Hidden until setEditorFactory receives a non-null factory.
        roleCd4authorButton.setVisible(false);


        this.add(value4authorAttributeComponent);

        roleCd4author = new RoleCd4author();
    }
    @Override
    public void validate(){
        // Everything, the button included, is laid out only while the child is visible; otherwise
        // the component becomes 0 by 0. With a 200 by 22 child, the child goes to (0,4) with h=22
        // and w=200. A visible button goes to (200,4), raises h to 24 and w to 228, and the final
        // 4 makes h 28 (26 without the button).
        int x = 0, y = 0, h = 0, w = 0;
        int s = 4;

        if( value4authorAttributeComponent.isVisible() ){
            x = 0;
            // h is still 0 here, so y is just the 4-pixel gap.
            y += h;
            y += s;
            value4authorAttributeComponent.setLocation(x,y);
            h += value4authorAttributeComponent.getHeight();
            if( value4authorAttributeComponent.getWidth() > w )
                w = value4authorAttributeComponent.getWidth();
            x += w;
            if( roleCd4authorButton.isVisible() ){
                roleCd4authorButton.setLocation(x, y);
                if( roleCd4authorButton.getHeight() > h)
                    h = roleCd4authorButton.getHeight();
                w += roleCd4authorButton.getWidth() + s;
            }
            h += s;
        }

        setSize(new java.awt.Dimension(w,h));
        super.validate();
    }
 
    public RoleCd4author getRoleCd4author() throws ISO19115Exception, LanguageException{

        // Returns the shared fragment, updated with whatever value the child reports.
        roleCd4author.setValue4author(value4authorAttributeComponent.getValue4author());

        return roleCd4author;
    }
    public void setRoleCd4author(RoleCd4author roleCd4author){

        // A null fragment, or one without a value, clears the child.
        if( roleCd4author != null && roleCd4author.getValue4author() != null ){
            value4authorAttributeComponent.setValue4author(roleCd4author.getValue4author());

        }else
            value4authorAttributeComponent.setValue4author(null);

    }
    public Value4authorAttributeComponent getValue4authorAttributeComponent(){
        return value4authorAttributeComponent;
    }

    public void set(org.w3c.dom.Node node) throws ISO19115Exception{

        // Parsing fills the internal fragment, which is then shown through setRoleCd4author; if
        // parsing throws, the child is left unchanged.
        roleCd4author.set(node);

        setRoleCd4author(roleCd4author);
    }
    public void setLanguage() throws LanguageException{

        value4authorAttributeComponent.setLanguage();
    }

    @Override
    public void setEnabled(boolean enabled){

        value4authorAttributeComponent.setEnabled(enabled);


        super.setEnabled(enabled);
    }

    @Override
    public void setFocusable(boolean focusable){

        value4authorAttributeComponent.setFocusable(focusable);

        super.setFocusable(focusable);
    }

    public void setEditorFactory(XmlComponentEditorFactory xmlComponentEditorFactory){
        if( xmlComponentEditorFactory != null ){
            // The button is not laid out here; only a later validate places it and counts it in
            // the width.
            roleCd4authorEditorFactory = xmlComponentEditorFactory;
            roleCd4authorButton.setVisible(true);
        }else{
            roleCd4authorEditorFactory = null;
            roleCd4authorButton.setVisible(false);
        }
    }


    private void roleCd4authorEditActionPerformed(java.awt.event.ActionEvent evt){
        boolean newOne = false;
    }
}
