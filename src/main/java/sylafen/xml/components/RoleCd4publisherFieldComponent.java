/*
 * Holds a single Value4publisherAttributeComponent together with an edit button, and carries a
 * RoleCd4publisher fragment's value into and out of that child. set(node) parses the node into the
 * one internal fragment and passes its value down. getRoleCd4publisher writes the child's current
 * value back into that fragment and returns it. validate places the child at the left edge, puts
 * the button beside it when the button is visible, and then sets its own size.
 */
package sylafen.xml.components;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JComponent;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditorFactory;
import sylafen.xml.fragments.RoleCd4publisher;

public class RoleCd4publisherFieldComponent extends JComponent {

    private XmlComponentEditorFactory roleCd4publisherEditorFactory = null;
    private JButton roleCd4publisherButton = null;

    private RoleCd4publisher roleCd4publisher = null;
    private Value4publisherAttributeComponent value4publisherAttributeComponent = null;


    public RoleCd4publisherFieldComponent(){
        initComponents();
        this.validate();
    }
    private void initComponents() {

        int h = 18;

        value4publisherAttributeComponent = new Value4publisherAttributeComponent();

        roleCd4publisherButton = new javax.swing.JButton();
        roleCd4publisherButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        roleCd4publisherButton.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(java.awt.event.ActionEvent evt){
                roleCd4publisherEditActionPerformed(evt);
            }
        });
        roleCd4publisherButton.setSize(new Dimension(24,24));
        this.add(roleCd4publisherButton);
        // Stays hidden until a non-null factory reaches setEditorFactory.
        roleCd4publisherButton.setVisible(false);


        this.add(value4publisherAttributeComponent);

        roleCd4publisher = new RoleCd4publisher();
    }
    @Override
    public void validate(){
        // Nothing is placed unless the child is visible; in that case the component is 0 by 0,
        // even if the button is shown. For a 180 by 20 child, the child sits at (0,4) with h=20
        // and w=180. A visible button then sits at (180,4), lifts h to 24 and w to 208, and the
        // closing 4 yields h=28 (24 without the button).
        int x = 0, y = 0, h = 0, w = 0;
        int s = 4;

        if( value4publisherAttributeComponent.isVisible() ){
            x = 0;
            // h is still 0 at this point, so the child's top is just the 4-pixel gap.
            y += h;
            y += s;
            value4publisherAttributeComponent.setLocation(x,y);
            h += value4publisherAttributeComponent.getHeight();
            if( value4publisherAttributeComponent.getWidth() > w )
                w = value4publisherAttributeComponent.getWidth();
            x += w;
            if( roleCd4publisherButton.isVisible() ){
                roleCd4publisherButton.setLocation(x, y);
                if( roleCd4publisherButton.getHeight() > h)
                    h = roleCd4publisherButton.getHeight();
                // The gap after the button is added to the width, while the child itself adds
                // none.
                w += roleCd4publisherButton.getWidth() + s;
            }
            h += s;
        }

        setSize(new java.awt.Dimension(w,h));
        super.validate();
    }
 
    public RoleCd4publisher getRoleCd4publisher() throws ISO19115Exception, LanguageException{

        // The single internal fragment is refreshed from the child and returned; exceptions from
        // the child leave it untouched.
        roleCd4publisher.setValue4publisher(value4publisherAttributeComponent.getValue4publisher());

        return roleCd4publisher;
    }
    public void setRoleCd4publisher(RoleCd4publisher roleCd4publisher){

        // A null fragment, or one with no value, resets the child to null.
        if( roleCd4publisher != null && roleCd4publisher.getValue4publisher() != null ){
            value4publisherAttributeComponent.setValue4publisher(roleCd4publisher.getValue4publisher());

        }else
            value4publisherAttributeComponent.setValue4publisher(null);

    }
    public Value4publisherAttributeComponent getValue4publisherAttributeComponent(){
        return value4publisherAttributeComponent;
    }

    public void set(org.w3c.dom.Node node) throws ISO19115Exception{

        // The node is parsed into the internal fragment before its value reaches the child, so a
        // parse exception leaves the child as it was.
        roleCd4publisher.set(node);

        setRoleCd4publisher(roleCd4publisher);
    }
    public void setLanguage() throws LanguageException{

        value4publisherAttributeComponent.setLanguage();
    }

    @Override
    public void setEnabled(boolean enabled){

        value4publisherAttributeComponent.setEnabled(enabled);


        super.setEnabled(enabled);
    }

    @Override
    public void setFocusable(boolean focusable){

        value4publisherAttributeComponent.setFocusable(focusable);

        super.setFocusable(focusable);
    }

    public void setEditorFactory(XmlComponentEditorFactory xmlComponentEditorFactory){
        if( xmlComponentEditorFactory != null ){
            // Visibility alone is changed; the button gets a position and is counted in the width
            // only on the next validate.
            roleCd4publisherEditorFactory = xmlComponentEditorFactory;
            roleCd4publisherButton.setVisible(true);
        }else{
            roleCd4publisherEditorFactory = null;
            roleCd4publisherButton.setVisible(false);
        }
    }


    private void roleCd4publisherEditActionPerformed(java.awt.event.ActionEvent evt){
        boolean newOne = false;
    }
}
