/*
 * Provides a titled-border panel that wraps a single LegConstsNodeComponent and passes a ResConst
 * fragment to and from it. set(Node) parses into the held fragment and hands its legal constraints
 * to the child. getResConst copies the child's value back into that same fragment.
 */
package sylafen.xml.components;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.ResConst;

import org.w3c.dom.Node;

public class ResConstNodeComponent extends JPanel {
    private LegConstsNodeComponent legConstsNodeComponent=null;
    private ResConst resConst=null;
    /** Creates a new instance of ResConstNodeComponent */
    public ResConstNodeComponent() {

        initComponents();
        validate();
    }
    private void initComponents() {
        legConstsNodeComponent=new LegConstsNodeComponent();
        setBorder(BorderFactory.createTitledBorder("resConst"));
        setToolTipText("resConst");
        // The null layout keeps the coordinates and sizes that validate assigns.
        setLayout(null);
        add(legConstsNodeComponent);
        resConst=new ResConst();
    }
    /**
     * Insets the child by 16 pixels to clear the titled border, then 4 more vertically. Example: a
     * 200-by-50 child sits at (16, 20), giving w = 216 + 8 = 224 and h = 70 + 8 = 78; with the
     * child hidden the panel is 8 by 24.
     */
    public void validate() {
        int x=0;
        int y=0;
        int w=0;
        int h=0;
        int s=4;
        y+=4*s;
        x+=4*s;

        if (legConstsNodeComponent.isVisible()) {
            y+=s;
            legConstsNodeComponent.setLocation(x, y);
            if ((legConstsNodeComponent.getWidth()+x)>w) {
                w=legConstsNodeComponent.getWidth()+x;
            }
            y+=legConstsNodeComponent.getHeight();
        }
        w+=2*s;

        h=y+(2*s);
        setSize(new Dimension(w, h));
        super.validate();
    }

    /**
     * Returns the same held instance each time, after replacing its legal constraints with the
     * child's current value.
     */
    public ResConst getResConst() throws ISO19115Exception, LanguageException {

        resConst.setLegConsts(getLegConstsNodeComponent().getLegConsts());
        return resConst;
    }
    /**
     * A null fragment or missing constraints pass null to the child, clearing any earlier content.
     */
    public void setResConst(ResConst resConst) throws ISO19115Exception, LanguageException {
        if (resConst!=null && resConst.getLegConsts()!=null) {
            getLegConstsNodeComponent().setLegConsts(resConst.getLegConsts());
        } else {
            getLegConstsNodeComponent().setLegConsts(null);
        }

    }
    public LegConstsNodeComponent getLegConstsNodeComponent() {
        return legConstsNodeComponent;
    }
    public void set(Node node) throws ISO19115Exception, LanguageException {
        resConst.set(node);
        setResConst(resConst);
    }
    /**
     * A blank localized label produces an empty border title instead of a whitespace one.
     */
    public void setLanguage() throws LanguageException {
        legConstsNodeComponent.setLanguage();

        if (!Language.getInstance().getLabel("resConst").trim().isEmpty()) {
            setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("resConst")));
        } else {
            setBorder(BorderFactory.createTitledBorder(""));
        }
        setToolTipText(Language.getInstance().getLabelToolTip("resConst", "resConst"));
    }
    public void setEnabled(boolean enabled) {
        legConstsNodeComponent.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    public void setFocusable(boolean focusable) {
        legConstsNodeComponent.setFocusable(focusable);
        super.setFocusable(focusable);
    }


}
