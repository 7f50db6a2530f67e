/*
 * Top-level EDMED editor with three tabs: the dataset form, the data holding centre and the data
 * contact. setEdmedMetadataComponent places the custodian and point-of-contact components at fixed
 * offsets in the two contact tabs and builds an EdmedDataSetPanel for the first tab, and
 * setLanguage and showAsNew pass on to that dataset panel.
 */
package sylafen;

import java.awt.Dimension;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.EdmedMetadataComponent;

public class EdmedPanel extends JPanel {

    /**
     * Null until setEdmedMetadataComponent runs; showAsNew checks for that and setLanguage does
     * not, so setLanguage needs a prior setEdmedMetadataComponent call.
     */
    private EdmedDataSetPanel dataSetPanel = null;

    /**
     * Creates new form EdmedPanel
     */
    public EdmedPanel() {
        initComponents();
        this.showAsNew();
    }

    public void showAsNew() {
        tabbedPane.setSelectedIndex(0);
        // The constructor calls showAsNew while dataSetPanel is still null, which this check
        // covers.
        if (dataSetPanel != null) {
            dataSetPanel.showAsNew();
        }
    }
    
    public void setEdmedMetadataComponent(EdmedMetadataComponent edmedMetadataComponent) {
        // dataHoldingCentre Tab
        edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getIdPoC4custodianNodeComponent().setLocation(10, 10);
        edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getIdPoC4custodianNodeComponent().validate();
        this.dataHoldingCentre.add(edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getIdPoC4custodianNodeComponent());
        // dataContact Tab
        edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getIdPoC4pointOfContactNodeComponent().setLocation(10, 10);
        edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getIdPoC4pointOfContactNodeComponent().validate();
        this.dataContact.add(edmedMetadataComponent.getDataIdInfo4datasetNodeComponent().getIdPoC4pointOfContactNodeComponent());
        // dataSet Tab
        dataSetPanel = new EdmedDataSetPanel();
        // Fixed 840 x 500 bounds, since the dataSet tab has no layout manager to size its child.
        dataSetPanel.setBounds(0, 0, 840, 500);
        dataSetPanel.setEdmedMetadataComponent(edmedMetadataComponent);
        this.dataSet.add(dataSetPanel);
    }
    
    public void setLanguage() throws LanguageException {
        // Indexes 0 to 2 follow the addTab order in initComponents.
        tabbedPane.setTitleAt(0, Language.getInstance().getLabel("tabDataSet"));
        tabbedPane.setTitleAt(1, Language.getInstance().getLabel("tabDataHoldingCentre"));
        tabbedPane.setTitleAt(2, Language.getInstance().getLabel("tabDataContact"));
        dataSetPanel.setLanguage();
    }
    
    @SuppressWarnings("unchecked")
    private void initComponents() {

        tabbedPane = new JTabbedPane();
        dataSet = new JPanel();
        dataHoldingCentre = new JPanel();
        dataContact = new JPanel();

        setMinimumSize(new Dimension(500, 200));
        setPreferredSize(new Dimension(500, 200));

        // The tabbed pane's own preferred size is 0 x 0; the group layout below gives it 488 x 188
        // and lets it grow.
        tabbedPane.setPreferredSize(new Dimension(0, 0));

        dataSet.setLayout(null);
        tabbedPane.addTab("dataSet", dataSet);

        dataHoldingCentre.setLayout(null);
        tabbedPane.addTab("dataHoldingCentre", dataHoldingCentre);

        dataContact.setLayout(null);
        tabbedPane.addTab("dataContact", dataContact);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 488, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 188, Short.MAX_VALUE))
        );
    }

    private JPanel dataContact;
    private JPanel dataHoldingCentre;
    private JPanel dataSet;
    private JTabbedPane tabbedPane;
}
