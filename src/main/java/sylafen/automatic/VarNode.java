package sylafen.automatic;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Node of the variable tree of a request: a group label or one variable (varNN) of the format.
 */
public class VarNode extends DefaultMutableTreeNode {

    private String var = null;
    private String label = null;
    private int index = 0;
    private boolean required = false;

    public VarNode(String label) {
        this.label = label;
    }

    /**
     * @param var variable id, possibly prefixed by its format ("edmed_var05"); the column name is
     * the part after the last '_' ("var05")
     */
    public VarNode(String var, String label, int index, boolean required) {
        this.var = var.substring(var.lastIndexOf('_') + 1);
        this.label = label;
        this.index = index;
        this.required = required;
    }

    /** Column variable name (varNN), "" for a group node. */
    public String getVar() {
        return var == null ? "" : var;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return var == null ? label : var + "  " + label + (required ? " *" : "");
    }
}
