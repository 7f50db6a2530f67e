/*
 * Dialog that takes a local identifier and an organisation contact, fetches the matching EDMED
 * record from a web service and loads it into the main Sylafen window. The constructor builds the
 * Swing widgets, then creates three field components and stacks them in the central panel, then
 * applies localized labels; setLanguage relies on both earlier steps having run. On Download, the
 * alt-title text and the SDN key resolved from the organisation field become the service
 * arguments. The returned XML string is parsed to a DOM, and its root node is pushed into the
 * shared Iso19115 model of the Sylafen singleton. Cancel and both download outcomes only hide the
 * dialog.
 */
package sylafen;

import edmedmetadataserver.defs.EdmedMetadataServer;
import edmedmetadataserver.defs.EdmedMetadataServerPortType;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.StringReader;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.xml.xpath.XPathConstants;

import sylafen.automatic.generator.XmlGenerator;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.components.MdContactNodeComponent;
import sylafen.xml.components.MdFileIDedmedFieldComponent;
import sylafen.xml.components.ResAltTitleFieldComponent;
import sylafen.xml.vocabulary.ListUpdater;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class EdmedBodcDownloader extends JDialog {

    /**
     * The three field components are null until initEdmedComponents creates them; setLanguage and
     * the download handler dereference them, so neither may run before it.
     */
    ResAltTitleFieldComponent resAltTitleFieldComponent = null;
    MdFileIDedmedFieldComponent mdFileIDedmedFieldComponent = null;
    MdContactNodeComponent mdContactNodeComponent = null;

    /**
     * Order matters: initComponents creates the panel and buttons that initEdmedComponents fills
     * and setLanguage relabels; a LanguageException from a label lookup aborts construction.
     */
    public EdmedBodcDownloader(Frame parent, boolean modal) throws LanguageException {
        super(parent, modal);
        initComponents();
        initEdmedComponents();
        this.setLanguage();
        // Runs after the components exist, so a newly opened dialog shows XmlGenerator.AUTHOR in
        // the contact block's role field.
        this.mdContactNodeComponent.getRole4authorNodeComponent().getRoleCd4authorFieldComponent().getValue4authorAttributeComponent().getTextField().setText(XmlGenerator.AUTHOR);
    }

    /**
     * Places comp 4 px right of x and 4 px below y, adds it to panel and returns its bottom edge
     * from its current height, so chained calls stack components with a 4 px gap; y=0 and a 30 px
     * tall component put it at y 4 and return 34, and the next one lands at 38.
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
     * Left-aligned form: x is always 0, so the component sits at x 4.
     */
    private int add(int y, JPanel panel, JComponent comp) {
        return add(0, y, panel, comp);
    }

    /**
     * Relabels the three field components and both buttons from the current Language instance, and
     * can be called again after a language switch; LanguageException comes from the label lookups.
     */
    public void setLanguage() throws LanguageException {
        resAltTitleFieldComponent.setLanguage();
        mdFileIDedmedFieldComponent.setLanguage();
        mdContactNodeComponent.setLanguage();
        download.setText(Language.getInstance().getLabel("menuDownload"));
        cancel.setText(Language.getInstance().getLabel("buttonCancel"));
    }
    
    public void initEdmedComponents() {
        this.resAltTitleFieldComponent = new ResAltTitleFieldComponent();
        this.mdFileIDedmedFieldComponent = new MdFileIDedmedFieldComponent();
        this.mdContactNodeComponent = new MdContactNodeComponent();            
        // listener per il local SDN dell'istituzione 
        CopyListener copyListener = new CopyListener(this.mdFileIDedmedFieldComponent.getTextField(), Edmed.SDNEDMEDLOCAL);
        // Registered on the alt-title document, so every insert or removal in that field reaches
        // the listener that was given the file-ID text field.
        this.resAltTitleFieldComponent.getTextField().getDocument().addDocumentListener(copyListener);
        // y carries each component's bottom edge into the next call, giving a top-to-bottom stack:
        // alt title, file ID, contact.
        int y = 0;
        y = add(y, this.panel, this.resAltTitleFieldComponent);
        y = add(y, this.panel, this.mdFileIDedmedFieldComponent);
        y = add(y, this.panel, this.mdContactNodeComponent);
    }
    
    @SuppressWarnings("unchecked")
    private void initComponents() {

        download = new JButton();
        panel = new JPanel();
        cancel = new JButton();

        // The window close button does nothing; the dialog is hidden only through Download or
        // Cancel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        download.setText("Download");
        download.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                downloadActionPerformed(evt);
            }
        });

        // The inner panel gets a 635 x 498 preferred area; its children are placed by add with
        // explicit locations.
        GroupLayout panelLayout = new GroupLayout(panel);
        panel.setLayout(panelLayout);
        panelLayout.setHorizontalGroup(
            panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 635, Short.MAX_VALUE)
        );
        panelLayout.setVerticalGroup(
            panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 498, Short.MAX_VALUE)
        );

        cancel.setText("Cancel");
        cancel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cancelActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The buttons sit 209 px from the left with 30 px between them, below the panel and
        // baseline-aligned with each other.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(panel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(209, 209, 209)
                        .addComponent(download)
                        .addGap(30, 30, 30)
                        .addComponent(cancel)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(download)
                    .addComponent(cancel))
                .addContainerGap())
        );

        pack();
    }

    /**
     * Runs on the event dispatch thread, which waits for the whole service call and parse before
     * the UI responds again.
     */
    private void downloadActionPerformed(ActionEvent evt) {
        String title = null;
        try {
            // assegno il title a sylafen
            title = Sylafen.SylafenTitle + " " + Language.getInstance().getLabel("menuDownload") + " / " + Language.getInstance().getLabel("menuEdmedFromBodc") + " :   ";
            resAltTitleFieldComponent.getResAltTitle();
            mdContactNodeComponent.getMdContact();
            String localid = this.resAltTitleFieldComponent.getTextField().getText();
            // localid is taken as typed in the alt-title field; edmoid is the key ListUpdater maps
            // from the text of the organisation name's SDN identifier attribute.
            String edmoid = ListUpdater.getSDNIdentKey(mdContactNodeComponent.getRpOrgNameFieldComponent().getSDNIdent4rpOrgNameAttributeComponent().getTextField().getText());
            Document document = null;
            InputSource inputSource = null;
            EdmedMetadataServer service = new EdmedMetadataServer();
            EdmedMetadataServerPortType port = service.getEdmedMetadataPort();
            // Synchronous web-service call with both ids; a transport or service failure throws
            // here and goes to the catch block before the main window is touched.
            String edmedMetadataString = port.edmedMetadata(localid, edmoid);
            inputSource = new InputSource(new StringReader(edmedMetadataString));
            // Parsed with the application's shared DocumentBuilder; content that is not
            // well-formed XML throws here, also before the window changes.
            document = Sylafen.getInstance().getDocumentBuilder().parse(inputSource);
            // The main window switches to the EDMED panel and its model is cleaned only once the
            // record is downloaded and parsed, so a failed download keeps the open record.
            Sylafen.getInstance().manualLoadEdmedPanel();
            Sylafen.getInstance().manualMode(null);
            Sylafen.getInstance().setTitle(title + localid + "  ,  " + mdContactNodeComponent.getRpOrgNameFieldComponent().getTextField().getText());
            Sylafen.getInstance().getIso19115().clean();
            // The model is cleaned first, then filled from the single node found by evaluating the
            // model's root name as an XPath over the downloaded document; setMdDateSt, integrity
            // and getXml then run on the filled model in that order.
            Sylafen.getInstance().getIso19115().set((Node) Sylafen.getInstance().getXPath().evaluate(Sylafen.getInstance().getIso19115().getRootName(), document, XPathConstants.NODE));
            Sylafen.getInstance().getIso19115().setMdDateSt();
            Sylafen.getInstance().getIso19115().integrity();
            Sylafen.getInstance().getIso19115().getXml();
            // Success and failure both hide the dialog; errors reach the user through
            // Sylafen.catchError.
            setVisible(false);
        } catch (Exception ex) {
            // ripristino il title di sylafen
            Sylafen.getInstance().setTitle(title);
            Sylafen.catchError(this, ex);
            setVisible(false);
        }
    }

    private void cancelActionPerformed(ActionEvent evt) {
        setVisible(false);
    }

    private JButton cancel;
    private JButton download;
    private JPanel panel;
}
