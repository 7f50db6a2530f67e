package sylafen.automatic;

import java.util.Vector;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.XmlFragment;

/**
 * Virtual class to inherite from for specific format request tree
 * 
 */
public abstract class FormatTreeNode extends VarNode {

    /**
     * Requete pricipal
     */
    protected String mainVarName = null;
    /**
     * Node de la requete principal
     */
    protected VarNode mainVar = null;
    /**
     * Listes des noeuds des variables pour les requetes mono
     */
    protected Vector<VarNode> singleVars = null;
    /**
     * Listes des noeuds de variables pour les requetes multi
     */
    protected Vector<VarNode> multiFixedVars = null;
    /** Configuration's errors */
    protected String error="";

    /**
     * Errors accumulate as one newline-separated string until clearError is called.
     */
    public String getError(){return error;}
    protected void clearError(){error="";}
    protected void addError(String errorMsg){error+=errorMsg;}

    /**
     * Every column variable of every single query must name a node in singleVars, and likewise for
     * the multi-fixed queries. Each missing name adds one line, so a name missing twice is
     * reported twice. The main query is not checked. With no queries the result is true.
     */
    public boolean configurationValid(Automatic automatic) throws LanguageException{

        Query query=null;
        Col col=null;
        boolean found=false;

        clearError();

        // single variable verification
        for(XmlFragment queryFragment : automatic.getQueries().getSingle().getQuerys()){
            query=(Query)queryFragment;
            for(XmlFragment colFragment : query.getSelect().getCols()){
                found=false;
                col=(Col)colFragment;
                for(VarNode varNode : singleVars){
                    // The match is exact and case-sensitive. The loop keeps scanning after a
                    // match, which does not change the result.
                    if(varNode.getVar().compareTo(col.getVar().getContent())==0){
                        found=true;
                    }
                }
                if(!found){
                    addError(Language.getInstance().getLabel("msgAutomaticSingleVariableError")+" "+col.getVar().getContent()+"\n");
                }
            }
        }

        // multi fixed variable verification
        for(XmlFragment queryFragment : automatic.getQueries().getMultiFixed().getQuerys()){
            query=(Query)queryFragment;
            for(XmlFragment colFragment : query.getSelect().getCols()){
                found=false;
                col=(Col)colFragment;
                for(VarNode varNode : multiFixedVars){
                    if(varNode.getVar().compareTo(col.getVar().getContent())==0){
                        found=true;
                    }
                }
                if(!found){
                    addError(Language.getInstance().getLabel("msgAutomaticMultipleVariableError")+" "+col.getVar().getContent()+"\n");
                }
            }
        }

        return getError().isEmpty();
    }
    /**
     * Constructor
     */
    protected FormatTreeNode()throws LanguageException{
        // The vectors must exist before initVars, because subclasses fill them through addSingle
        // and addMultifixed. initVars runs inside this super constructor, so subclass field
        // initializers have not run yet. It must also set mainVarName, which the main node needs
        // below.
        super(Language.getInstance().getLabel("labeRequests"));
        singleVars=new Vector<VarNode>();
        multiFixedVars=new Vector<VarNode>();
        // variables initialization
        initVars();
        // Tree
        VarNode main=new VarNode(Language.getInstance().getLabel("labeMainQuery"));
        VarNode singles=new VarNode(Language.getInstance().getLabel("labelSingleSubqueries"));
        VarNode multiplesFixed=new VarNode(Language.getInstance().getLabel("labelMultipleSubqueries"));
        add(main);
        add(singles);
        add(multiplesFixed);

        // main query
        mainVar=new VarNode(mainVarName, Language.getInstance().getLabel(mainVarName), 0, true);
        main.add(mainVar);
        // single
        for(VarNode varNode : singleVars){
            singles.add(varNode);
        }
        // multifixed
        for(VarNode varNode : multiFixedVars){
            multiplesFixed.add(varNode);
        }

    }
    /**
     * Initialize variable
     */
    protected abstract void initVars()throws LanguageException;


    /**
     * Main query variable name
     * @return main query varaible name
     */
    public String getMainVar(){
        return mainVarName;
    }
    /**
     * Single query variable name
     * @return single query variable name
     */
    public Vector<VarNode> getSingleVars(){
        return singleVars;
    }
    /**
     * Multiple fixed query variable name
     * @return multiple fixed query variable name
     */
    public Vector<VarNode> getMultiFixedVars(){
        return multiFixedVars;
    }
    /**
     * Gets index number from variable name
     * @param id variable name
     * @return index number
     */
    public static int getIndex(String id){

        // Returns the digits after the first "_var", e.g. "x_var12" gives 12. Trailing non-digits
        // throw NumberFormatException. Without "_var", indexOf yields -1 and parsing starts at
        // offset 3, e.g. "abc7" gives 7.
        return Integer.parseInt(id.substring(id.indexOf("_var")+4));
    }
    /**
     * Add single variable
     * @param id variable id
     * @param required is required
     */
    protected void addSingle(String id, boolean required)throws LanguageException{
        // Both the display label and the index are derived from the id, so the id must be a
        // language key and must contain a numeric suffix.
        singleVars.add(new VarNode(id, Language.getInstance().getLabel(id), getIndex(id), required));
    }
    /**
     * Add multi variable
     * @param id variable id
     * @param required is required
     */
    protected void addMultifixed(String id, boolean required)throws LanguageException{
        multiFixedVars.add(new VarNode(id, Language.getInstance().getLabel(id), getIndex(id), required));
    }
    /**
     * Get node form vector
     * @param var node variable name
     * @return node
     */
    public VarNode getVarNode(Vector<VarNode> varNodes, String var){

        // Returns the first node whose own name matches. Returns null when nothing matches or the
        // vector is empty.
        VarNode varNode=null;
        for(VarNode forVarNode:varNodes){
            varNode=getVarNode(forVarNode, var);
            if(varNode!=null){
                return varNode;
            }

        }
        return varNode;
    }

    /**
     * Get node form vector
     * @param var node variable index
     * @return node
     */
    public VarNode getVarNode(Vector<VarNode> varNodes, int var){

        VarNode varNode=null;
        for(VarNode forVarNode:varNodes){
            varNode=getVarNode(forVarNode, var);
            if(varNode!=null){
                return varNode;
            }

        }
        return varNode;
    }

    /**
     * Get node form name
     * @param var node variable name
     * @return node
     */
    public VarNode getVarNode(VarNode varNode, String var){

        // Only this node is compared; its children are not searched.
        if(varNode.getVar().compareTo(var)==0){
            return varNode;
        }
        return null;
    }

    /**
     * Get node form index
     * @param var node variable index
     * @return node
     */
    public VarNode getVarNode(VarNode varNode, int var){

        if(varNode.getIndex()==var){
            return varNode;
        }
        return null;
    }

    /**
     * Get node form index
     * @param var node variable index
     * @return node
     */
    public VarNode getVarNode(int var){
        VarNode varNode=null;

        // main
        varNode=getVarNode(mainVar, var);
        if(varNode!=null){
            return varNode;
        }
        // single query
        varNode=getVarNode(singleVars, var);
        if(varNode!=null){
            return varNode;
        }
        // multi fixed query
        varNode=getVarNode(multiFixedVars, var);
        if(varNode!=null){
            return varNode;
        }

        // Reached only when no group matched, so the result is null.
        return varNode;
    }

    /**
     * Get node form name
     * @param var node variable name
     * @return node
     */
    public VarNode getVarNode(String var){
        VarNode varNode=null;

        // main
        varNode=getVarNode(mainVar, var);
        if(varNode!=null){
            return varNode;
        }
        // single query
        varNode=getVarNode(singleVars, var);
        if(varNode!=null){
            return varNode;
        }
        // multi fixed query
        varNode=getVarNode(multiFixedVars, var);
        if(varNode!=null){
            return varNode;
        }

        return varNode;
    }

}
