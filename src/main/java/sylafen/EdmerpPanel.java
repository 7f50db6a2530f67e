/*
 * Shows the parts of an EDMERP metadata editor on seven tabs of one tabbed pane. Construction
 * builds the empty tabs and selects the first one. setEdmerpMetadataComponent then walks down the
 * nested components of a metadata object, hides some sub-parts, and stacks chosen components down
 * each tab at absolute positions through the add helpers. Those helpers carry a running y
 * coordinate from one call to the next. setLanguage replaces tab titles by index, so it only
 * matches the right tabs while the addTab order stays as it is.
 */
package sylafen;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.EdmerpMetadataComponent;

/**
 * Keeps no reference to the metadata object; it only reparents components taken from it onto its
 * tab panels, which Swing removes from any previous parent.
 */
public class EdmerpPanel extends JPanel {

    /**
     * initComponents must run first because showAsNew uses tabbedPane, which is null until then.
     */
    public EdmerpPanel() {
        initComponents();
       showAsNew();
    }

    /**
     * Can be called again to bring the first tab back to front; index 0 is the generalInformation
     * panel, the first one added in initComponents.
     */
    public void showAsNew(){
        // Make the tab at index 0 visible by default
        tabbedPane.setSelectedIndex(0);
    }
    /**
     * Every step of each getter chain must return non-null, or a NullPointerException stops the
     * placement partway and leaves the tabs filled only up to that point. On each tab, components
     * stack in the order of the add calls below.
     */
    public void setEdmerpMetadataComponent(EdmerpMetadataComponent eMetadata){
        // y is the top edge for the next component on the current tab; add returns the new bottom
        // edge, and y is reset before moving to another tab.
        int y=0;
        y=0;
        // MdFileIDedmerpField
        y = add(y,generalInformation, eMetadata.getMdFileIDedmerpFieldComponent());
        // DataIdInfo4project/IdCitationNode/ResRefDate4dateTime4project/RefDate4dateTime4projectField
        y = add(y,generalInformation, eMetadata.getDataIdInfo4projectNodeComponent().getIdCitationNodeComponent().getResRefDate4dateTime4projectNodeComponent().getRefDate4dateTime4projectFieldComponent());
        // DataIdInfo4project/IdCitationNode/ResTitle4projectField
        y = add(y,generalInformation, eMetadata.getDataIdInfo4projectNodeComponent().getIdCitationNodeComponent().getResTitle4projectFieldComponent());
        // Hide the type attributes of the alternate titles
        eMetadata.getDataIdInfo4projectNodeComponent().getIdCitationNodeComponent().getResAltTitle4projectAcronymFieldComponent().getTypeAttributeComponent().setVisible(false);
        // Both alternate-title components get their type attribute hidden before they are placed,
        // so they go onto the tab already without it.
        eMetadata.getDataIdInfo4projectNodeComponent().getIdCitationNodeComponent().getResAltTitle4projectReferenceFieldComponent().getTypeAttributeComponent().setVisible(false);
        // DataIdInfo4project/IdCitationNode/ResAltTitle4projectReference...
        y = add(y,generalInformation, eMetadata.getDataIdInfo4projectNodeComponent().getIdCitationNodeComponent().getResAltTitle4projectReferenceFieldComponent());
        // DataIdInfo4project/IdCitationNode/ResAltTitle4projectAcronym...
        y = add(y,generalInformation, eMetadata.getDataIdInfo4projectNodeComponent().getIdCitationNodeComponent().getResAltTitle4projectAcronymFieldComponent());
        // Hide the reference date type of the program
        eMetadata.getDataIdInfo4projectNodeComponent().getIdCitationNodeComponent().getAggrInfo4programNodeComponent().getAggrDSName4programNodeComponent().getResRefDate4programNodeComponent().getRefDateTypeNodeComponent().setVisible(false);
        // After the date type child is hidden, validate lays out the reference-date node again
        // before its enclosing AggrDSName4program node is placed on the tab.
        eMetadata.getDataIdInfo4projectNodeComponent().getIdCitationNodeComponent().getAggrInfo4programNodeComponent().getAggrDSName4programNodeComponent().getResRefDate4programNodeComponent().validate();
        // DataIdInfo4project/IdCitationNode/AggrInfo4program/AggrDSName4programNode
        y = add(y,generalInformation, eMetadata.getDataIdInfo4projectNodeComponent().getIdCitationNodeComponent().getAggrInfo4programNodeComponent().getAggrDSName4programNodeComponent());
        // DataIdInfo4project/IdAbsField
        y = add(y,generalInformation,eMetadata.getDataIdInfo4projectNodeComponent().getIdAbsFieldComponent());
        // DataIdInfo4project/DataExt4tempEleNode/TempEleNode/TempExtentNode/ExTempNode/TM_GeometricPrimitiveNode/TM_PeriodNode
        y = add(y,generalInformation,(eMetadata.getDataIdInfo4projectNodeComponent()).getDataExt4tempEleNodeComponent().getTempEleNodeComponent().getTempExtentNodeComponent().getExTempNodeComponent().getTM_GeometricPrimitiveNodeComponent().getTM_PeriodNodeComponent());
        // DistInfo4project-distTran4project-onLineSrc4projectNode
        y = add(y,generalInformation, eMetadata.getDistInfo4projectNodeComponent().getDistTranOps4projectNodeComponent().getOnLineSrc4projectNodeComponent());
        
        // Second tab: stacking restarts at the top, so the first component here lands at (4, 4).
        y=0;
        // DataIdInfo4project/DescKeys4place
        y = add(y, geographicalArea, eMetadata.getDataIdInfo4projectNodeComponent().getDescKeys4placeNodeComponent());
        // DataIdInfo4project/DataExt4geoId
        y = add(y, geographicalArea, eMetadata.getDataIdInfo4projectNodeComponent().getDataExt4geoIdNodeComponent());

        // Starting at 6 instead of 0 puts the P081 keyword table lower, because add adds its
        // 4-pixel spacing on top: it is placed at (4, 10).
        y=6;
        // P081table
        y = add(y, dataThemes, eMetadata.getDataIdInfo4projectNodeComponent().getDescKeys4parameterP081NodeComponent().getKeywordP081TableComponent());

        // Same start of 6 as the data themes tab, so the table sits at (4, 10) on the reference
        // tab.
        y=6;
        // PortCatCit
        y = add(y, reference,eMetadata.getPorCatInfoNodeComponent().getPortCatCitTableComponent());

        // The collate-centre tab holds only the metadata contact node.
        y=0;
        // MdContact
        y = add(y, collateCentre,eMetadata.getMdContactNodeComponent());
        
        // The coordinator tab holds only the point-of-contact party node.
        y=0;
        // CitRespParty4pointOfContact
        y = add(y, coordinator,eMetadata.getDataIdInfo4projectNodeComponent().getIdCitationNodeComponent().getCitRespParty4pointOfContactNodeComponent());
        
        // The originator table's scroll pane is set to 200 pixels high and keeps its current
        // width. The table component is then validated so its children are laid out with that size
        // before it goes onto the partners tab.
        y=0;
        // partners
        eMetadata.getDataIdInfo4projectNodeComponent().getIdCitationNodeComponent().getCitRespPartys4originatorTableComponent().getScrollPane().setSize(eMetadata.getDataIdInfo4projectNodeComponent().getIdCitationNodeComponent().getCitRespPartys4originatorTableComponent().getScrollPane().getWidth(),200);
        eMetadata.getDataIdInfo4projectNodeComponent().getIdCitationNodeComponent().getCitRespPartys4originatorTableComponent().validate();
        y = add(y, partners,eMetadata.getDataIdInfo4projectNodeComponent().getIdCitationNodeComponent().getCitRespPartys4originatorTableComponent());
        
    }
    /**
     * Shortcut for a left-aligned stack: x starts at 0, so every component lands at x = 4.
     */
    private int add(int y, JPanel container,JComponent jc){
        return add(0, y, container,jc);
    }
    /**
     * Places jc at (x+4, y+4) on container and returns the y just below it, so calls can be
     * chained. With y = 0 and a component 30 high, it is put at (4, 4) and 34 is returned; the
     * next one then goes to (4, 38). Only the location is set here, so the height the component
     * already has decides how far y moves.
     */
    private int add(int x, int y, JPanel container,JComponent jc){
        int s=4;// space
        x+=s;
        y+=s;
        jc.setLocation(x,y);
        // Lays out the component's own children before it joins the container.
        jc.validate();
        container.add(jc);
        // A component whose height is still 0 moves y only by the 4-pixel spacing.
        y+=jc.getHeight();
        return y;
    }
      /**
     * Set language for this panel
     * @throws LanguageException 
     */
    public void setLanguage() throws LanguageException{
        // Indices 0 to 6 follow the order of the addTab calls in initComponents; reordering those
        // calls without changing these keys puts titles on the wrong tabs. If a lookup throws
        // LanguageException, titles set before it keep their new text and the rest keep their old
        // ones.
        tabbedPane.setTitleAt(0, Language.getInstance().getLabel("tabGeneralInformation"));
        tabbedPane.setTitleAt(1, Language.getInstance().getLabel("tabGeographicalArea"));
        tabbedPane.setTitleAt(2, Language.getInstance().getLabel("tabDataThemes"));
        tabbedPane.setTitleAt(3, Language.getInstance().getLabel("tabReference"));
        tabbedPane.setTitleAt(4, Language.getInstance().getLabel("tabCoordinator"));
        tabbedPane.setTitleAt(5, Language.getInstance().getLabel("tabPartners"));
        tabbedPane.setTitleAt(6, Language.getInstance().getLabel("tabCollateCentre"));
    }
    

    // Variables declaration - do not modify                     
    private JPanel collateCentre;
    private JPanel coordinator;
    private JPanel dataThemes;
    /**
     * Tab index 0; setEdmerpMetadataComponent stacks most of the project components here.
     */
    private JPanel generalInformation;
    private JPanel geographicalArea;
    private JPanel partners;
    private JPanel reference;
    /**
     * Holds the seven tab panels in the order initComponents adds them; other methods address tabs
     * by that index.
     */
    private JTabbedPane tabbedPane;
    // End of variables declaration  
    private void initComponents() {

        // Every panel must exist before the layouts below refer to it and before it is added as a
        // tab.
        tabbedPane = new JTabbedPane();
        generalInformation = new JPanel();
        geographicalArea = new JPanel();
        dataThemes = new JPanel();
        reference = new JPanel();
        coordinator = new JPanel();
        partners = new JPanel();
        collateCentre = new JPanel();

        tabbedPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        // Each tab panel gets a GroupLayout that holds only gaps. The horizontal gap runs from 0
        // minimum through 381 preferred to an unbounded maximum, and the vertical one does the
        // same with 243 preferred, so an empty tab asks for 381 by 243 pixels and may grow.
        javax.swing.GroupLayout generalInformationLayout = new javax.swing.GroupLayout(generalInformation);
        generalInformation.setLayout(generalInformationLayout);
        generalInformationLayout.setHorizontalGroup(
            generalInformationLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 381, Short.MAX_VALUE)
        );
        generalInformationLayout.setVerticalGroup(
            generalInformationLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 243, Short.MAX_VALUE)
        );

        // Titles given here stay until setLanguage replaces them by index; this panel is index 0.
        tabbedPane.addTab("Project", generalInformation);


        javax.swing.GroupLayout geographicalAreaLayout = new javax.swing.GroupLayout(geographicalArea);
        geographicalArea.setLayout(geographicalAreaLayout);
        geographicalAreaLayout.setHorizontalGroup(
            geographicalAreaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 381, Short.MAX_VALUE)
        );
        geographicalAreaLayout.setVerticalGroup(
            geographicalAreaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 243, Short.MAX_VALUE)
        );

        // Index 1, the geographical area panel.
        tabbedPane.addTab("Where", geographicalArea);

        javax.swing.GroupLayout dataThemesLayout = new javax.swing.GroupLayout(dataThemes);
        dataThemes.setLayout(dataThemesLayout);
        dataThemesLayout.setHorizontalGroup(
            dataThemesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 381, Short.MAX_VALUE)
        );
        dataThemesLayout.setVerticalGroup(
            dataThemesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 243, Short.MAX_VALUE)
        );

        // Index 2, the data themes panel.
        tabbedPane.addTab("what", dataThemes);


        javax.swing.GroupLayout referenceLayout = new javax.swing.GroupLayout(reference);
        reference.setLayout(referenceLayout);
        referenceLayout.setHorizontalGroup(
            referenceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 381, Short.MAX_VALUE)
        );
        referenceLayout.setVerticalGroup(
            referenceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 243, Short.MAX_VALUE)
        );

        // Index 3, the reference panel.
        tabbedPane.addTab("what", reference);


        javax.swing.GroupLayout coordinatorLayout = new javax.swing.GroupLayout(coordinator);
        coordinator.setLayout(coordinatorLayout);
        coordinatorLayout.setHorizontalGroup(
            coordinatorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 381, Short.MAX_VALUE)
        );
        coordinatorLayout.setVerticalGroup(
            coordinatorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 243, Short.MAX_VALUE)
        );

        // Index 4, the coordinator panel.
        tabbedPane.addTab("Project coordinator", coordinator);


        javax.swing.GroupLayout partnersLayout = new javax.swing.GroupLayout(partners);
        partners.setLayout(partnersLayout);
        partnersLayout.setHorizontalGroup(
            partnersLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 381, Short.MAX_VALUE)
        );
        partnersLayout.setVerticalGroup(
            partnersLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 243, Short.MAX_VALUE)
        );

        // Index 5 holds the partners panel, which setLanguage titles with the tabPartners label.
        tabbedPane.addTab("Coordinating institute", partners);


        javax.swing.GroupLayout collateCentreLayout = new javax.swing.GroupLayout(collateCentre);
        collateCentre.setLayout(collateCentreLayout);
        collateCentreLayout.setHorizontalGroup(
            collateCentreLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 381, Short.MAX_VALUE)
        );
        collateCentreLayout.setVerticalGroup(
            collateCentreLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 243, Short.MAX_VALUE)
        );

        // Index 6, the collate-centre panel.
        tabbedPane.addTab("Collate-centre", collateCentre);


        // The outer layout puts the tabbed pane after the default container gap on the left and
        // top. It prefers 388 by 288 pixels and can grow without limit in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tabbedPane, javax.swing.GroupLayout.DEFAULT_SIZE, 388, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tabbedPane, javax.swing.GroupLayout.DEFAULT_SIZE, 288, Short.MAX_VALUE))
        );
    }                       
}
