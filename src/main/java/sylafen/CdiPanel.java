/*
 * Builds a nine-tab Swing panel and places metadata editor components, taken from a
 * CdiMetadataComponent, onto those tabs by absolute position. The constructor creates the tabs
 * with GroupLayout and selects the first one. setCdiMetadataComponent fills every tab by stacking
 * components top-down through the add helpers, hiding or disabling some nested sub-components
 * before placement. It also wires a CopyListener so edits to one field are mirrored into another.
 * setLanguage must run after construction, because it addresses tabs by the index order that
 * initComponents gives them.
 */
package sylafen;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.CdiMetadataComponent;

/**
 * CdiPanel creates the cdi Panel
 */
public class CdiPanel extends JPanel {

    /**
     * Create the panel with its tabs and select the first one
     */
    public CdiPanel() {
        // initComponents must come first because it creates tabbedPane, which showAsNew
        // dereferences.
        initComponents();
        showAsNew();
    }

    /**
     * Select the first tab
     */
    public void showAsNew() {
        // Index 0 is the Identification tab, the first one added in initComponents.
        tabbedPane.setSelectedIndex(0);
    }

    /**
     * Places comp in the left column (x = 0 before the margin) and returns the y below it, so
     * calls can be chained to stack components vertically.
     */
    private int add(int y, JPanel panel, JComponent comp) {
        return add(0, y, panel, comp);
    }

    // Places comp at (x + 4, y + 4) in panel and returns the y just below it
    private int add(int x, int y, JPanel panel, JComponent comp) {
        // Every component gets a 4-pixel margin on both axes, so consecutive components are
        // separated by 4 pixels. For example, with y = 0 and a 20-pixel-high component, it lands
        // at (4, 4) and 24 is returned; the next one then lands at y = 28.
        int s = 4;
        x += s;
        y += s;
        // The position is set explicitly, and the returned y depends on getHeight, so comp must
        // already have its size when it is passed in.
        comp.setLocation(x, y);
        comp.validate();
        panel.add(comp);
        return y + comp.getHeight();
    }

    /**
     * Distribute the metadata components over the tabs
     * 
     * @param cdiMetadataComponent
     */
    public void setCdiMetadataComponent(CdiMetadataComponent cdiMetadataComponent) {
        // Identification
        int y = 0;
        y = 0;
        // Identification tab: three fields are stacked from the top, each call feeding the
        // returned y into the next.
        y = add(y, identification, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getIdCitation4originatorNodeComponent().getResAltTitleFieldComponent());
        y = add(y, identification, cdiMetadataComponent.getMdFileIDcdiFieldComponent());
        y = add(y, identification, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getIdCitation4originatorNodeComponent().getResTitle4originatorFieldComponent());

        // The alternate-title text field drives the file-identifier field. Every change to the
        // alternate title rewrites the identifier as Cdi.SDNCDILOCAL followed by the full
        // alternate-title text.
        CopyListener copyListener = new CopyListener(cdiMetadataComponent.getMdFileIDcdiFieldComponent().getTextField(), Cdi.SDNCDILOCAL);
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getIdCitation4originatorNodeComponent().getResAltTitleFieldComponent().getTextField().getDocument().addDocumentListener(copyListener);

        // Where
        y = 0;
        // Where tab: the bounding-box component spans the top row, and the reference-system and
        // geometry-type components share the next row side by side.
        y = add(y, where, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDataExt4GeoBndBoxNodeComponent());
        // The authority sub-component is hidden, then validate re-lays out the reference-system
        // component before it is placed.
        cdiMetadataComponent.getRefSysInfoNodeComponent().getMdCoRefSysNodeComponent().getRefSysIDNodeComponent().getIdentAuthNodeComponent().setVisible(false);
        cdiMetadataComponent.getRefSysInfoNodeComponent().getMdCoRefSysNodeComponent().getRefSysIDNodeComponent().validate();
        // y1 keeps the bottom of the left column, because the right-hand component placed next
        // starts from the same y, not below it.
        int y1 = add(y, where, cdiMetadataComponent.getRefSysInfoNodeComponent().getMdCoRefSysNodeComponent().getRefSysIDNodeComponent());
        // The reference-system component's width becomes the x offset, so the geometry-type
        // component sits just to its right (plus the 4-pixel margin).
        int x = cdiMetadataComponent.getRefSysInfoNodeComponent().getMdCoRefSysNodeComponent().getRefSysIDNodeComponent().getWidth();
        y = add(x, y, where, cdiMetadataComponent.getSpatRepInfoNodeComponent().getVectSpatRepNodeComponent().getGeometObjsNodeComponent().getGeoObjTypNodeComponent());
        // The next row must clear the taller of the two side-by-side components. Example: after
        // the bounding box y = 100, a 50-high reference system gives y1 = 154, and a 30-high
        // geometry type gives y = 134, so y becomes 154.
        if (y1 > y)
            y = y1;
        // The authority of the vertical datum is hidden. The following validate calls then run
        // from the innermost container outward, so each level is re-laid out after its child has
        // changed.
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDataExt4vertEleNodeComponent().getVertEleNodeComponent().getVertDatumNodeComponent().getDatumIdNodeComponent().getIdentAuthNodeComponent().setVisible(false);
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDataExt4vertEleNodeComponent().getVertEleNodeComponent().getVertDatumNodeComponent().getDatumIdNodeComponent().validate();
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDataExt4vertEleNodeComponent().getVertEleNodeComponent().getVertDatumNodeComponent().validate();
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDataExt4vertEleNodeComponent().getVertEleNodeComponent().validate();
        // The vertical-extent component goes below whichever side-by-side component was taller.
        y = add(y, where, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDataExt4vertEleNodeComponent().getVertEleNodeComponent());

        // When
        y = 0;
        // When tab: the time period comes first, with the time unit of measure stacked below it.
        y = add(y, when, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDataExt4tempEleNodeComponent().getTempEleNodeComponent().getTempExtentNodeComponent().getExTempNodeComponent().getTM_GeometricPrimitiveNodeComponent().getTM_PeriodNodeComponent());
        y = add(y, when, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDataScaleNodeComponent().getScaleDistNodeComponent().getUomNodeComponent().getUomTimeNodeComponent());

        // What
        y = 0;
        // What tab: parameter keywords go above the abstract field.
        y = add(y, what, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDescKeys4parameterNodeComponent());
        y = add(y, what, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getIdAbsFieldComponent());

        // How
        y = 0;
        // How tab: instrument keywords go above platform-class keywords.
        y = add(y, how, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDescKeys4ONEinstrumentNodeComponent());
        y = add(y, how, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDescKeys4platform_classNodeComponent());

        // Who
        y = 0;
        // The role sub-component is hidden before placement, so the custodian block is shown
        // without it.
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getIdPoC4custodianNodeComponent().getRoleNodeComponent().setVisible(false);
        y = add(y, who, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getIdPoC4custodianNodeComponent());
        // The originator table is taken from the citation node, not from the point-of-contact node
        // placed above it.
        y = add(y, who, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getIdCitation4originatorNodeComponent().getCitRespPartys4originatorTableComponent());

        // Where to find the data
        y = 0;
        // Contact info and role of the distributor contact are hidden before placement. The
        // metadata contact at 110 and 111 is treated the same way.
        cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistributorNodeComponent().getDistorContNodeComponent().getRpCntInfoNodeComponent().setVisible(false);
        cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistributorNodeComponent().getDistorContNodeComponent().getRoleNodeComponent().setVisible(false);
        y = add(y, whereToFindTheData, cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistributorNodeComponent().getDistorContNodeComponent());
        cdiMetadataComponent.getMdContactNodeComponent().getRpCntInfoNodeComponent().setVisible(false);
        cdiMetadataComponent.getMdContactNodeComponent().getRole4authorNodeComponent().setVisible(false);
        y = add(y, whereToFindTheData, cdiMetadataComponent.getMdContactNodeComponent());
        // The online source and the legal constraints follow the two contact blocks in the same
        // column.
        y = add(y, whereToFindTheData, cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistTranOps4orDescNodeComponent().getOnLineSrc4orDescNodeComponent());
        y = add(y, whereToFindTheData, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getResConstNodeComponent().getLegConstsNodeComponent());

        // Cruise/Station
        y = 0;
        // Cruise/Station tab, built on the dataSet panel: association and initiative types are
        // hidden for both the campaign and the operation aggregates.
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getAggrInfo4campaignNodeComponent().getAssocTypeNodeComponent().setVisible(false);
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getAggrInfo4campaignNodeComponent().getInitTypeNodeComponent().setVisible(false);
        // The reference-date type of the campaign is disabled rather than hidden, so it stays
        // visible but cannot be edited.
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getAggrInfo4campaignNodeComponent().getAggrDSName4campaignNodeComponent().getResRefDate4campaignNodeComponent().getRefDateTypeNodeComponent().setEnabled(false);
        y = add(y, dataSet, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getAggrInfo4campaignNodeComponent().getAggrDSName4campaignNodeComponent());
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getAggrInfo4operationNodeComponent().getAssocTypeNodeComponent().setVisible(false);
        cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getAggrInfo4operationNodeComponent().getInitTypeNodeComponent().setVisible(false);
        y = add(y, dataSet, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getAggrInfo4operationNodeComponent().getAggrDSName4operationNodeComponent());

        // Others
        y = 0;
        // Others tab: project keywords, transfer size, distribution formats and the reference date
        // are stacked in that order.
        y = add(y, other, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getDescKeys4projectNodeComponent());
        y = add(y, other, cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistTranOps4orDescNodeComponent().getTransSizeFieldComponent());
        y = add(y, other, cdiMetadataComponent.getDistInfo4distributorNodeComponent().getDistributorNodeComponent().getDistorFormatTableComponent());
        y = add(y, other, cdiMetadataComponent.getDataIdInfo4dataset4vertEleNodeComponent().getIdCitation4originatorNodeComponent().getResRefDate4dateTimeNodeComponent());
    }

    /**
     * Set the tab titles and help text in the current language
     *
     * @throws LanguageException
     */
    public void setLanguage() throws LanguageException {
        // Indexes 0 to 8 follow the addTab order in initComponents, so adding, removing or
        // reordering tabs there requires changing these indexes too.
        tabbedPane.setTitleAt(0, Language.getInstance().getLabel("tabIdentification"));
        tabbedPane.setTitleAt(1, Language.getInstance().getLabel("tabWhere"));
        tabbedPane.setTitleAt(2, Language.getInstance().getLabel("tabWhen"));
        tabbedPane.setTitleAt(3, Language.getInstance().getLabel("tabWhat"));
        tabbedPane.setTitleAt(4, Language.getInstance().getLabel("tabHow"));
        tabbedPane.setTitleAt(5, Language.getInstance().getLabel("tabWho"));
        tabbedPane.setTitleAt(6, Language.getInstance().getLabel("tabWhereToFindTheData"));
        tabbedPane.setTitleAt(7, Language.getInstance().getLabel("tabCruiseStation"));
        tabbedPane.setTitleAt(8, Language.getInstance().getLabel("tabOthers"));
        // This replaces the placeholder text "helpId" set in initComponents.
        helpId.setText(Language.getInstance().getLabel("msgIdUniqueLocal"));
    }

    // Variables declaration - do not modify
    private JPanel dataSet;

    /**
     * Read-only, wrapped text area shown inside jScrollPane1 on the Identification tab;
     * setLanguage sets its text.
     */
    private JTextArea helpId;

    private JPanel how;

    private JPanel identification;

    private JScrollPane jScrollPane1;

    private JPanel other;

    /**
     * Holds the nine tab panels, in the order identification, where, when, what, how, who,
     * whereToFindTheData, dataSet, other.
     */
    private JTabbedPane tabbedPane;

    private JPanel what;

    private JPanel when;

    private JPanel where;

    private JPanel whereToFindTheData;

    private JPanel who;

    // End of variables declaration
    private void initComponents() {
        tabbedPane = new JTabbedPane();
        identification = new JPanel();
        jScrollPane1 = new JScrollPane();
        helpId = new JTextArea();
        where = new JPanel();
        when = new JPanel();
        what = new JPanel();
        how = new JPanel();
        who = new JPanel();
        whereToFindTheData = new JPanel();
        dataSet = new JPanel();
        other = new JPanel();
        // The help area has a fixed size of 60 columns by 3 rows, with wrapping on and editing
        // off.
        helpId.setBackground(new Color(204, 204, 204));
        helpId.setColumns(60);
        helpId.setEditable(false);
        helpId.setForeground(new Color(51, 153, 0));
        helpId.setLineWrap(true);
        helpId.setRows(3);
        helpId.setText("helpId");
        jScrollPane1.setViewportView(helpId);
        GroupLayout identificationLayout = new GroupLayout(identification);
        identification.setLayout(identificationLayout);
        // Only the Identification tab holds a laid-out child: the help scroll pane, 518 by 61,
        // offset 22 from the left and 90 from the top. The 552 by 233 gap sets the panel's
        // preferred size.
        identificationLayout.setHorizontalGroup(
                identificationLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 552, Short.MAX_VALUE)
                        .addGroup(identificationLayout.createSequentialGroup()
                                .addGap(22, 22, 22)
                                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 518,
                                        GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        identificationLayout.setVerticalGroup(
                identificationLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 233, Short.MAX_VALUE)
                        .addGroup(identificationLayout.createSequentialGroup()
                                .addGap(90, 90, 90)
                                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 61,
                                        GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(82, Short.MAX_VALUE)));
        // "tab9" is a placeholder title; setLanguage sets the title of index 0.
        tabbedPane.addTab("tab9", identification);
        // Each of the other eight tabs has a layout made of a single 552 by 233 preferred gap and
        // no laid-out children. Their content is added later by setCdiMetadataComponent at
        // explicit positions.
        GroupLayout whereLayout = new GroupLayout(where);
        where.setLayout(whereLayout);
        whereLayout.setHorizontalGroup(
                whereLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 552, Short.MAX_VALUE));
        whereLayout.setVerticalGroup(
                whereLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 233, Short.MAX_VALUE));
        tabbedPane.addTab("Where", where);
        GroupLayout whenLayout = new GroupLayout(when);
        when.setLayout(whenLayout);
        whenLayout.setHorizontalGroup(
                whenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 552, Short.MAX_VALUE));
        whenLayout.setVerticalGroup(
                whenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 233, Short.MAX_VALUE));
        tabbedPane.addTab("When", when);
        GroupLayout whatLayout = new GroupLayout(what);
        what.setLayout(whatLayout);
        whatLayout.setHorizontalGroup(
                whatLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 552, Short.MAX_VALUE));
        whatLayout.setVerticalGroup(
                whatLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 233, Short.MAX_VALUE));
        tabbedPane.addTab("What", what);
        GroupLayout howLayout = new GroupLayout(how);
        how.setLayout(howLayout);
        howLayout.setHorizontalGroup(
                howLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 552, Short.MAX_VALUE));
        howLayout.setVerticalGroup(
                howLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 233, Short.MAX_VALUE));
        tabbedPane.addTab("How", how);
        GroupLayout whoLayout = new GroupLayout(who);
        who.setLayout(whoLayout);
        whoLayout.setHorizontalGroup(
                whoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 552, Short.MAX_VALUE));
        whoLayout.setVerticalGroup(
                whoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 233, Short.MAX_VALUE));
        tabbedPane.addTab("Who", who);
        GroupLayout whereToFindTheDataLayout = new GroupLayout(whereToFindTheData);
        whereToFindTheData.setLayout(whereToFindTheDataLayout);
        whereToFindTheDataLayout.setHorizontalGroup(
                whereToFindTheDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 552, Short.MAX_VALUE));
        whereToFindTheDataLayout.setVerticalGroup(
                whereToFindTheDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 233, Short.MAX_VALUE));
        tabbedPane.addTab("Where to find the data ", whereToFindTheData);
        GroupLayout dataSetLayout = new GroupLayout(dataSet);
        dataSet.setLayout(dataSetLayout);
        dataSetLayout.setHorizontalGroup(
                dataSetLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 552, Short.MAX_VALUE));
        dataSetLayout.setVerticalGroup(
                dataSetLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 233, Short.MAX_VALUE));
        tabbedPane.addTab("Cruise/Station", dataSet);
        GroupLayout otherLayout = new GroupLayout(other);
        other.setLayout(otherLayout);
        otherLayout.setHorizontalGroup(
                otherLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 552, Short.MAX_VALUE));
        otherLayout.setVerticalGroup(
                otherLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 233, Short.MAX_VALUE));
        tabbedPane.addTab("Others", other);
        // The tabbed pane fills this panel with default container gaps, preferring 557 by 276 and
        // able to grow to 32767 in both directions.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 557, 32767)
                                .addContainerGap()));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 276, 32767)
                                .addContainerGap()));
    }
}
