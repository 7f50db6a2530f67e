/*
 * Builds a panel of seven fixed sub-tabs and, once given a CSR form, places parts of its cruise
 * identification into them by absolute position. setCsrMetadataComponent reaches each part through
 * the form's getter chains, and stack lays the parts out in columns. The position of each key in
 * TABS is the index that both stack and setLanguage use.
 */
package sylafen;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.CsrMetadataComponent;
import sylafen.xml.components.DataIdInfo4cruiseNodeComponent;
import sylafen.xml.components.IdCitation4cruiseNodeComponent;

/**
 * The "General information" tab of CsrPanel: sub-tabs holding the CSR parts CsrPanel does not
 * place (the CSR twin of EdmedDataSetPanel).
 */
public class CsrGeneralInformationPanel extends JPanel {
    /**
     * Label keys, shown as raw tab titles until setLanguage replaces them.
     */
    private static final String[] TABS = {"tabWhen", "tabWhere", "tabWhat", "tabHow", "tabWho", "tabGetData",
            "tabCompletedBy"};
    private final JTabbedPane tabbedPane = new JTabbedPane();
    private final JPanel[] tabs = new JPanel[TABS.length];

    public CsrGeneralInformationPanel() {
        setLayout(new BorderLayout());
        add(tabbedPane, BorderLayout.CENTER);
        for (int i = 0; i < TABS.length; i++) {
            // No layout manager, so the setLocation calls in stack decide where each component
            // sits.
            tabs[i] = new JPanel(null);
            tabbedPane.addTab(TABS[i], tabs[i]);
        }
    }

    /** Selects the first sub-tab. */
    public void showAsNew() {
        tabbedPane.setSelectedIndex(0);
    }

    /**
     * Stacks the components from the top of the tab, each 4 px below the previous one; a
     * component that would pass the bottom starts a new column.
     */
    private void stack(int tab, JComponent... comps) {
        // w tracks the widest component in the current column, so the next column starts 4 px past
        // it.
        int x = 4, y = 4, w = 0;
        for (JComponent comp : comps) {
            comp.validate();
            // For parts 200, 200 and 100 px tall, y goes 4, 208, 412; since 412 + 100 > 440, the
            // third part starts a new column at x = 4 + w + 4. The y > 4 test keeps an oversized
            // first part in its column instead of opening empty columns.
            if (y > 4 && y + comp.getHeight() > 440) {
                x += w + 4;
                y = 4;
                w = 0;
            }
            comp.setLocation(x, y);
            tabs[tab].add(comp);
            y += comp.getHeight() + 4;
            w = Math.max(w, comp.getWidth());
        }
    }

    public void setCsrMetadataComponent(CsrMetadataComponent csrMetadataComponent) {
        DataIdInfo4cruiseNodeComponent cruise = csrMetadataComponent.getDataIdInfo4cruiseNodeComponent();
        IdCitation4cruiseNodeComponent citation = cruise.getIdCitation4cruiseNodeComponent();
        // Tab indexes follow TABS: when gets the period and reference date, where the places and
        // countries, who the originator and contact tables, get data the legal constraints, and
        // completed by the metadata contact.
        stack(0, cruise.getDataExt4tempEle4dateNodeComponent().getTempEle4dateNodeComponent()
                .getTempExtent4dateNodeComponent().getExTemp4dateNodeComponent()
                .getTM_GeometricPrimitive4dateNodeComponent().getTM_Period4dateNodeComponent(),
                citation.getResRefDate4cruiseNodeComponent());
        stack(1, cruise.getDescKeys4departure_placeNodeComponent(), cruise.getDescKeys4arrival_placeNodeComponent(),
                cruise.getDescKeys4departure_countryNodeComponent(), cruise.getDescKeys4arrival_countryNodeComponent());
        stack(2, cruise.getIdPurp4cruiseFieldComponent(), cruise.getDescKeys4projectNodeComponent(),
                cruise.getDescKeys4parameterNodeComponent());
        stack(3, cruise.getDescKeys4instrumentNodeComponent(), cruise.getDescKeys4platformNodeComponent(),
                cruise.getDescKeys4platform_classNodeComponent());
        stack(4, citation.getCitRespPartys4originatorTableComponent(),
                citation.getCitRespPartys4pointOfContactTableComponent());
        stack(5, cruise.getResConstNodeComponent().getLegConstsNodeComponent());
        stack(6, csrMetadataComponent.getMdContactNodeComponent());
    }

    public void setLanguage() throws LanguageException {
        for (int i = 0; i < TABS.length; i++) {
            // Index i matches the order in which the constructor added the tabs.
            tabbedPane.setTitleAt(i, Language.getInstance().getLabel(TABS[i]));
        }
    }
}
