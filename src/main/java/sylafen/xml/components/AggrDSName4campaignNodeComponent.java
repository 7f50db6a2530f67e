package sylafen.xml.components;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.AggrDSName4campaign;

import org.w3c.dom.Node;

/**
 * Clase que implementa un componente "AggrDSName4campaign"
 *
 *
 */
public class AggrDSName4campaignNodeComponent extends JPanel {

    private ResTitle4campaignFieldComponent resTitle4campaignFieldComponent	= null;
    private ResAltTitle4campaignFieldComponent resAltTitle4campaignFieldComponent	= null;
    private ResRefDate4campaignNodeComponent resRefDate4campaignNodeComponent	= null;

    private AggrDSName4campaign aggrDSName4campaign = null;

    /**
     * Constructor
     */
    public AggrDSName4campaignNodeComponent() {

        // The children must exist before the required flags below are set on them.
        initComponents();

        // No requeridos por defecto
        getResAltTitle4campaignFieldComponent().setRequired(false);
        getResTitle4campaignFieldComponent().setRequired( false );
        getResRefDate4campaignNodeComponent().getRefDate4campaignFieldComponent().setRequired(false);

        // No es required <dateTyp>.value
        getResRefDate4campaignNodeComponent().getRefDateTypeNodeComponent().getDateTypCdFieldComponent().getValue4DateTypCdAttributeComponent().setRequired(false);

        // Runs after the children exist and are configured, so the panel size reflects their
        // current sizes.
        validate();
    }

    /**
     * Inicializa todos los componentes graficos y los añade al componente.
     * Asigna un objeto AggrDSName4campaign.
     */
    private void initComponents() {

        resTitle4campaignFieldComponent             = new ResTitle4campaignFieldComponent();
        resAltTitle4campaignFieldComponent	= new ResAltTitle4campaignFieldComponent();
        resRefDate4campaignNodeComponent		= new ResRefDate4campaignNodeComponent();

        setBorder(BorderFactory.createTitledBorder("aggrDSName"));

        setToolTipText("aggrDSName");

        // With no layout manager, children keep the sizes from their own validate and are placed
        // only by the validate below.
        setLayout(null);

        add( resTitle4campaignFieldComponent );
        add( resAltTitle4campaignFieldComponent );
        add( resRefDate4campaignNodeComponent );

        aggrDSName4campaign = new AggrDSName4campaign();
    }

    /**
     * Valida el componente
     */
    @Override
    public void validate() {

        int x = 0, y = 0;
        int w = 0, h = 0;

        // Separación entre subcomponentes
        int s = 4;

        // Comienza el posicionamiento
        //  (w,h)    ___________________
        //          |a       ^          |
        //          |        |q         |
        //          |        v          |
        //          |<a q > titulo      |
        //          |                   |
        //          |<a q > altTitulo   |
        //          |                   |
        //          |<a q > refDate     |
        //          |___________________|

        // Separación superior del componente
        y += 4 * s;

        // Inicia el posicionamiento
        x += 4 * s;

        // ResTitle4campaign
        if( resTitle4campaignFieldComponent.isVisible() ) {
            y += s;

            resTitle4campaignFieldComponent.setLocation( x, y );
            if( resTitle4campaignFieldComponent.getWidth() + x > w ) {
                w = resTitle4campaignFieldComponent.getWidth() + x;
            }
            y += resTitle4campaignFieldComponent.getHeight();
        }

        // ResAltTitle4campaign
        if( resAltTitle4campaignFieldComponent.isVisible() ) {
            y += s;

            resAltTitle4campaignFieldComponent.setLocation( x, y );
            if( resAltTitle4campaignFieldComponent.getWidth() + x > w ) {
                w = resAltTitle4campaignFieldComponent.getWidth() + x;
            }
            y += resAltTitle4campaignFieldComponent.getHeight();
        }

        // ResRefDate4campaign
        if( resRefDate4campaignNodeComponent.isVisible() ) {
            y += s;

            resRefDate4campaignNodeComponent.setLocation( x, y );
            if( resRefDate4campaignNodeComponent.getWidth() + x > w ) {
                w = resRefDate4campaignNodeComponent.getWidth() + x;
            }
            y += resRefDate4campaignNodeComponent.getHeight();
        }

        // Ajusta el alto y ancho del componente
        w += 2 * s;
        h = y + 2 * s;
        setSize( new Dimension( w, h ) );

        // Valida el JPanel
        super.validate();
    }

    /**
     * Devuelve el contenido del componente
     *
     * @throws ISO19115Exception Si alguno de los datos no es valido de acuerdo a lo indicado
     * en el estandar ISO
     * @throws LanguageException Si no ha sido posible acceder al idioma seleccionado
     */
    public AggrDSName4campaign getAggrDSName4campaign() throws ISO19115Exception, LanguageException {

        // ResTitle4campaign
        aggrDSName4campaign.setResTitle4campaign(
                getResTitle4campaignFieldComponent().getResTitle4campaign() );

        // ResAltTitle4campaign
        aggrDSName4campaign.setResAltTitle4campaign(
                getResAltTitle4campaignFieldComponent().getResAltTitle4campaign() );

        // ResRefDate4campaign
        aggrDSName4campaign.setResRefDate4campaign(
                getResRefDate4campaignNodeComponent().getResRefDate4campaign() );

        // Devuelve el objeto
        return aggrDSName4campaign;
    }

    /**
     * Asigna un nuevo valor al componente
     * @throws ISO19115Exception si hay algún error
     */
    public void setAggrDSName4campaign(AggrDSName4campaign aggrDSName4campaign ) throws ISO19115Exception, LanguageException {

        // ResTitle4campaign
        if( aggrDSName4campaign != null && aggrDSName4campaign.getResTitle4campaign() != null ) {
            getResTitle4campaignFieldComponent().setResTitle4campaign( aggrDSName4campaign.getResTitle4campaign() );
        }
        else {
            getResTitle4campaignFieldComponent().setResTitle4campaign( null );
        }

        // ResAltTitle4campaign
        if( aggrDSName4campaign != null && aggrDSName4campaign.getResAltTitle4campaign() != null ) {
            getResAltTitle4campaignFieldComponent().setResAltTitle4campaign( aggrDSName4campaign.getResAltTitle4campaign() );
        }
        else {
            getResAltTitle4campaignFieldComponent().setResAltTitle4campaign( null );
        }

        // ResRefDate4campaignNodeComponent
        if( aggrDSName4campaign != null && aggrDSName4campaign.getResRefDate4campaign() != null ) {
            getResRefDate4campaignNodeComponent().setResRefDate4campaign( aggrDSName4campaign.getResRefDate4campaign() );
        }
        else {
            getResRefDate4campaignNodeComponent().setResRefDate4campaign( null );
        }
    }

    /**
     * Devuelve el componente gráfico
     *
     * @return ResTitle4campaignFieldComponent
     *
     */
    public ResTitle4campaignFieldComponent getResTitle4campaignFieldComponent() {
        return resTitle4campaignFieldComponent;
    }

    /**
     *        Devuelve el componente gráfico
     *
    * @return ResAltTitle4campaignFieldComponent
     *
     */
    public ResAltTitle4campaignFieldComponent getResAltTitle4campaignFieldComponent() {
        return resAltTitle4campaignFieldComponent;
    }

    /**
     *        Devuelve el componente gráfico
     *
    * @return ResRefDate4campaignNodeComponent
     *
     */
    public ResRefDate4campaignNodeComponent getResRefDate4campaignNodeComponent() {
        return resRefDate4campaignNodeComponent;
    }

    /**
     *          Asigna un nuevo valor extraido de un nodo
     *
    * @param node Nodo con los datos
     *
     * @throws ISO19115Exception si hay algún error
     */
    public void set( Node node ) throws ISO19115Exception, LanguageException {

        // Asigna un nuevo valor
        aggrDSName4campaign.set( node );

        // Actualiza el componente
        setAggrDSName4campaign( aggrDSName4campaign );
    }

    /**
     * Establece la traducción de todos los componentes del formulario al idioma activo
     *
     * @throws LanguageException si ha habido algún error
     */
    public void setLanguage() throws LanguageException {

        resTitle4campaignFieldComponent.setLanguage();
        resAltTitle4campaignFieldComponent.setLanguage();
        resRefDate4campaignNodeComponent.setLanguage();

        // When the translated label is blank, a titled border with empty text is used instead, so
        // the frame stays visible.
        if( ! Language.getInstance().getLabel( "aggrDSName4campaign" ).trim().isEmpty() ) {
            setBorder( BorderFactory.createTitledBorder( Language.getInstance().getLabel( "aggrDSName4campaign" ) ) );
        }
        else {
            setBorder( BorderFactory.createTitledBorder( "" ) );
        }

        setToolTipText( Language.getInstance().getLabelToolTip( "aggrDSName", "aggrDSName4campaign" ) );
    }

    /**
     *        Habilita / Deshabilita el componente.
     *
    * @param enabled Si es cierto el componente queda habilitado.
     */
    @Override
    public void setEnabled( boolean enabled ) {
        resTitle4campaignFieldComponent.setEnabled( enabled );
        resAltTitle4campaignFieldComponent.setEnabled( enabled );
        resRefDate4campaignNodeComponent.setEnabled( enabled );

        super.setEnabled( enabled );
    }

    @Override
    public void setFocusable( boolean b ) {
        resTitle4campaignFieldComponent.setFocusable( b );
        resAltTitle4campaignFieldComponent.setFocusable( b );
        resRefDate4campaignNodeComponent.setFocusable( b );

        super.setFocusable( b );
    }

    // Integridad
    public void integrity() throws ISO19115Exception, LanguageException {
        // The three fields are required together as soon as any of their text fields has text, and
        // optional again when all three are empty. Whitespace counts as text. The date-type value
        // is not checked. Only the flags change here.
        if( isEmpty() ) {
            resTitle4campaignFieldComponent.setRequired(false);
            resAltTitle4campaignFieldComponent.setRequired(false);
            resRefDate4campaignNodeComponent.getRefDate4campaignFieldComponent().setRequired(false);
        }
        else {
            resTitle4campaignFieldComponent.setRequired(true);
            resAltTitle4campaignFieldComponent.setRequired(true);
            resRefDate4campaignNodeComponent.getRefDate4campaignFieldComponent().setRequired(true);
        }
    }

    /**
     * Empty means all three text fields are zero length.
     */
    public boolean isEmpty() {
        return resTitle4campaignFieldComponent.getTextField().getText().isEmpty() &&
            resAltTitle4campaignFieldComponent.getTextField().getText().isEmpty() &&
            resRefDate4campaignNodeComponent.getRefDate4campaignFieldComponent().getTextField().getText().isEmpty();
    }
}
