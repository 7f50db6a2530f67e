package sylafen.xml.components;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.fragments.AggrDSName4operation;

import org.w3c.dom.Node;

/**
 * Clase que implementa un componente "AggrDSName4operation"
 *
 *
 */
public class AggrDSName4operationNodeComponent extends JPanel {

    private ResTitle4operationFieldComponent resTitle4operationFieldComponent	= null;
    private ResAltTitle4operationFieldComponent resAltTitle4operationFieldComponent	= null;
    private ResRefDate4operationNodeComponent resRefDate4operationNodeComponent	= null;

    private AggrDSName4operation aggrDSName4operation = null;

    /**
     * Constructor
     */
    public AggrDSName4operationNodeComponent() {

        // Children must be built before their required flags are set below.
        initComponents();

        // No requeridos por defecto
        getResAltTitle4operationFieldComponent().setRequired(false);
        getResTitle4operationFieldComponent().setRequired( false );
        getResRefDate4operationNodeComponent().getRefDate4operationFieldComponent().setRequired(false);

        // No es required <dateTyp>.value
        getResRefDate4operationNodeComponent().getRefDateTypeNodeComponent().getDateTypCdFieldComponent().getValue4DateTypCdAttributeComponent().setRequired(false);

        // Validated once the children exist, so the panel size follows their sizes.
        validate();
    }

    /**
     * Inicializa todos los componentes graficos y los añade al componente.
     * Asigna un objeto AggrDSName4operation.
     */
    private void initComponents() {

        resTitle4operationFieldComponent             = new ResTitle4operationFieldComponent();
        resAltTitle4operationFieldComponent	= new ResAltTitle4operationFieldComponent();
        resRefDate4operationNodeComponent		= new ResRefDate4operationNodeComponent();

        setBorder(BorderFactory.createTitledBorder("aggrDSName"));

        setToolTipText("aggrDSName");

        // With no layout manager, each child keeps the size from its own validate and is placed
        // only by the validate below.
        setLayout(null);

        add( resTitle4operationFieldComponent );
        add( resAltTitle4operationFieldComponent );
        add( resRefDate4operationNodeComponent );

        aggrDSName4operation = new AggrDSName4operation();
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

        // ResTitle4operation
        if( resTitle4operationFieldComponent.isVisible() ) {
            y += s;

            resTitle4operationFieldComponent.setLocation( x, y );
            if( resTitle4operationFieldComponent.getWidth() + x > w ) {
                w = resTitle4operationFieldComponent.getWidth() + x;
            }
            y += resTitle4operationFieldComponent.getHeight();
        }

        // ResAltTitle4operation
        if( resAltTitle4operationFieldComponent.isVisible() ) {
            y += s;

            resAltTitle4operationFieldComponent.setLocation( x, y );
            if( resAltTitle4operationFieldComponent.getWidth() + x > w ) {
                w = resAltTitle4operationFieldComponent.getWidth() + x;
            }
            y += resAltTitle4operationFieldComponent.getHeight();
        }

        // ResRefDate4operation
        if( resRefDate4operationNodeComponent.isVisible() ) {
            y += s;

            resRefDate4operationNodeComponent.setLocation( x, y );
            if( resRefDate4operationNodeComponent.getWidth() + x > w ) {
                w = resRefDate4operationNodeComponent.getWidth() + x;
            }
            y += resRefDate4operationNodeComponent.getHeight();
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
    public AggrDSName4operation getAggrDSName4operation() throws ISO19115Exception, LanguageException {

        // ResTitle4operation
        aggrDSName4operation.setResTitle4operation(
                getResTitle4operationFieldComponent().getResTitle4operation() );

        // ResAltTitle4operation
        aggrDSName4operation.setResAltTitle4operation(
                getResAltTitle4operationFieldComponent().getResAltTitle4operation() );

        // ResRefDate4operation
        aggrDSName4operation.setResRefDate4operation(
                getResRefDate4operationNodeComponent().getResRefDate4operation() );

        // Devuelve el objeto
        return aggrDSName4operation;
    }

    /**
     * Asigna un nuevo valor al componente
     * @throws ISO19115Exception si hay algún error
     */
    public void setAggrDSName4operation(AggrDSName4operation aggrDSName4operation ) throws ISO19115Exception, LanguageException {

        // ResTitle4operation
        if( aggrDSName4operation != null && aggrDSName4operation.getResTitle4operation() != null ) {
            getResTitle4operationFieldComponent().setResTitle4operation( aggrDSName4operation.getResTitle4operation() );
        }
        else {
            getResTitle4operationFieldComponent().setResTitle4operation( null );
        }

        // ResAltTitle4operation
        if( aggrDSName4operation != null && aggrDSName4operation.getResAltTitle4operation() != null ) {
            getResAltTitle4operationFieldComponent().setResAltTitle4operation( aggrDSName4operation.getResAltTitle4operation() );
        }
        else {
            getResAltTitle4operationFieldComponent().setResAltTitle4operation( null );
        }

        // ResRefDate4operationNodeComponent
        if( aggrDSName4operation != null && aggrDSName4operation.getResRefDate4operation() != null ) {
            getResRefDate4operationNodeComponent().setResRefDate4operation( aggrDSName4operation.getResRefDate4operation() );
        }
        else {
            getResRefDate4operationNodeComponent().setResRefDate4operation( null );
        }
    }

    /**
     * Devuelve el componente gráfico
     *
     * @return ResTitle4operationFieldComponent
     *
     */
    public ResTitle4operationFieldComponent getResTitle4operationFieldComponent() {
        return resTitle4operationFieldComponent;
    }

    /**
     *        Devuelve el componente gráfico
     *
    * @return ResAltTitle4operationFieldComponent
     *
     */
    public ResAltTitle4operationFieldComponent getResAltTitle4operationFieldComponent() {
        return resAltTitle4operationFieldComponent;
    }

    /**
     *        Devuelve el componente gráfico
     *
    * @return ResRefDate4operationNodeComponent
     *
     */
    public ResRefDate4operationNodeComponent getResRefDate4operationNodeComponent() {
        return resRefDate4operationNodeComponent;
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
        aggrDSName4operation.set( node );

        // Actualiza el componente
        setAggrDSName4operation( aggrDSName4operation );
    }

    /**
     * Establece la traducción de todos los componentes del formulario al idioma activo
     *
     * @throws LanguageException si ha habido algún error
     */
    public void setLanguage() throws LanguageException {

        resTitle4operationFieldComponent.setLanguage();
        resAltTitle4operationFieldComponent.setLanguage();
        resRefDate4operationNodeComponent.setLanguage();

        // A blank translation gives a titled border with empty text, so the frame is kept.
        if( ! Language.getInstance().getLabel( "aggrDSName4operation" ).trim().isEmpty() ) {
            setBorder( BorderFactory.createTitledBorder( Language.getInstance().getLabel( "aggrDSName4operation" ) ) );
        }
        else {
            setBorder( BorderFactory.createTitledBorder( "" ) );
        }

        setToolTipText( Language.getInstance().getLabelToolTip( "aggrDSName", "aggrDSName4operation" ) );
    }

    /**
     *        Habilita / Deshabilita el componente.
     *
    * @param enabled Si es cierto el componente queda habilitado.
     */
    @Override
    public void setEnabled( boolean enabled ) {
        resTitle4operationFieldComponent.setEnabled( enabled );
        resAltTitle4operationFieldComponent.setEnabled( enabled );
        resRefDate4operationNodeComponent.setEnabled( enabled );

        super.setEnabled( enabled );
    }

    @Override
    public void setFocusable( boolean b ) {
        resTitle4operationFieldComponent.setFocusable( b );
        resAltTitle4operationFieldComponent.setFocusable( b );
        resRefDate4operationNodeComponent.setFocusable( b );

        super.setFocusable( b );
    }

    // Integridad
    public void integrity() throws ISO19115Exception, LanguageException {
        // All three become required once any of their text fields holds text, and optional when
        // all are empty. Whitespace counts as text. The date type is not looked at. Only the flags
        // are changed here.
        if( isEmpty() ) {
            resTitle4operationFieldComponent.setRequired(false);
            resAltTitle4operationFieldComponent.setRequired(false);
            resRefDate4operationNodeComponent.getRefDate4operationFieldComponent().setRequired(false);
        }
        else {
            resTitle4operationFieldComponent.setRequired(true);
            resAltTitle4operationFieldComponent.setRequired(true);
            resRefDate4operationNodeComponent.getRefDate4operationFieldComponent().setRequired(true);
        }
    }

    /**
     * True only when all three text fields are zero length.
     */
    public boolean isEmpty() {
        return resTitle4operationFieldComponent.getTextField().getText().isEmpty() &&
            resAltTitle4operationFieldComponent.getTextField().getText().isEmpty() &&
            resRefDate4operationNodeComponent.getRefDate4operationFieldComponent().getTextField().getText().isEmpty();
    }
}
