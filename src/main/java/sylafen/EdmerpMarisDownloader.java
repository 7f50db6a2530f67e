/*
 * Takes an EDMERP file ID, fetches the project list from the EDMERP web service and, if a project
 * with that code exists, opens a fresh EDMERP editor filled with the ID and the project name. The
 * field and the two buttons are placed by absolute coordinates. Download runs the whole lookup on
 * the event thread and hides the dialog whether it succeeds or fails. Any exception, including a
 * project that is not found, goes to Sylafen.catchError.
 */
package sylafen;

import java.awt.Frame;
import java.io.StringReader;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.xml.namespace.QName;

import nl.ixvilio.seadatanet.webservices.edmerp.EdmerpSoap;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.EdmerpMetadataComponent;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.components.MdFileIDedmerpFieldComponent;
import sylafen.xml.fragments.MdFileIDedmerp;
import sylafen.xml.vocabulary.ServiceAddress;

/**
 * Dialog that takes an EDMERP project code, looks it up in the MARIS EDMERP list and starts a
 * new EDMERP record with its identifier and title (the EDMERP twin of EdmedBodcDownloader).
 */
public class EdmerpMarisDownloader extends JDialog {
    private final MdFileIDedmerpFieldComponent mdFileIDedmerpFieldComponent = new MdFileIDedmerpFieldComponent();
    private final JButton download = new JButton("Download");
    private final JButton cancel = new JButton("Cancel");

    public EdmerpMarisDownloader(Frame parent, boolean modal) throws LanguageException {
        super(parent, modal);
        getContentPane().setLayout(null);
        mdFileIDedmerpFieldComponent.setLocation(8, 8);
        mdFileIDedmerpFieldComponent.validate();
        // The field is validated so its height can be read; the field sits at y 8 and the buttons
        // 8 px below it, hence 16 + height.
        int y = 16 + mdFileIDedmerpFieldComponent.getHeight();
        download.setBounds(8, y, 120, 26);
        cancel.setBounds(136, y, 120, 26);
        getContentPane().add(mdFileIDedmerpFieldComponent);
        getContentPane().add(download);
        getContentPane().add(cancel);
        // The width is at least 300 px, or the field width plus 32; y + 70 leaves room under the
        // 26 px buttons.
        setSize(Math.max(300, mdFileIDedmerpFieldComponent.getWidth() + 32), y + 70);
        download.addActionListener(e -> download());
        cancel.addActionListener(e -> setVisible(false));
        setLanguage();
    }

    public void setLanguage() throws LanguageException {
        mdFileIDedmerpFieldComponent.setLanguage();
        setTitle(Language.getInstance().getLabel("menuEdmerpFromMaris"));
        download.setText(Language.getInstance().getLabel("menuDownload"));
        cancel.setText(Language.getInstance().getLabel("buttonCancel"));
    }

    /**
     * Finds the code (the file ID without its local prefix) in the list GetSimpleList returns,
     * then loads the EDMERP editor with the defaults, this file ID and the project name as title.
     */
    private void download() {
        // Declared outside the try so the catch can restore the title prefix without a code; it
        // stays null if the label lookup itself fails.
        String title = null;
        try {
            title = Sylafen.SylafenTitle + " " + Language.getInstance().getLabel("menuDownload") + " / "
                    + Language.getInstance().getLabel("menuEdmerpFromMaris") + " :   ";
            MdFileIDedmerp mdFileIDedmerp = mdFileIDedmerpFieldComponent.getMdFileIDedmerp();
            // Every occurrence of the prefix is removed: SDN:EDMERP:LOCAL:X123 gives X123, and a
            // bare X123 stays as typed.
            String code = mdFileIDedmerp.getContent().replace(Edmerp.SDNEDMERPLOCAL, "");
            // A new service client on each click; the WSDL address comes from conf key
            // wsdl.edmerp, or else the built-in URL.
            EdmerpSoap port = new nl.ixvilio.seadatanet.webservices.edmerp.Edmerp(
                    ServiceAddress.wsdl("wsdl.edmerp", "http://seadatanet.ixvilio.nl/ws_edmerp/edmerp.asmx?wsdl"),
                    new QName("http://seadatanet.ixvilio.nl/webservices/edmerp/", "Edmerp")).getEdmerpSoap();
            NodeList projects = Sylafen.getInstance().getDocumentBuilder()
                    .parse(new InputSource(new StringReader(port.getSimpleList()))).getElementsByTagName("project");
            Element project = null;
            // The code attribute must match exactly, case included; the loop stops at the first
            // matching project.
            for (int i = 0; i < projects.getLength() && project == null; i++) {
                if (code.equals(((Element) projects.item(i)).getAttribute("code"))) {
                    project = (Element) projects.item(i);
                }
            }
            if (project == null) {
                throw new ISO19115Exception(code + Language.getInstance().getLabel("msgProjectNotFound"));
            }
            // clean resets the form to its defaults, so it has to run before the file ID and title
            // are written, or it would wipe them.
            Sylafen.getInstance().manualLoadEdmerpPanel();
            Sylafen.getInstance().manualMode(null);
            Sylafen.getInstance().setTitle(title + code + "  ,  " + project.getAttribute("name"));
            Sylafen.getInstance().getIso19115().clean();
            EdmerpMetadataComponent form = Sylafen.getInstance().getEdmerp().getEdmerpMetadataComponent();
            // The file ID goes in as typed; getCleanXml adds the prefix at save time if it is
            // missing.
            form.getMdFileIDedmerpFieldComponent().setMdFileIDedmerp(mdFileIDedmerp);
            form.getDataIdInfo4projectNodeComponent().getIdCitationNodeComponent().getResTitle4projectFieldComponent()
                    .getTextField().setText(project.getAttribute("name"));
            setVisible(false);
        } catch (Exception ex) {
            Sylafen.getInstance().setTitle(title);
            Sylafen.catchError(this, ex);
            setVisible(false);
        }
    }
}
