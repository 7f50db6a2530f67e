/*
 * Lays out a distribution format editor, with the format name field on top and a private formatVer
 * text field below, and converts between them and a DistorFormat. The constructor calls validate
 * after adding both children, and setLanguage relabels both. getDistorFormat fills an owned
 * fragment and returns a new one built from it.
 */
package sylafen.xml.editors;

import javax.swing.JComponent;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.components.FormatNameFieldComponent;
import sylafen.xml.components.TextFieldComponent;
import sylafen.xml.fragments.DistorFormat;

/**
 * A distribution format: its name (L241, with the format name editor) above its version.
 */
@SuppressWarnings("serial")
public class DistorFormatNodeComponent extends JComponent {

    /** The formatVer text field. */
    private static class FormatVerFieldComponent extends TextFieldComponent {
        FormatVerFieldComponent() {
            super("formatVer", "formatVer");
        }

        /**
         * Gives the enclosing class plain string access to the field through read() and show().
         */
        String getContent() throws ISO19115Exception, LanguageException {
            return read();
        }

        void setContent(String content) {
            show(content);
        }
    }

    private final FormatNameFieldComponent formatNameFieldComponent = new FormatNameFieldComponent();
    private final FormatVerFieldComponent formatVerFieldComponent = new FormatVerFieldComponent();
    private final DistorFormat distorFormat = new DistorFormat();

    public DistorFormatNodeComponent() {
        add(formatNameFieldComponent);
        add(formatVerFieldComponent);
        validate();
    }

    /** The name at the top, the version 4 px below; sized to fit. */
    @Override
    public void validate() {
        // Children validate first so their sizes are current before they are placed.
        formatNameFieldComponent.validate();
        formatVerFieldComponent.validate();
        formatNameFieldComponent.setLocation(0, 0);
        // Example: a 20 px high name field puts the version at y = 24; with a 20 px version field
        // the component is 44 px high and as wide as the wider child.
        formatVerFieldComponent.setLocation(0, formatNameFieldComponent.getHeight() + 4);
        setSize(Math.max(formatNameFieldComponent.getWidth(), formatVerFieldComponent.getWidth()),
                formatVerFieldComponent.getY() + formatVerFieldComponent.getHeight());
        super.validate();
    }

    public void setLanguage() throws LanguageException {
        formatNameFieldComponent.setLanguage();
        formatVerFieldComponent.setLanguage();
    }

    public FormatNameFieldComponent getFormatNameFieldComponent() {
        return formatNameFieldComponent;
    }

    public DistorFormat getDistorFormat() throws ISO19115Exception, LanguageException {
        distorFormat.setFormatName(formatNameFieldComponent.getFormatName());
        distorFormat.getFormatVer().setContent(formatVerFieldComponent.getContent());
        // A new DistorFormat is built from the owned one on each call, unlike the node components,
        // which return their own fragment.
        return new DistorFormat(distorFormat);
    }

    public void setDistorFormat(DistorFormat distorFormat) {
        formatNameFieldComponent.setFormatName(distorFormat == null ? null : distorFormat.getFormatName());
        formatVerFieldComponent.setContent(distorFormat == null ? null : distorFormat.getFormatVer().getContent());
    }
}
