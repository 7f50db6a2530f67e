/*
 * Declares the variables of the CDI format for the variable tree: mainVarName is cdi_var00, and
 * each token of the first list goes to addSingle and each of the second to addMultifixed, flagged
 * required when it ends in R.
 */
package sylafen.automatic;

import sylafen.language.LanguageException;

/**
 * Variables of a CDI request (R = required).
 */
public class CdiTreeNode extends FormatTreeNode {

    public CdiTreeNode() throws LanguageException {
        super();
    }

    @Override
    protected void initVars() throws LanguageException {
        mainVarName = "cdi_var00";
        // Token "04R" gives the id cdi_var04 with required true, while "03" gives cdi_var03 with
        // required false.
        for (String v : "01R 02R 03 04R 05R 06R 08R 09R 11 12R 15 16 17 18 19 20 21 22 23 28R 29R 30 31 33 34 35 36R 39 40 41".split(" ")) {
            addSingle("cdi_var" + v.replace("R", ""), v.endsWith("R"));
        }
        for (String v : "07R 10R 13 14R 24R 25 26R 27 37R 38R".split(" ")) {
            addMultifixed("cdi_var" + v.replace("R", ""), v.endsWith("R"));
        }
    }
}
