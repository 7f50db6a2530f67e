/*
 * Wraps one RoleCd4authorFieldComponent in a titled JPanel with no layout manager, and moves the
 * role value between that child and a Role4author fragment. set(node) parses the node into the
 * panel's own fragment and pushes its role code down to the child. getRole4author pulls the
 * child's code back into that same fragment and returns it. validate places the child inside the
 * border margin and sizes the panel to fit.
 */
package sylafen.xml.components;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.Role4author;

public class Role4authorNodeComponent extends JPanel{
    private RoleCd4authorFieldComponent roleCd4authorFieldComponent = null;
    private Role4author role4author =  null;

    public Role4authorNodeComponent(){
        initComponents();
        this.validate();
    }

    private void initComponents() {
        roleCd4authorFieldComponent = new RoleCd4authorFieldComponent();

        this.setBorder(BorderFactory.createTitledBorder("role"));
        this.setToolTipText("role");
        // JPanel defaults to FlowLayout; removing it lets validate position the child absolutely.
        this.setLayout(null);
        this.add(roleCd4authorFieldComponent);

        role4author = new Role4author();
    }
    @Override
    public void validate(){
        int x = 0, y = 0, h = 0, w = 0;
        int s = 4;
        // A 16-pixel inset clears the titled border, with 4 more above the child. A child of 100
        // by 26 goes to (16,20), the width becomes 116 + 8 = 124 and the height 46 + 8 = 54; a
        // hidden child leaves the panel at 8 by 24.
        y += 4*s;
        x += 4*s;

        if( roleCd4authorFieldComponent.isVisible() ){
            y += s;
            roleCd4authorFieldComponent.setLocation(x,y);
            if( roleCd4authorFieldComponent.getWidth() + x > w )
                w = roleCd4authorFieldComponent.getWidth() + x;
            y += roleCd4authorFieldComponent.getHeight();
        }


        w += 2*s;
        h = y + 2*s;
        this.setSize(new Dimension(w,h));
        super.validate();
    }

    public Role4author getRole4author() throws ISO19115Exception, LanguageException{

        // Returns the same fragment each call, refreshed from the child; an exception from the
        // child propagates before the fragment is updated.
        role4author.setRoleCd4author(getRoleCd4authorFieldComponent().getRoleCd4author());

        return role4author;
    }
    public void setRole4author(Role4author role4author) throws ISO19115Exception, LanguageException{
        // A missing fragment, or one without a role code, clears the child by passing null.
        if( role4author != null && role4author.getRoleCd4author() != null ){
           getRoleCd4authorFieldComponent().setRoleCd4author(role4author.getRoleCd4author());
        }else{
            getRoleCd4authorFieldComponent().setRoleCd4author(null);
        }
    }
    public RoleCd4authorFieldComponent getRoleCd4authorFieldComponent() {
        return roleCd4authorFieldComponent;
    }
    public void set(org.w3c.dom.Node node) throws ISO19115Exception, LanguageException{

        role4author.set(node);

        setRole4author(role4author);
    }

    public void setLanguage() throws LanguageException{

        roleCd4authorFieldComponent.setLanguage();
        Language language =  sylafen.language.Language.getInstance();

        // A blank localized label gives an empty border title instead of a whitespace one.
        if( ! language.getLabel("role4author").trim().isEmpty() )
            this.setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("role4author")));
        else
            this.setBorder(BorderFactory.createTitledBorder(""));
        this.setToolTipText(sylafen.language.Language.getInstance().getLabelToolTip("role","role4author"));
    }

    @Override
    public void setEnabled(boolean enabled){

        roleCd4authorFieldComponent.setEnabled(enabled);

        super.setEnabled(enabled);
    }
    @Override
    public void setFocusable(boolean focusable){

        roleCd4authorFieldComponent.setFocusable(focusable);

        super.setFocusable(focusable);
    }
}
