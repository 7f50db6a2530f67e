package sylafen.xml;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import sylafen.language.Language;
import sylafen.language.LanguageException;

/**
 * A date field: the user types the date in a display format, the XML holds it in ISO 8601.
 */
public class ISO8601DateTextField extends XmlTextField {

    private static final String ISO8601 = "yyyy-MM-dd'T'HH:mm:ss";

    private SimpleDateFormat display;
    private SimpleDateFormat xml;

    public ISO8601DateTextField(SimpleDateFormat display) {
        this(display, new SimpleDateFormat(ISO8601));
    }

    public ISO8601DateTextField(SimpleDateFormat display, SimpleDateFormat xml) {
        super("");
        this.display = display;
        this.xml = xml;
        display.setLenient(false);
        xml.setLenient(false);
    }

    /**
     * The current moment in the default ISO 8601 text form.
     */
    public static String getDefaultString(Date date) {
        return new SimpleDateFormat(ISO8601).format(date);
    }

    /**
     * The typed date in ISO 8601; an empty field gives an empty string.
     */
    @Override
    public String getString() throws ISO19115Exception, LanguageException {
        String text = getText().trim();
        if (text.isEmpty()) {
            return "";
        }
        try {
            return xml.format(parse(display, text));
        } catch (ParseException ex) {
            throw new ISO19115Exception(text + Language.getInstance().getLabel("msgIsNotCorrect")
                    + " (" + display.toPattern() + ")");
        }
    }

    /**
     * Shows an ISO 8601 value in the display format; a value that doesn't parse is shown as it is.
     */
    @Override
    public void setString(String string) {
        String text = string == null ? "" : string;
        try {
            text = display.format(parse(xml, text.trim()));
        } catch (ParseException ex) {
        }
        super.setString(text);
    }

    // The whole text must be read, not only its beginning.
    private static Date parse(SimpleDateFormat format, String text) throws ParseException {
        java.text.ParsePosition position = new java.text.ParsePosition(0);
        Date date = format.parse(text, position);
        if (date == null || position.getIndex() != text.length()) {
            throw new ParseException(text, position.getErrorIndex());
        }
        return date;
    }
}
