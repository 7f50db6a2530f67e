/*
 * A titled panel for the datumId fragment that stacks two child editors, one for identAuth and one
 * for identCode4SDNIdent4vertDatum. set(Node) parses a node into a held DatumId and hands each
 * part to its child. getDatumId collects both parts back from the children into that same
 * instance. validate places the visible children in a column inside the border and sizes the panel
 * around them. setLanguage replaces the placeholder border title and tooltip with localized text.
 */
package sylafen.xml.components;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.DatumId;

import org.w3c.dom.Node;

/**
 * Panel with fields to manage datumId xml node.
 * Includes embedded panels to manage its children:
 *
 *	identAuthNodeComponent;
 *	identCode4SDNIdent4vertDatumFieldComponent;
 *
 * DatumId
 *
 */
public class DatumIdNodeComponent extends JPanel {
    // fields
    private IdentAuthNodeComponent identAuthNodeComponent = null;
    private IdentCode4SDNIdent4vertDatumFieldComponent identCode4SDNIdent4vertDatumFieldComponent = null;
    /**
     * One DatumId instance is kept and reused by set and getDatumId, so callers of getDatumId all
     * share it.
     */
    private DatumId datumId = null;

    /**
     * Initializes the form.
     */
    public DatumIdNodeComponent() {
        // The children must exist before validate runs, because it reads their visibility and
        // size.
        initComponents();

        validate();
    }

    /**
     * Initializes the elements.
     */
    private void initComponents() {
        identAuthNodeComponent = new IdentAuthNodeComponent();
        identCode4SDNIdent4vertDatumFieldComponent = new IdentCode4SDNIdent4vertDatumFieldComponent();

        // Border
        setBorder(BorderFactory.createTitledBorder("datumId"));
        setToolTipText("datumId");
        // The layout manager is removed, because otherwise the panel's default layout would move
        // the children during super.validate and override the positions set in validate.
        setLayout(null);

        // add composite to panel
        add(identAuthNodeComponent);
        add(identCode4SDNIdent4vertDatumFieldComponent);

        datumId = new DatumId();
    }

    /**
     * Validates components position and size.
     */
    @Override
    public void validate() {
        // Example: identAuth is 300x60 and the code field is 250x22, both visible. The first child
        // goes to (16,20), giving w=316 and y=80. The second goes to (16,84), giving y=106. Adding
        // the margins gives w=324 and h=114.
        int x = 0;
        int y = 0;
        int w = 0;
        int h = 0;
        final int s = 4;

        // Nested panels
        y += 4*s;
        x += 4*s;
        if (identAuthNodeComponent.isVisible()) {
            y += s;
            identAuthNodeComponent.setLocation(x, y);
            // The width tracks the widest visible child plus its left offset. Hidden children add
            // neither height nor width.
            if (identAuthNodeComponent.getWidth() + x > w) {
                w = identAuthNodeComponent.getWidth() + x;
            }
            y += identAuthNodeComponent.getHeight();
        }
        if (identCode4SDNIdent4vertDatumFieldComponent.isVisible()) {
            y += s;
            identCode4SDNIdent4vertDatumFieldComponent.setLocation(x, y);
            if (identCode4SDNIdent4vertDatumFieldComponent.getWidth() + x > w) {
                w = identCode4SDNIdent4vertDatumFieldComponent.getWidth() + x;
            }
            y += identCode4SDNIdent4vertDatumFieldComponent.getHeight();
        }
        w += 2*s;
        h = y + 2*s;

        setSize(new Dimension(w, h));

        super.validate();
    }

    /**
    * Gets datumId content
    * @return the datumId
    */
    public DatumId getDatumId() 
            throws ISO19115Exception, LanguageException {
        // Each child's getter can throw, so a failure leaves the fragment partly updated.
        datumId.setIdentAuth(getIdentAuthNodeComponent().getIdentAuth());
        datumId.setIdentCode4SDNIdent4vertDatum(getIdentCode4SDNIdent4vertDatumFieldComponent().getIdentCode4SDNIdent4vertDatum());

        return datumId;
    } 

    /**
     * Sets datumId content
     * @param datumId to set
     */
    public void setDatumId(DatumId datumId)
            throws ISO19115Exception, LanguageException {
        // Each part is set separately: a null fragment, or a null part, clears that child with
        // null.
        if (datumId != null && datumId.getIdentAuth() != null) {
            getIdentAuthNodeComponent().setIdentAuth(datumId.getIdentAuth());
        } else {
            getIdentAuthNodeComponent().setIdentAuth(null);
        }
        if (datumId != null && datumId.getIdentCode4SDNIdent4vertDatum() != null) {
            getIdentCode4SDNIdent4vertDatumFieldComponent().setIdentCode4SDNIdent4vertDatum(datumId.getIdentCode4SDNIdent4vertDatum());
        } else {
            getIdentCode4SDNIdent4vertDatumFieldComponent().setIdentCode4SDNIdent4vertDatum(null);
        }
    }
    
    /**
     * Gets identAuthNodeComponent.
     * @return the identAuthNodeComponent
     */
    public IdentAuthNodeComponent getIdentAuthNodeComponent() {
        return identAuthNodeComponent;
    }

    /**
     * Gets identCode4SDNIdent4vertDatumFieldComponent.
     * @return the identCode4SDNIdent4vertDatumFieldComponent
     */
    public IdentCode4SDNIdent4vertDatumFieldComponent getIdentCode4SDNIdent4vertDatumFieldComponent() {
        return identCode4SDNIdent4vertDatumFieldComponent;
    } 

    /**
     * Sets datumId from xml node
     *
     * @param aNode datumId xml node
     *
     */
    public void set(Node aNode) throws ISO19115Exception, LanguageException {
        // The node is parsed into the held fragment before it is pushed into the child components.
        datumId.set(aNode);
        setDatumId(datumId);
    }

    /**
     * Loads component labels
     */
    public void setLanguage() throws LanguageException  {
        // The children are localized first, then this panel's border and tooltip.
        identAuthNodeComponent.setLanguage();
        identCode4SDNIdent4vertDatumFieldComponent.setLanguage();

        // Label
        if (!Language.getInstance().getLabel("datumId").trim().isEmpty()) {
            setBorder(BorderFactory.createTitledBorder(Language.getInstance().getLabel("datumId")));
        } else {
            setBorder(BorderFactory.createTitledBorder(""));
        }

        // Definition
        setToolTipText(Language.getInstance().getLabelToolTip("datumId", "datumId"));
    }

    /**
     * Both children follow the enabled state before the panel's own flag is set.
     */
    @Override
    public void setEnabled(boolean enabled) {
        identAuthNodeComponent.setEnabled(enabled);
        identCode4SDNIdent4vertDatumFieldComponent.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    @Override
    public void setFocusable(boolean focusable) {
        identAuthNodeComponent.setFocusable(focusable);
        identCode4SDNIdent4vertDatumFieldComponent.setFocusable(focusable);
        super.setFocusable(focusable);
    }

}
