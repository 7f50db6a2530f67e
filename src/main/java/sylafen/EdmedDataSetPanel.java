/*
 * Seven-tab form that shows the dataset part of an EDMED metadata record: identification, when,
 * where, what, reference, getData and completedBy. initComponents builds the tabs with GroupLayout
 * and a read-only help text on the identification tab. setEdmedMetadataComponent then takes field
 * and node components out of one EdmedMetadataComponent and stacks each tab's share vertically
 * with the private add helpers. setLanguage sets tab titles and the help text by tab index, so it
 * depends on the tab order fixed in initComponents, and showAsNew brings the first tab to the
 * front.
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
import sylafen.xml.EdmedMetadataComponent;

public class EdmedDataSetPanel extends JPanel {

    /**
     * Creates new form EdmedDataSetPanel
     */
    public EdmedDataSetPanel() {
        // Builds empty tabs; they stay empty until setEdmedMetadataComponent is called.
        initComponents();
    }

    public void showAsNew() {
        // Tab 0 is the identification tab, so a newly shown record opens on its first page.
        tabbedPane.setSelectedIndex(0);
    }

    /**
     * Stacks at x 0; the four-argument form holds the gap arithmetic.
     */
    private int add(int y, JPanel panel, JComponent comp) {
        return add(0, y, panel, comp);
    }

    /**
     * Moves comp to (x+4, y+4), adds it to panel and returns y+4 plus comp's current height, the
     * bottom edge the next call starts from; with y=10 and a 25 px component it lands at y 14 and
     * returns 39.
     */
    private int add(int x, int y, JPanel panel, JComponent comp) {
        int s = 4;
        x += s;
        y += s;
        comp.setLocation(x, y);
        comp.validate();
        panel.add(comp);
        return y + comp.getHeight();
    }

    /**
     * Each tab restarts y so its column begins at the top, and the order of add calls is the
     * on-screen top-to-bottom order. Swing allows one parent per component, so adding these
     * components here moves them out of any container that held them before.
     */
    public void setEdmedMetadataComponent(EdmedMetadataComponent edmedMetadataComponent) {
        // Identification
        int y = 0;
        y = 0;
        y = add(y, this.identification, edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getIdCitation4originatorNodeComponent().getResAltTitleFieldComponent());
        y = add(y, this.identification, edmedMetadataComponent.getMdFileIDedmedFieldComponent());
        y = add(y, this.identification, edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getIdCitation4originatorNodeComponent().getResTitle4originatorFieldComponent());
        // listener per il local SDN dell'istituzione 
        CopyListener copyListener = new CopyListener(edmedMetadataComponent.getMdFileIDedmedFieldComponent().getTextField(), Edmed.SDNEDMEDLOCAL);
        // A second call with the same metadata component registers a second listener on the same
        // alt-title document.
        edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getIdCitation4originatorNodeComponent().getResAltTitleFieldComponent().getTextField().getDocument().addDocumentListener(copyListener);
        // when
        y = 0;
        // When tab: extent description, the year-level temporal period, then the citation
        // reference date.
        y = add(y, this.when, edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getDataExt4tempEle4yearNodeComponent().getExDescFieldComponent());
        y = add(y, this.when, edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getDataExt4tempEle4yearNodeComponent().getTempEle4yearNodeComponent().getTempExtent4yearNodeComponent().getExTemp4yearNodeComponent().getTM_GeometricPrimitive4yearNodeComponent().getTM_Period4yearNodeComponent());
        y = add(y, this.when, edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getIdCitation4originatorNodeComponent().getResRefDate4dateTimeNodeComponent().getRefDate4dateTimeFieldComponent());
        // where
        y = 0;
        // Where tab: bounding box, geographic identifier, then place keywords.
        y = add(y, this.where, edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getDataExt4GeoBndBoxNodeComponent());
        y = add(y, this.where, edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getDataExt4geoIdNodeComponent());
        y = add(y, this.where, edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getDescKeys4placeNodeComponent());
        // what
        y = 0;
        // What tab: project, parameter and instrument keywords, then abstract and purpose.
        y = add(y, this.what, edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getDescKeys4projectNodeComponent());
        y = add(y, this.what, edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getDescKeys4parameterNodeComponent());
        y = add(y, this.what, edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getDescKeys4instrumentNodeComponent());
        y = add(y, this.what, edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getIdAbsFieldComponent());
        y = add(y, this.what, edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getIdPurpFieldComponent());
        // reference
        y = 4;
        y = add(y, this.reference, edmedMetadataComponent.getPorCatInfoNodeComponent().getPortCatCitTableComponent());
        // getData
        y = 0;
        // GetData tab: originator responsible-party table, legal constraints, then the online
        // source.
        y = add(y, this.getData, edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getIdCitation4originatorNodeComponent().getCitRespPartys4originatorTableComponent());
        y = add(y, this.getData, edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getResConstNodeComponent().getLegConstsNodeComponent());
        y = add(y, this.getData, edmedMetadataComponent.getDistInfoNodeComponent().getDistTranOpsNodeComponent().getOnLineSrcNodeComponent());
        // completedBy
        y = 0;
        // CompletedBy tab holds only the metadata contact block.
        y = add(y, this.completedBy, edmedMetadataComponent.getMdContactNodeComponent());
    }

    /**
     * Titles are set by position 0 to 6, matching the addTab order in initComponents; inserting or
     * reordering a tab there shifts which label lands on which tab.
     */
    public void setLanguage() throws LanguageException {
        tabbedPane.setTitleAt(0, Language.getInstance().getLabel("tabIdentification"));
        tabbedPane.setTitleAt(1, Language.getInstance().getLabel("tabWhen"));
        tabbedPane.setTitleAt(2, Language.getInstance().getLabel("tabWhere"));
        tabbedPane.setTitleAt(3, Language.getInstance().getLabel("tabWhat"));
        tabbedPane.setTitleAt(4, Language.getInstance().getLabel("tabReference"));
        tabbedPane.setTitleAt(5, Language.getInstance().getLabel("tabGetData"));
        tabbedPane.setTitleAt(6, Language.getInstance().getLabel("tabCompletedBy"));
        helpId.setText(Language.getInstance().getLabel("msgIdUniqueLocal"));
    }
    
    @SuppressWarnings("unchecked")
    private void initComponents() {

        tabbedPane = new JTabbedPane();
        identification = new JPanel();
        jScrollPane1 = new JScrollPane();
        helpId = new JTextArea();
        when = new JPanel();
        where = new JPanel();
        what = new JPanel();
        reference = new JPanel();
        getData = new JPanel();
        completedBy = new JPanel();

        // Read-only, line-wrapping help area of 3 rows by 60 columns inside jScrollPane1; its
        // initial text "helpId" stays until setLanguage replaces it with the msgIdUniqueLocal
        // label.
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
        // The scroll pane is pinned 22 px from the left and 90 px from the top at 518 x 61, while
        // the parallel 599 x 273 gap gives the tab its preferred size.
        identificationLayout.setHorizontalGroup(
            identificationLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 599, Short.MAX_VALUE)
            .addGroup(identificationLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 518, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(59, Short.MAX_VALUE))
        );
        identificationLayout.setVerticalGroup(
            identificationLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 273, Short.MAX_VALUE)
            .addGroup(identificationLayout.createSequentialGroup()
                .addGap(90, 90, 90)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 61, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(122, Short.MAX_VALUE))
        );

        // Titles given to addTab here are shown until setLanguage replaces them.
        tabbedPane.addTab("Identification", identification);

        // The other six tabs get only a 599 x 273 gap each, so their layout supplies a preferred
        // size and the content comes from the components placed by add.
        GroupLayout whenLayout = new GroupLayout(when);
        when.setLayout(whenLayout);
        whenLayout.setHorizontalGroup(
            whenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 599, Short.MAX_VALUE)
        );
        whenLayout.setVerticalGroup(
            whenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 273, Short.MAX_VALUE)
        );

        tabbedPane.addTab("when", when);

        GroupLayout whereLayout = new GroupLayout(where);
        where.setLayout(whereLayout);
        whereLayout.setHorizontalGroup(
            whereLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 599, Short.MAX_VALUE)
        );
        whereLayout.setVerticalGroup(
            whereLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 273, Short.MAX_VALUE)
        );

        tabbedPane.addTab("where", where);

        GroupLayout whatLayout = new GroupLayout(what);
        what.setLayout(whatLayout);
        whatLayout.setHorizontalGroup(
            whatLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 599, Short.MAX_VALUE)
        );
        whatLayout.setVerticalGroup(
            whatLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 273, Short.MAX_VALUE)
        );

        tabbedPane.addTab("what", what);

        GroupLayout referenceLayout = new GroupLayout(reference);
        reference.setLayout(referenceLayout);
        referenceLayout.setHorizontalGroup(
            referenceLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 599, Short.MAX_VALUE)
        );
        referenceLayout.setVerticalGroup(
            referenceLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 273, Short.MAX_VALUE)
        );

        tabbedPane.addTab("reference", reference);

        GroupLayout getDataLayout = new GroupLayout(getData);
        getData.setLayout(getDataLayout);
        getDataLayout.setHorizontalGroup(
            getDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 599, Short.MAX_VALUE)
        );
        getDataLayout.setVerticalGroup(
            getDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 273, Short.MAX_VALUE)
        );

        tabbedPane.addTab("getData", getData);

        GroupLayout completedByLayout = new GroupLayout(completedBy);
        completedBy.setLayout(completedByLayout);
        completedByLayout.setHorizontalGroup(
            completedByLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 599, Short.MAX_VALUE)
        );
        completedByLayout.setVerticalGroup(
            completedByLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 273, Short.MAX_VALUE)
        );

        tabbedPane.addTab("completedBy", completedBy);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The tabbed pane fills the panel inside container gaps, with a preferred 604 x 299 and
        // unlimited growth.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 604, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 299, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    private JPanel completedBy;
    private JPanel getData;
    private JTextArea helpId;
    private JPanel identification;
    private JScrollPane jScrollPane1;
    private JPanel reference;
    private JTabbedPane tabbedPane;
    private JPanel what;
    private JPanel when;
    private JPanel where;
}
