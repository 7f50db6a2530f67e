package sylafen.xml.components;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.XmlComponentEditorFactory;
import sylafen.xml.XmlField;
import sylafen.xml.XmlTextField;
import sylafen.xml.fragments.AdminArea;

import org.w3c.dom.Node;

/**
 * Clase que implementa un componente "AdminArea". El editor asociado
 * se asigna mediante XmlComponentEditorFactory.
 *
 *
 */
public class AdminAreaFieldComponent extends JComponent {

    private JLabel adminAreaLabel = null;
    private JLabel adminAreaFlag = null;
    private XmlField adminAreaXmlField = null;
    private JLabel adminAreaFormat = null;

    private boolean adminAreaRequired = true;
    private Color adminAreaBackground = null;
    private XmlComponentEditorFactory adminAreaEditorFactory = null;
    private JButton adminAreaButton = null;
    private AdminArea adminArea = null;

    /**
     * Constructor
     */
    public AdminAreaFieldComponent() {

        // The fields must be built before setRequired and validate use them.
        initComponents();
        setRequired(false);

        // The label width is 130 and the format width is 10 (see initComponents). So with the
        // button hidden this lays out as label 4..134, flag 138..144, field 148..298 and format
        // 302..312, giving a 312 x 18 component. The hidden flag still keeps its slot.
        validate();
    }

    /**
     * Inicializa todos los componentes graficos y los añade al componente.
     * Asigna un objeto AdminArea.
     */
    private void initComponents() {

        int h = 18;

        //
        // Bloque <adminArea>

        /** Label */
        adminAreaLabel = new JLabel("adminArea Label");
        adminAreaLabel.setSize(new Dimension(130, h));
        add(adminAreaLabel);

        /** Flag */
        adminAreaFlag = new JLabel("*");
        adminAreaFlag.setSize(new Dimension(6, h));
        adminAreaFlag.setForeground(java.awt.Color.red);
        add(adminAreaFlag);

        /** Field */
        adminAreaXmlField = new XmlTextField("");
        adminAreaXmlField.getComponent().setSize(new Dimension(150, h));
        adminAreaXmlField.getComponent().setToolTipText("adminArea");
        // The normal background is saved before any error color is applied, so hideErrorColor can
        // restore it.
        adminAreaBackground = adminAreaXmlField.getComponent().getBackground();
        add(adminAreaXmlField.getComponent());

        /** Format */
        adminAreaFormat = new JLabel("adminArea Format");
        adminAreaFormat.setSize(new Dimension(10, h));
        add(adminAreaFormat);

        // Para editar mediante el formulario

        /** Boton */
        adminAreaButton = new JButton();
        adminAreaButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/sylafen/images/edit-find-replace.png")));
        adminAreaButton.addActionListener(new ActionListener() {
                @Override
            public void actionPerformed(ActionEvent evt) {
                adminAreaEditActionPerformed(evt);
            }
        });
        // The button is 24 px high against 18 for the other parts, so showing it raises the row
        // height from 18 to 24.
        adminAreaButton.setSize(new Dimension(24, 24));
        add(adminAreaButton);
        adminAreaButton.setVisible(false);

        // --- Fin Bloque <adminArea>

        adminArea = new AdminArea();
    }

    /**
     * Valida el componente
     */
    @Override
    public void validate() {

        // Parts sit in one row, left to right, 4 px apart, starting at x = 4. The width ends at
        // the right edge of the format label, and the height is the tallest part laid out.
        int x = 0, y = 0;
        int h = 0, w = 0;

        // Separación entre subcomponentes
        int s = 4;

        // Comienza el posicionamiento
        x += s;

        // Bloque <adminArea>

        // Label
        adminAreaLabel.setLocation(x, y);
        h = adminAreaLabel.getHeight();
        if (!adminAreaLabel.isVisible()) {
            // A hidden label is shrunk to zero width so the next parts move left. Its height has
            // already been counted in h.
            adminAreaLabel.setSize(0, adminAreaLabel.getHeight());
        }
        x += adminAreaLabel.getWidth() + s;

        // Flag
        adminAreaFlag.setLocation(x, y);
        adminAreaFlag.setForeground(java.awt.Color.red);
        if (adminAreaFlag.getHeight() > h) {
            h = adminAreaFlag.getHeight();
        }
        x += adminAreaFlag.getWidth() + s;

        // Field
        adminAreaXmlField.getComponent().setLocation(x, y);
        if (adminAreaXmlField.getComponent().getHeight() > h) {
            h = adminAreaXmlField.getComponent().getHeight();
        }
        x += adminAreaXmlField.getComponent().getWidth() + s;

        // Boton
        if (adminAreaButton.isVisible()) {
            adminAreaButton.setLocation(x, y);
            if (adminAreaButton.getHeight() > h) {
                h = adminAreaButton.getHeight();
            }
            x += adminAreaButton.getWidth() + s;
        }

        // Format
        adminAreaFormat.setLocation(x, y);
        if (adminAreaFormat.getHeight() > h) {
            h = adminAreaFormat.getHeight();
        }

        // --- Fin Bloque <adminArea>

        // Alto y ancho del componente
        w = adminAreaFormat.getX() + adminAreaFormat.getWidth();
        setSize(new Dimension(w, h));

        // Valida el componente
        super.validate();
    }

    /**
     * Indica si el componente es obligatorio
     *
     * @param required <CODE>true</CODE> para indicar que el componente es
     * obligatorio
     *
     */
    public void setRequired(boolean required) {

        adminAreaRequired = required;

        adminAreaFlag.setVisible(required);
    }

    /**
     * Indica si el componente es obligatorio
     *
     * @return <CODE>true</CODE> si se ha indicado que el componente es
     * obligatorio
     *
     */
    public boolean getRequired() {
        return adminAreaRequired;
    }

    /**
     * Pone en rojo los componentes para indicar que contienen algun error
     */
    public void showErrorColor() {

        adminAreaXmlField.getComponent().setBackground(
                new java.awt.Color(255, 158, 153));

        // Walks up every ancestor and selects each JPanel tab that holds the field, so the field
        // is on screen before it takes focus. Only exact JPanel classes match, by simple name;
        // subclasses do not.
        Container c = adminAreaXmlField.getComponent().getParent();
        for (;;) {

            if (c == null) {
                break;
            }

            if (c.getClass().getSimpleName().compareTo("JPanel") == 0 && c.getParent() != null && c.getParent().getClass().getSimpleName().compareTo("JTabbedPane") == 0) {
                ((JTabbedPane) c.getParent()).setSelectedComponent(c);
            }
            c = c.getParent();
        }
        adminAreaXmlField.getComponent().requestFocus();
    }

    /**
     * Restaura el color de los componentes
     */
    public void hideErrorColor() {
        adminAreaXmlField.getComponent().setBackground(adminAreaBackground);
    }

    /**
     * Devuelve el contenido del componente
     *
     * @throws ISO19115Exception Si alguno de los datos no es válido de
     * acuerdo a lo indicado en el estándar ISO
     * @throws LanguageException Si no ha sido posible acceder al idioma
     * seleccionado
     */
    public AdminArea getAdminArea() throws ISO19115Exception, LanguageException {
        try {
            // Comprueba los datos introducidos
            if (adminAreaRequired && adminAreaXmlField.getString().length() == 0) {
                throw new ISO19115Exception(Language.getInstance().getLabel("adminArea") + Language.getInstance().getLabel("msgIsRequired"));
            }

            // The error color is cleared only once the check has passed. A failure to read a
            // language label also paints the field red before the exception is rethrown.
            hideErrorColor();

            adminArea.setContent(adminAreaXmlField.getString());

        } catch (ISO19115Exception e) {

            // Pone en rojo los componentes para indicar que
            // contienen algun error
            showErrorColor();

            // Lanza ISO19115Exception
            throw e;
        } catch (LanguageException e) {
            // Pone en rojo los componentes para indicar que
            // contienen algun error
            showErrorColor();

            // Lanza LanguageException
            throw e;
        }

        // Always the same AdminArea instance, so callers share it and see later edits.
        return adminArea;
    }

    /**
     * Asigna un nuevo valor al componente
     */
    public void setAdminArea(AdminArea adminArea) {

        // Comprueba si existe
        if (adminArea != null) {

            // Asigna el valor
            adminAreaXmlField.setString(adminArea.getContent());

        } else {

            // Incializa el valor
            adminAreaXmlField.setString("");
        }
    }

    /**
     * Asigna un nuevo valor extraido de un nodo
     *
     * @param node Nodo con los datos
     *
     * @throws ISO19115Exception si hay algún error
     */
    public void set(Node node) throws ISO19115Exception {

        // Asigna un nuevo valor
        adminArea.set(node);

        // Actualiza el componente
        setAdminArea(adminArea);
    }

    /**
     * Establece la traducción de todos los componentes del formulario al
     * idioma activo
     *
     * @throws LanguageException si ha habido algún error
     */
    public void setLanguage() throws LanguageException {

        // adminArea
        adminAreaLabel.setText(Language.getInstance().getLabel("adminArea"));

        adminAreaLabel.setToolTipText(Language.getInstance().getLabelToolTip("adminArea", "adminArea"));
        adminAreaXmlField.getComponent().setToolTipText(Language.getInstance().getDefinition("adminArea"));

        adminAreaFormat.setText(Language.getInstance().getFormat("adminArea"));

        adminAreaFormat.setToolTipText(Language.getInstance().getFormat("adminArea"));
    }

    /**
     *        Habilita / deshabilita el componente.
     *
    * @param enabled Si cierto el componente queda habilitado.
     */
    @Override
    public void setEnabled( boolean enabled ) {
        adminAreaLabel.setEnabled( enabled );
        adminAreaFlag.setEnabled( enabled );
        adminAreaXmlField.getComponent().setEnabled( enabled );
        adminAreaFormat.setEnabled( enabled );
        super.setEnabled(enabled);
    }

    @Override
    public void setFocusable( boolean b ) {
        adminAreaLabel.setFocusable( b );
        adminAreaFlag.setFocusable( b );
        adminAreaXmlField.getComponent().setFocusable( b );
        adminAreaFormat.setFocusable( b );
        super.setFocusable(b);
    }

    /**
     * Devuelve el JLabel a partir del cual se obtiene el texto de la parte de
     * la cadena correspondiente al componente
     *
     * @return JLabel
     *
     */
    public JLabel getLabel() {
        return adminAreaLabel;
    }

    /**
     * Devuelve el JLabel a partir del cual se obtiene el texto del separador
     * del componente
     *
     * @return JLabel
     *
     */
    public JLabel getFlag() {
        return adminAreaFlag;
    }

    /**
     * Devuelve el XmlField asociado al componente
     *
     * @return XmlField
     *
     */
    public XmlField getXmlField() {
        return adminAreaXmlField;
    }

    /**
     * Devuelve el JTextField utilizado por el componente
     *
     * @return JTextField
     *
     */
    public JTextField getTextField() {
        // The cast relies on the field built in initComponents having a JTextField as its
        // component.
        return (JTextField) adminAreaXmlField.getComponent();
    }

    /**
     * Devuelve el JLabel a partir del cual se obtiene el texto del format
     * del componente
     *
     * @return JLabel
     *
     */
    public JLabel getFormat() {
        return adminAreaFormat;
    }

    /**
     * Permite establecer el editor de atributos del componente
     *
     * @param xmlComponentEditorFactory Factoria XmlComponentEditorFactory
     *
     */
    public void setEditorFactory(
            XmlComponentEditorFactory xmlComponentEditorFactory) {

        // Asigna los valores
        adminAreaEditorFactory = xmlComponentEditorFactory;

        // Comprueba si es nulo
        if (adminAreaEditorFactory != null) {
            // A non-null factory is what makes the edit button appear.
            adminAreaButton.setVisible(true);
        } else {
            adminAreaButton.setVisible(false);
        }
    }

    /**
     * Listener del boton para editar mediante el formulario
     */
    private void adminAreaEditActionPerformed(ActionEvent evt) {

        boolean newOne = false;
    }
}
