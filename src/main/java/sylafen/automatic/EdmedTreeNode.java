/*
 * Declares the variables of the EDMED format for the variable tree: mainVarName is edmed_var00,
 * and each token goes to addSingle or addMultifixed, flagged required when it ends in R.
 */
package sylafen.automatic;

import sylafen.language.LanguageException;

/**
 * Variables of a EDMED request (R = required).
 */
public class EdmedTreeNode extends FormatTreeNode {

    public EdmedTreeNode() throws LanguageException {
        super();
    }

    @Override
    protected void initVars() throws LanguageException {
        mainVarName = "edmed_var00";
        // Token "17R" gives edmed_var17 with required true; "101" carries no R and gives
        // edmed_var101, not required.
        for (String v : "01R 02R 03R 04R 06R 07 08R 09 10 16 17R 18 24 101 102 109".split(" ")) {
            addSingle("edmed_var" + v.replace("R", ""), v.endsWith("R"));
        }
        for (String v : "05R 11R 12R 13 14 15R 19 20R 21R 22R 23R 25 26 27 28".split(" ")) {
            addMultifixed("edmed_var" + v.replace("R", ""), v.endsWith("R"));
        }
    }
}
