/*
 * Declares the variables of the CSR format for the variable tree: mainVarName is csr_var00, and
 * each token goes to addSingle or addMultifixed, flagged required when it ends in R.
 */
package sylafen.automatic;

import sylafen.language.LanguageException;

/**
 * Variables of a CSR request (R = required).
 */
public class CsrTreeNode extends FormatTreeNode {

    public CsrTreeNode() throws LanguageException {
        super();
    }

    @Override
    protected void initVars() throws LanguageException {
        mainVarName = "csr_var00";
        // Token "16R" gives the id csr_var16 with required true, while "09" gives csr_var09 with
        // required false.
        for (String v : "01R 02R 03R 04R 08R 09 11 12 13 14 15 16R 17R 24R 25R".split(" ")) {
            addSingle("csr_var" + v.replace("R", ""), v.endsWith("R"));
        }
        for (String v : "05R 06R 07R 18 19R 20 21 22 23R 26 27 28 29 30 31 32 33 34 35 36 37 38 39 40 41 42 43".split(" ")) {
            addMultifixed("csr_var" + v.replace("R", ""), v.endsWith("R"));
        }
    }
}
