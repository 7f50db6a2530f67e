/*
 * Groups the vertical extent editors (min, max and limit text fields plus the unit and datum node
 * components) under one vertEle node and maps them to and from a single owned VertEle. getVertEle
 * pulls each child's fragment into that VertEle in declaration order. setVertEle first brings the
 * owned VertEle to the incoming value, then pushes each part back to its child. The getters expose
 * the child editors so callers can reach them directly.
 */
package sylafen.xml.components;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.VertEle;

/**
 * Node vertEle: minimum, maximum and limit values (each optional), unit and datum.
 */
public class VertEleNodeComponent extends AbstractNodeComponent {

    private final VertMinValFieldComponent vertMinValFieldComponent = new VertMinValFieldComponent();
    private final VertMaxValFieldComponent vertMaxValFieldComponent = new VertMaxValFieldComponent();
    private final VertLimitFieldComponent vertLimitFieldComponent = new VertLimitFieldComponent();
    private final VertUoMNodeComponent vertUoMNodeComponent = new VertUoMNodeComponent();
    private final VertDatumNodeComponent vertDatumNodeComponent = new VertDatumNodeComponent();
    private final VertEle vertEle = new VertEle();

    public VertEleNodeComponent() {
        // Only the three text fields are marked not required; the unit and datum nodes keep their
        // own defaults.
        vertMinValFieldComponent.setRequired(false);
        vertMaxValFieldComponent.setRequired(false);
        vertLimitFieldComponent.setRequired(false);
        init("vertEle", "vertEle", vertMinValFieldComponent, vertMaxValFieldComponent,
                vertLimitFieldComponent, vertUoMNodeComponent, vertDatumNodeComponent);
    }

    /** Fills the fragment from the parts; the first part that fails throws. */
    public VertEle getVertEle() throws ISO19115Exception, LanguageException {
        // Parts read before a failing one are already stored in vertEle and stay there after the
        // exception.
        vertEle.setVertMinVal(vertMinValFieldComponent.getVertMinVal());
        vertEle.setVertMaxVal(vertMaxValFieldComponent.getVertMaxVal());
        vertEle.setVertLimit(vertLimitFieldComponent.getVertLimit());
        vertEle.setVertUoM(vertUoMNodeComponent.getVertUoM());
        vertEle.setVertDatum(vertDatumNodeComponent.getVertDatum());
        return vertEle;
    }

    /** Loads a copy of the fragment, null clears, and shows its parts. */
    public void setVertEle(VertEle vertEle) throws ISO19115Exception, LanguageException {
        if (vertEle == null) {
            this.vertEle.clear();
        } else if (vertEle != this.vertEle) {
            this.vertEle.setVertEle(vertEle);
        }
        // Children are refreshed from the owned fragment, not the argument, so null, self and
        // foreign inputs all take one path.
        vertMinValFieldComponent.setVertMinVal(this.vertEle.getVertMinVal());
        vertMaxValFieldComponent.setVertMaxVal(this.vertEle.getVertMaxVal());
        vertLimitFieldComponent.setVertLimit(this.vertEle.getVertLimit());
        vertUoMNodeComponent.setVertUoM(this.vertEle.getVertUoM());
        vertDatumNodeComponent.setVertDatum(this.vertEle.getVertDatum());
    }

    public VertMinValFieldComponent getVertMinValFieldComponent() {
        return vertMinValFieldComponent;
    }

    public VertMaxValFieldComponent getVertMaxValFieldComponent() {
        return vertMaxValFieldComponent;
    }

    public VertLimitFieldComponent getVertLimitFieldComponent() {
        return vertLimitFieldComponent;
    }

    public VertUoMNodeComponent getVertUoMNodeComponent() {
        return vertUoMNodeComponent;
    }

    public VertDatumNodeComponent getVertDatumNodeComponent() {
        return vertDatumNodeComponent;
    }
}
