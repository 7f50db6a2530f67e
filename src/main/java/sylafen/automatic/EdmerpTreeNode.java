/*
 * Declares the variables of the EDMERP format for the variable tree: mainVarName is edmerp_var00,
 * and each token goes to addSingle or addMultifixed, flagged required when it ends in R.
 */
package sylafen.automatic;

import sylafen.language.LanguageException;

/**
 * Variables of a EDMERP request (R = required).
 */
public class EdmerpTreeNode extends FormatTreeNode {

    public EdmerpTreeNode() throws LanguageException {
        super();
    }

    @Override
    protected void initVars() throws LanguageException {
        mainVarName = "edmerp_var00";
        // Token "08R" gives edmerp_var08 with required true; "102" gives edmerp_var102, not
        // required.
        for (String v : "01R 02R 03R 04 05 06 07 08R 09R 10R 12R 16R 17 18 102 103 109".split(" ")) {
            addSingle("edmerp_var" + v.replace("R", ""), v.endsWith("R"));
        }
        for (String v : "11R 13R 14R 15 19 20 21 22".split(" ")) {
            addMultifixed("edmerp_var" + v.replace("R", ""), v.endsWith("R"));
        }
    }
}
