/*
 * Puts one RoleCd4publisherFieldComponent inside a titled JPanel that has no layout manager, and
 * carries the role value between that child and a Role4publisher fragment. set(node) parses the
 * node into the panel's single fragment, then hands its role code to the child. getRole4publisher
 * reads the child's code back into that fragment and returns it. validate offsets the child past
 * the border and gives the panel the size that encloses it.
 */
package sylafen.xml.components;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Role4publisher;

public class Role4publisherNodeComponent extends JPanel{
    private RoleCd4publisherFieldComponent roleCd4publisherFieldComponent = null;
    private Role4publisher role4publisher =  null;

    public Role4publisherNodeComponent(){
        initComponents();
        this.validate();
    }

    private void initComponents() {
        roleCd4publisherFieldComponent = new RoleCd4publisherFieldComponent();

        this.setBorder(BorderFactory.createTitledBorder("role"));
        this.setToolTipText("role");
        // FlowLayout, the JPanel default, is switched off so that validate's explicit locations
        // take effect.
        this.setLayout(null);
        this.add(roleCd4publisherFieldComponent);

        role4publisher = new Role4publisher();
    }
    @Override
    public void validate(){
        int x = 0, y = 0, h = 0, w = 0;
        int s = 4;
        // The 16-pixel inset keeps the child clear of the titled border, with another 4 above it.
        // For a 120 by 30 child, it lands at (16,20), the width is 136 + 8 = 144 and the height 50
        // + 8 = 58; a hidden child gives 8 by 24.
        y += 4*s;
        x += 4*s;

        if( roleCd4publisherFieldComponent.isVisible() ){
            y += s;
            roleCd4publisherFieldComponent.setLocation(x,y);
            if( roleCd4publisherFieldComponent.getWidth() + x > w )
                w = roleCd4publisherFieldComponent.getWidth() + x;
            y += roleCd4publisherFieldComponent.getHeight();
        }


        w += 2*s;
        h = y + 2*s;
        this.setSize(new Dimension(w,h));
        super.validate();
    }

    public Role4publisher getRole4publisher() throws ISO19115Exception, LanguageException{

        // The panel's own fragment is updated and returned each time; if the child throws, the
        // fragment is left as it was.
        role4publisher.setRoleCd4publisher(getRoleCd4publisherFieldComponent().getRoleCd4publisher());

        return role4publisher;
    }
    public void setRole4publisher(Role4publisher role4publisher) throws ISO19115Exception, LanguageException{
        // Both a null fragment and one lacking a role code reset the child to null.
        if( role4publisher != null && role4publisher.getRoleCd4publisher() != null ){
           getRoleCd4publisherFieldComponent().setRoleCd4publisher(role4publisher.getRoleCd4publisher());
        }else{
            getRoleCd4publisherFieldComponent().setRoleCd4publisher(null);
        }
    }
    public RoleCd4publisherFieldComponent getRoleCd4publisherFieldComponent() {
        return roleCd4publisherFieldComponent;
    }
    public void set(org.w3c.dom.Node node) throws ISO19115Exception, LanguageException{

        role4publisher.set(node);

        setRole4publisher(role4publisher);
    }

    public void setLanguage() throws LanguageException{

        roleCd4publisherFieldComponent.setLanguage();
        Language language =  sylafen.language.Language.getInstance();

        // If the localized label is blank, the border title is set to an empty string.
        if( ! language.getLabel("role4publisher").trim().isEmpty() )
            this.setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("role4publisher")));
        else
            this.setBorder(BorderFactory.createTitledBorder(""));
        this.setToolTipText(sylafen.language.Language.getInstance().getLabelToolTip("role","role4publisher"));
    }

    @Override
    public void setEnabled(boolean enabled){

        roleCd4publisherFieldComponent.setEnabled(enabled);

        super.setEnabled(enabled);
    }
    @Override
    public void setFocusable(boolean focusable){

        roleCd4publisherFieldComponent.setFocusable(focusable);

        super.setFocusable(focusable);
    }
}
