/*
 * Builds the five-tab Swing editor for CSR metadata. initComponents creates the tabs, with only a
 * help text on the identification tab. setCsrMetadataComponent then takes editor components from a
 * CsrMetadataComponent and places them on the tabs at absolute positions, stacking each tab's
 * components from the top with a private add helper. It also embeds a CsrGeneralInformationPanel
 * in the second tab. setLanguage relabels the tabs by index and forwards to that embedded panel,
 * so it needs setCsrMetadataComponent to have run first. showAsNew returns the view to the first
 * tab.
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
import sylafen.xml.CsrMetadataComponent;

public class CsrPanel extends JPanel {
    /**
     * Stays null until setCsrMetadataComponent creates it. showAsNew tolerates the null, but
     * setLanguage dereferences it directly.
     */
    private CsrGeneralInformationPanel generalInformationPanel = null;
    private JPanel generalInformation;
    private JPanel geographicalArea;
    private JTextArea helpId;
    private JPanel identification;
    private JScrollPane jScrollPane1;
    private JPanel measurement;
    private JPanel mooring;
    private JTabbedPane tabbedPane;

    public CsrPanel() {
        this.initComponents();
        // At this point generalInformationPanel is still null, so only the tab selection takes
        // effect.
        this.showAsNew();
    }

    public void showAsNew() {
        this.tabbedPane.setSelectedIndex(0);
        if (this.generalInformationPanel != null)
            this.generalInformationPanel.showAsNew();
    }

    private int add(int y, JPanel panel, JComponent comp) {
        // Uses a left edge of 0, which add then shifts to 4.
        return add(0, y, panel, comp);
    }

    /**
     * Shifts both coordinates by a fixed 4-pixel offset, moves the component there without
     * resizing it and adds it to the panel. It returns the component's bottom edge, and callers
     * feed that back as the next y. For example, y=0 and a 30-pixel-high component give a position
     * of 4 and a return of 34, so the next component lands at 38. The component's height must
     * already be set for the stacking to move down.
     */
    private int add(int x, int y, JPanel panel, JComponent comp) {
        final int offset = 4;
        x = x + offset;
        y = y + offset;
        comp.setLocation(x, y);
        comp.validate();
        panel.add(comp);
        return y + comp.getHeight();
    }

    /**
     * Fills each tab from its own coordinate origin, which is why y goes back to 0 before each
     * tab. The same component tree is read through long getter chains for every tab.
     */
    public void setCsrMetadataComponent(CsrMetadataComponent csrMetadataComponent) {
        JScrollPane scrollPane = null;
        int y = 0;

        // Tab identification
        y = 0;
        // The identification tab stacks, from the top, the alternate title, the file identifier
        // and the title.
        y = this.add(y, this.identification, csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
                .getIdCitation4cruiseNodeComponent().getResAltTitle4cruiseFieldComponent());
        y = this.add(y, this.identification, csrMetadataComponent.getMdFileIDcsrFieldComponent());
        y = this.add(y, this.identification, csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
                .getIdCitation4cruiseNodeComponent().getResTitle4cruiseFieldComponent());

        // The listener is built over the file-identifier text field and the CSR local prefix
        // constant. It is registered on the alternate-title field's document, so every edit of the
        // alternate title triggers it.
        CopyListener copyListener = new CopyListener(csrMetadataComponent.getMdFileIDcsrFieldComponent()
                .getTextField(), Csr.SDNCSRLOCAL);
        csrMetadataComponent.getDataIdInfo4cruiseNodeComponent().getIdCitation4cruiseNodeComponent()
                .getResAltTitle4cruiseFieldComponent().getTextField().getDocument().addDocumentListener(copyListener);

        // Tab General information
        this.generalInformationPanel = new CsrGeneralInformationPanel();
        // The general-information editor gets fixed bounds of 840 by 500 pixels at the tab's
        // origin, instead of being placed by add.
        this.generalInformationPanel.setBounds(0, 0, 840, 500);
        this.generalInformationPanel.setCsrMetadataComponent(csrMetadataComponent);
        this.generalInformation.add(this.generalInformationPanel);

        // Tab mooring
        y = 0;
        // The mooring and measurement tabs each hold a single table component, so the returned y
        // is not used further.
        y = this.add(
                y,
                this.mooring,
                csrMetadataComponent.getDataIdInfo4largerWorkCitation_platformTableComponent());

        // Tab measurement
        y = 0;
        y = this.add(
                y,
                this.measurement,
                csrMetadataComponent.getDataIdInfo4largerWorkCitation_operationTableComponent());

        // Tab geographical area
        y = 0;
        scrollPane = csrMetadataComponent.getDataIdInfo4cruiseNodeComponent().getDescKeys4placeNodeComponent()
                .getKeywordC16TableComponent().getScrollPane();

        // Keeps the scroll pane's width but fixes its height at 60 pixels. The table component is
        // then revalidated so the smaller height is applied before its enclosing node is placed
        // and measured by add.
        scrollPane.setSize(scrollPane.getWidth(), 60);
        csrMetadataComponent.getDataIdInfo4cruiseNodeComponent().getDescKeys4placeNodeComponent()
                .getKeywordC16TableComponent().validate();

        // The geographical area tab stacks, in order: place keywords, geographic identifiers,
        // Marsden squares, bounding box and graphic overview. The three tables among them are
        // first limited to 60-pixel-high scroll panes.
        y = this.add(y, this.geographicalArea, csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
                .getDescKeys4placeNodeComponent());

        scrollPane = csrMetadataComponent.getDataIdInfo4cruiseNodeComponent().getDataExt4geoIdNodeComponent()
                .getGeoEle4geoIdTableComponent().getScrollPane();

        scrollPane.setSize(scrollPane.getWidth(), 60);
        csrMetadataComponent.getDataIdInfo4cruiseNodeComponent().getDataExt4geoIdNodeComponent()
                .getGeoEle4geoIdTableComponent().validate();

        y = this.add(y, this.geographicalArea, csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
                .getDataExt4geoIdNodeComponent());

        y = this.add(y, this.geographicalArea, csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
                .getDescKeys4marsden_squareNodeComponent());

        scrollPane = csrMetadataComponent.getDataIdInfo4cruiseNodeComponent().getDataExt4GeoBndBoxNodeComponent()
                .getGeoEle4GeoBndBoxTableComponent().getScrollPane();
        scrollPane.setSize(scrollPane.getWidth(), 60);
        csrMetadataComponent.getDataIdInfo4cruiseNodeComponent().getDataExt4GeoBndBoxNodeComponent()
                .getGeoEle4GeoBndBoxTableComponent().validate();

        y = this.add(y, this.geographicalArea, csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
                .getDataExt4GeoBndBoxNodeComponent());

        y = this.add(y, this.geographicalArea, csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
                .getGraphOverNodeComponent());
    }

    /**
     * Tab indices 0 to 4 follow the order of the addTab calls in initComponents, so reordering
     * tabs there means changing these indices too. The help text loses its "helpId" placeholder
     * here.
     */
    public void setLanguage() throws LanguageException {
        this.tabbedPane.setTitleAt(0, Language.getInstance().getLabel("tabIdentification"));
        this.tabbedPane.setTitleAt(1, Language.getInstance().getLabel("tabGeneralInformation"));
        this.tabbedPane.setTitleAt(2, Language.getInstance().getLabel("tabMooring"));
        this.tabbedPane.setTitleAt(3, Language.getInstance().getLabel("tabMeasurement"));
        this.tabbedPane.setTitleAt(4, Language.getInstance().getLabel("tabGeographicalArea"));
        this.generalInformationPanel.setLanguage();
        this.helpId.setText(Language.getInstance().getLabel("msgIdUniqueLocal"));
    }

    private void initComponents() {
        this.tabbedPane = new JTabbedPane();
        this.identification = new JPanel();
        this.jScrollPane1 = new JScrollPane();
        this.helpId = new JTextArea();
        this.generalInformation = new JPanel();
        this.mooring = new JPanel();
        this.measurement = new JPanel();
        this.geographicalArea = new JPanel();
        // The help area is read-only, grey, with green wrapped text, three rows by sixty columns.
        this.helpId.setBackground(new Color(204, 204, 204));
        this.helpId.setColumns(60);
        this.helpId.setEditable(false);
        this.helpId.setForeground(new Color(51, 153, 0));
        this.helpId.setLineWrap(true);
        this.helpId.setRows(3);
        this.helpId.setText("helpId");
        this.jScrollPane1.setViewportView(this.helpId);
        GroupLayout identificationLayout = new GroupLayout(this.identification);
        this.identification.setLayout(identificationLayout);
        // In GroupLayout, -2 is PREFERRED_SIZE, so the help area is fixed at 518 by 61 pixels. It
        // sits 22 pixels from the left and 90 pixels from the top, and the trailing gaps absorb
        // any extra space.
        identificationLayout.setHorizontalGroup(identificationLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(
                        identificationLayout
                                .createSequentialGroup()
                                .addGap(22, 22, 22)
                                .addComponent(this.jScrollPane1,
                                        -2,
                                        518,
                                        -2)
                                .addContainerGap(22, Short.MAX_VALUE)));
        identificationLayout.setVerticalGroup(identificationLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(
                        identificationLayout
                                .createSequentialGroup()
                                .addGap(90, 90, 90)
                                .addComponent(this.jScrollPane1,
                                        -2,
                                        61, -2)
                                .addContainerGap(111,
                                        Short.MAX_VALUE)));
        this.tabbedPane.addTab("Identification", this.identification);
        GroupLayout generalInformationLayout = new GroupLayout(this.generalInformation);
        this.generalInformation.setLayout(generalInformationLayout);
        // The four other tabs receive only a stretchable gap with a preferred size of 562 by 262.
        // Their content is added later by absolute position.
        generalInformationLayout.setHorizontalGroup(generalInformationLayout
                .createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 562, Short.MAX_VALUE));
        generalInformationLayout.setVerticalGroup(generalInformationLayout
                .createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 262, Short.MAX_VALUE));
        this.tabbedPane.addTab("General information", this.generalInformation);
        GroupLayout mooringLayout = new GroupLayout(this.mooring);
        this.mooring.setLayout(mooringLayout);
        mooringLayout.setHorizontalGroup(mooringLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0,
                562, Short.MAX_VALUE));
        mooringLayout.setVerticalGroup(mooringLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 262,
                Short.MAX_VALUE));
        this.tabbedPane.addTab("Mooring", this.mooring);
        GroupLayout measurementLayout = new GroupLayout(this.measurement);
        this.measurement.setLayout(measurementLayout);
        measurementLayout.setHorizontalGroup(measurementLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 562, Short.MAX_VALUE));
        measurementLayout.setVerticalGroup(measurementLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(
                0, 262, Short.MAX_VALUE));
        this.tabbedPane.addTab("Measurement", this.measurement);
        GroupLayout geographicalAreaLayout = new GroupLayout(this.geographicalArea);
        this.geographicalArea.setLayout(geographicalAreaLayout);
        geographicalAreaLayout.setHorizontalGroup(geographicalAreaLayout
                .createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 562, Short.MAX_VALUE));
        geographicalAreaLayout.setVerticalGroup(geographicalAreaLayout
                .createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 262, Short.MAX_VALUE));
        this.tabbedPane.addTab("Geographical area", this.geographicalArea);
        // In GroupLayout, -1 is DEFAULT_SIZE. The tabbed pane follows a container gap, prefers 567
        // by 288 and grows with this panel in both directions.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(
                        layout.createSequentialGroup().addContainerGap()
                                .addComponent(this.tabbedPane, -1, 567, Short.MAX_VALUE)));
        layout.setVerticalGroup(layout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(
                        layout.createSequentialGroup().addContainerGap()
                                .addComponent(this.tabbedPane, -1, 288, Short.MAX_VALUE)));
    }
}
