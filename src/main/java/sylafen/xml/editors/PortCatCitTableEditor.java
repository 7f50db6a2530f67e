/*
 * Runs a modal dialog that edits one PortCatCit row of a PortCatCitTableComponent: its title,
 * publication date, author name and publisher organisation. edit loads the row selected in the
 * table into the field components, then overwrites the date type and both roles with values stored
 * earlier by the fix methods. It also disables the table while the dialog is open. Ok builds a new
 * PortCatCit from the fields, writes it to the selected row and closes. Add does the same but
 * keeps the dialog open and asks the table component to add a row. Cancel removes the row when the
 * dialog was opened for a new one. The fix methods must be called before edit for their values to
 * apply.
 */
package sylafen.xml.editors;

import javax.swing.JComponent;
import javax.swing.JPanel;

import sylafen.Sylafen;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditor;
import sylafen.xml.components.CitRespParty4authorNodeComponent;
import sylafen.xml.components.CitRespParty4publisherNodeComponent;
import sylafen.xml.components.PortCatCitTableComponent;
import sylafen.xml.components.ResRefDate4publicationNodeComponent;
import sylafen.xml.components.ResTitleFieldComponent;
import sylafen.xml.fragments.DateTypCd;
import sylafen.xml.fragments.PortCatCit;
import sylafen.xml.fragments.RoleCd4author;
import sylafen.xml.fragments.RoleCd4publisher;

public class PortCatCitTableEditor extends javax.swing.JDialog 
                                implements XmlComponentEditor
{
    
    // fixed fields values
    private DateTypCd fixedDateTypCd = null;
    /**
     * Together with fixedDateTypCd and fixedRoleCd4publisher, holds a value forced into a disabled
     * field on every edit; while the fix method has not been called it stays null, and null is
     * what gets applied.
     */
    private RoleCd4author fixedRoleCd4author = null;
    private RoleCd4publisher fixedRoleCd4publisher = null;
    
    /**
     * Created in setPanel, so it is null until the constructor has run setPanel.
     */
    private ResTitleFieldComponent resTitleFieldComponent = null;
    /**
     * Only its publication-date field is placed on the panel; its date-type part is disabled and
     * filled from fixedDateTypCd.
     */
    private ResRefDate4publicationNodeComponent resRefDate4publicationNodeComponent = null;
    /**
     * Only its individual-name field is shown; the role part is disabled and filled from
     * fixedRoleCd4author.
     */
    private CitRespParty4authorNodeComponent citRespParty4authorNodeComponent = null;
    /**
     * Only its organisation-name field is shown; the role part is disabled and filled from
     * fixedRoleCd4publisher.
     */
    private CitRespParty4publisherNodeComponent citRespParty4publisherNodeComponent = null;
    /**
     * The table component passed to edit as components[0]; it stays null until edit runs, and the
     * button handlers dereference it.
     */
    private PortCatCitTableComponent externComponent = null;
    /**
     * Reported through inUse(); the constructor leaves it false, and Ok, Add and Cancel set it
     * back to false.
     */
    private boolean inUse                        = false;
    /**
     * A language label key; setLanguage looks it up to build the window title.
     */
    private String titleId                       = null;
    /**
     * True when the dialog was opened for a freshly added row; it controls whether Add is shown
     * and whether Cancel deletes the row.
     */
    private boolean newOne;
    

    public PortCatCitTableEditor() throws ISO19115Exception
    {
        super();
        initComponents();
        setPanel();
   }
    
    
    @Override
    public void syncVocabulary(){}
    
    
    /**
     * Same as the four-argument add with x equal to 0, which stacks components down the left edge.
     */
    private int add( int y, JPanel panel,  JComponent comp )
    {
        return add( 0, y, panel, comp );
    }
    
    
    /**
     * Shifts both coordinates by a margin of 4, places the component at that absolute position,
     * and returns its bottom edge. For example, y 0 with a component 30 high places it at y 4 and
     * returns 34, so the next component lands at 38.
     */
    private int add( int x, int y, JPanel panel,  JComponent comp )
    {
        int s = 4;
        x+=s;
        y+=s;
        comp.setLocation(x,y);
        comp.validate();
        panel.add(comp);
        return y+comp.getHeight();
    }
    
    
    /**
     * Stacks the four visible fields top to bottom; each call to add takes the previous bottom
     * edge as y. The node components are kept in fields because Ok and Add read the values from
     * them.
     */
    public void setPanel()
    {
        int x = 0;
        int y = 0;        
        
        // PLACEMENT DU COMPOSANT
        ///////////////////////////
        //
        resTitleFieldComponent = new ResTitleFieldComponent();  
        y = add( y, view, resTitleFieldComponent );        
        
        // PLACEMENT DU COMPOSANT
        ///////////////////////////
        //
        resRefDate4publicationNodeComponent = new ResRefDate4publicationNodeComponent();
        // Disabled because edit always overwrites the date type with fixedDateTypCd.
        resRefDate4publicationNodeComponent.getRefDateTypeNodeComponent().setEnabled(false);
        y = add( y, view, 
              resRefDate4publicationNodeComponent.getRefDate4publicationFieldComponent() );        
        
        // PLACEMENT DU COMPOSANT
        ///////////////////////////
        //
        citRespParty4authorNodeComponent = new CitRespParty4authorNodeComponent();
        // Disabled because the author role always comes from fixedRoleCd4author.
        citRespParty4authorNodeComponent.getRole4authorNodeComponent().setEnabled(false);
        y = add( y, view, citRespParty4authorNodeComponent.getRpIndName4authorFieldComponent() );
        
        // PLACEMENT DU COMPOSANT
        ///////////////////////////
        //
        citRespParty4publisherNodeComponent = new CitRespParty4publisherNodeComponent();
        // Disabled because the publisher role always comes from fixedRoleCd4publisher.
        citRespParty4publisherNodeComponent.getRole4publisherNodeComponent().setEnabled(false);
        y = add( y, view, citRespParty4publisherNodeComponent.getRpOrgName4portCatCitFieldComponent() );
                           
    }

    
    /**
     * Relabels the fields and the three buttons in the current language; edit calls it after
     * setting titleId.
     */
    @Override
    public void setLanguage() throws LanguageException
    {
        resTitleFieldComponent.setLanguage();
        resRefDate4publicationNodeComponent.setLanguage();
        citRespParty4authorNodeComponent.setLanguage();
        citRespParty4publisherNodeComponent.setLanguage();

        ok.setText( Language.getInstance().getLabel("buttonOk"));
        add.setText( Language.getInstance().getLabel("buttonAdd"));
        cancel.setText( Language.getInstance().getLabel("buttonCancel"));
        // The title is the translation of the titleId key passed to edit.
        setTitle( Language.getInstance().getLabel(titleId) );
    }     
   
    
    /**
     * Like the other two fix methods, it only stores the value; it takes effect at the next call
     * to edit.
     */
    public void fixDateTypCd( DateTypCd dateTypCd )
    {
        fixedDateTypCd = dateTypCd;
    }
    
    public void fixRoleCd4author( RoleCd4author roleCd4author )
    {
        fixedRoleCd4author = roleCd4author;
    }    
    
    public void fixRoleCd4publisher( RoleCd4publisher roleCd4publisher )
    {
        fixedRoleCd4publisher = roleCd4publisher;
    }    
         
    /**
     * components[0] must be a PortCatCitTableComponent that has a row selected. Any failure while
     * loading is reported through Sylafen.catchError, and the dialog is still shown.
     */
    @Override
    public void edit( boolean newOne , String titleId , javax.swing.JComponent... components )
    {
        // Being modal, the setVisible(true) at the end blocks the caller until Ok or Cancel hides
        // the dialog.
        setModal( true );
        setAlwaysOnTop( true );
        this.newOne = newOne;
        this.titleId = titleId;  
        // Shows the raw key first; setLanguage then replaces it with its translation.
        setTitle(titleId);
        // Add is offered only for a new row.
        add.setVisible( newOne==true );
               
        try
        {
            setLanguage();
            externComponent = (PortCatCitTableComponent)components[0];          
            // The table is disabled so its selected row, which Ok, Add and Cancel all use, cannot
            // change while the dialog is open.
            externComponent.getTable().setEnabled(false);
            
            // chargement du PortCatCit
            //
            PortCatCit portCatCit = (PortCatCit)externComponent.getPortCatCits().
                    elementAt( externComponent.getTable().getSelectedRow() );
              
            
            // chargement des valeurs
            //
            resTitleFieldComponent.setResTitle( portCatCit.getResTitle() );
            resRefDate4publicationNodeComponent.setResRefDate4publication( portCatCit.getResRefDate4publication() );
            citRespParty4authorNodeComponent.setCitRespParty4author( portCatCit.getCitRespParty4author() );
            citRespParty4publisherNodeComponent.setCitRespParty4publisher( portCatCit.getCitRespParty4publisher() );
            
            // fixation des champs fixes
            //
            resRefDate4publicationNodeComponent.getRefDateTypeNodeComponent().
                 getDateTypCdFieldComponent().setDateTypCd( fixedDateTypCd );
            citRespParty4authorNodeComponent.getRole4authorNodeComponent().
                 getRoleCd4authorFieldComponent().setRoleCd4author( fixedRoleCd4author );
            citRespParty4publisherNodeComponent.getRole4publisherNodeComponent().
                 getRoleCd4publisherFieldComponent().setRoleCd4publisher( fixedRoleCd4publisher );
            
        }
        catch(Exception ex){Sylafen.catchError(this, ex );}
        
        setVisible(true);
    }
    
    @Override
    public void setInUse( boolean inUse ){this.inUse=inUse;}  
    @Override
    public boolean inUse(){ return inUse; }
 
    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        view = new javax.swing.JPanel();
        ok = new javax.swing.JButton();
        cancel = new javax.swing.JButton();
        add = new javax.swing.JButton();

        // The window's close button does nothing, so the dialog can only be left through Ok or
        // Cancel, whose handlers re-enable the table.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        // The view panel's minimum area comes from these gaps (675 by 133); setPanel places the
        // fields inside it at absolute positions.
        javax.swing.GroupLayout viewLayout = new javax.swing.GroupLayout(view);
        view.setLayout(viewLayout);
        viewLayout.setHorizontalGroup(
            viewLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 675, Short.MAX_VALUE)
        );
        viewLayout.setVerticalGroup(
            viewLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 133, Short.MAX_VALUE)
        );

        ok.setText("Ok");
        ok.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okActionPerformed(evt);
            }
        });

        cancel.setText("Cancel");
        cancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelActionPerformed(evt);
            }
        });

        add.setText("add");
        add.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                addActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(view, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(add, javax.swing.GroupLayout.PREFERRED_SIZE, 73, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(ok, javax.swing.GroupLayout.PREFERRED_SIZE, 73, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(cancel)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(view, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(ok)
                    .addComponent(cancel)
                    .addComponent(add))
                .addContainerGap())
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    
    /**
     * Discards the edit. For a new row it deletes the selected row, which assumes the table model
     * is a DefaultTableModel. It then re-enables the table and hides the dialog.
     */
    private void cancelActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_cancelActionPerformed
    {//GEN-HEADEREND:event_cancelActionPerformed 
        if ( newOne == true )
        {
           ((javax.swing.table.DefaultTableModel)externComponent.getTable().getModel()).removeRow( externComponent.getTable().getSelectedRow() );           
        }
            
        setInUse(false);
        externComponent.getTable().setEnabled(true);
        setVisible(false);
    }//GEN-LAST:event_cancelActionPerformed
    
    /**
     * Builds a new PortCatCit from the four field components and stores it at the selected row. It
     * returns false if any step throws, after reporting the error. visible false (Ok) hides the
     * dialog and re-enables the table; visible true (Add) keeps both as they are.
     */
    private boolean action( boolean visible )
    {
        boolean status = true;
        try
        {
            // MONTAGE DU PORTCATCIT
            //////////////////////////////////////
            PortCatCit portCatCit = new PortCatCit();
            
            portCatCit.setResTitle( resTitleFieldComponent.getResTitle() );
            portCatCit.setResRefDate4publication( resRefDate4publicationNodeComponent.getResRefDate4publication() );
            portCatCit.setCitRespParty4author( citRespParty4authorNodeComponent.getCitRespParty4author() );
            portCatCit.setCitRespParty4publisher( citRespParty4publisherNodeComponent.getCitRespParty4publisher() );
           
            // When setPortCatCit reports that it did not store the value, the row is removed
            // through the component's delete handler, which is called with a null event.
            if ( externComponent.setPortCatCit( portCatCit, externComponent.getTable().getSelectedRow() ) != true )
                externComponent.portCatCitDeleteRowActionPerformed(null);
            
            setInUse(false);
            setVisible(visible);
        }
        catch(Exception ex)
        {
            Sylafen.catchError(this, ex );
            status = false;
        }
        // Runs even when an exception is caught, so the table's state always follows the visible
        // argument.
        externComponent.getTable().setEnabled(!visible);
        return status;
    }
    
    /**
     * Saves the row and closes the dialog.
     */
    private void okActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_okActionPerformed
    {//GEN-HEADEREND:event_okActionPerformed
        action(false);
    }//GEN-LAST:event_okActionPerformed

    /**
     * Saves the row and, only if that succeeded, asks the table component to add another row while
     * the dialog stays open.
     */
    private void addActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_addActionPerformed
    {//GEN-HEADEREND:event_addActionPerformed
        if ( action(true) )
            externComponent.portCatCitAddRowActionPerformed(evt);
    }//GEN-LAST:event_addActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton add;
    private javax.swing.JButton cancel;
    private javax.swing.JButton ok;
    private javax.swing.JPanel view;
    // End of variables declaration//GEN-END:variables
}
