package sylafen.xml;

import java.util.Enumeration;
import java.util.Vector;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

/**
 * This abstract class is used to create and manage the XML string
 * corresponding to all the XML fragments.
 * 
 * Each XML fragment extends this class and returns its XML string,
 * indented with 3 blanks per level.
 * A hidden fragment is not part of the generated XML string.
 *
 * 
 * @see sylafen.xml.XmlField
 */

public abstract class XmlFragment {

	protected static XPath xpath = null;

	/**
	 * Current nesting depth, shared by every fragment because it is static. It starts at -1, so
	 * the first openTag moves it to 0 and the root gets no indentation. Each openTag must be
	 * matched by a closeTag or all later output is shifted.
	 */
	private static int level = -1;

	private static String indentation = "   ";

	private boolean hidden = false;

    /**
     * Fragment XML string generator
     */

	public abstract StringBuffer getXml();

    /**
     * A hidden fragement will not be part of the XML string returned by the getXml() method.
     *
     * @param hide a boolean flag to say whether or not the fragment should be hidden
     */

	public void hide( boolean hide) {
		hidden = hide;
	}

    /**
     * Query on the hidden property
     * @return the fragment hidden flag
     */

	public boolean hidden() {
		return hidden;
	}

    /**
     * Return a string with the level indentation in the XML tree.
     *
     * @return the current level indentation string
     */

	public static String getLevelIndentation() {

		// A line break plus three blanks per level: level 2 gives "\n" and six blanks, while level
		// -1 or 0 gives only "\n".
		String levelIndentation = "\n";

        for ( int i = 0; i < level; i++ ) {

            levelIndentation += indentation;
        }

		return levelIndentation;
	}

    /**
     * Return a static XPath engine for all XML fragment objects.
     *
     * @return an xpath engine
     */

	public static XPath getXPath() {

		// Created on the first call and then shared by all fragments.
		if ( xpath == null ) {

			xpath = XPathFactory.newInstance().newXPath();
		}

		return xpath;
	}

    /**
     * Build a StringBuffer from a vector of XmlFragment.
     *
     * @param fragments a vector of XmlFragment to add
     * @return the StringBuffer built from the vector
     */

	protected static StringBuffer composeXml( Vector< XmlFragment > fragments ) {

		StringBuffer buffer = new StringBuffer();

        // A null vector yields an empty buffer.
        if ( fragments != null ) {

            Enumeration< XmlFragment > fragmentElements = fragments.elements();

            while ( fragmentElements.hasMoreElements() ) {

                buffer.append( fragmentElements.nextElement().getXml() );
            }
        }

		return buffer;
	}

    /**
     * Build a StringBuffer from a variable list of XmlFragment.
     *
     * @param fragments a variable list of XmlFragment to add
     * @return the StringBuffer built from the list
     */

	protected static StringBuffer composeXml( XmlFragment... fragments ) {

		StringBuffer buffer = new StringBuffer();

		for (XmlFragment fragment : fragments ) {

			// Null entries are skipped.
			if ( fragment != null ) {

				buffer.append( fragment.getXml() );
			}
		}

		return buffer;
	}

    /**
     * Replace the XML entities in the input string with their characters.
     *
     * @param string input to parse
     * @return the modified string, or an empty string if the input is null
     */

	protected static String toText(
        final String string ) {

		if ( string == null ) return "";

		String newString = string;

		// &amp; is decoded last, so "&amp;lt;" yields "&lt;" rather than "<". None of these
		// patterns or replacements hold regex metacharacters or '$', so replaceAll acts literally.
		newString = newString.replaceAll( "&gt;", ">" );
		newString = newString.replaceAll( "&lt;", "<" );
		newString = newString.replaceAll( "&apos;", "'" );
		newString = newString.replaceAll( "&quot;", "\"" );
		newString = newString.replaceAll( "&amp;", "&" );

		return newString;
	}

    /**
     * Remplace XML specific characters in the input string with there XML entities.
     *
     * @param string input to parse
     * @return the modified string
     */

	protected static String toXml( String string ) {

		if (string == null ) return "";

		String newString = string;

		// & must be escaped first; otherwise the ampersands of the entities added below would be
		// escaped again, turning "<" into "&amp;lt;".
		newString = newString.replaceAll( "&", "&amp;" );
		newString = newString.replaceAll( ">", "&gt;" );
		newString = newString.replaceAll( "<", "&lt;" );
		newString = newString.replaceAll( "'", "&apos;" );
		newString = newString.replaceAll( "\"", "&quot;" );

		return newString;
	}

    /**
     * To be used if the mandatory field is self sufficient, eg.: <tag/>.
     *
     * @param tag of the xml string to generate
     * @return the generated xml string
     */

    protected static String tag(
        final String tag ) {

        return tag( tag, null );
    }


    /**
     * To be used if the mandatory field is self sufficient, eg.: <tag/>.
     *
     * @param tag of the XML string to generate
     * @param attributes possible attributes to include in the tag
     * @return tag the generated XML string
     */

    protected static String tag(
        final String tag,
        final String attributes ) {

        String string = "";

        // The level is raised only once an openTag has run; at -1 the tag stays unindented.
        if ( level >= 0 ) {

            level++;
        }

        if ( attributes != null && ! attributes.isEmpty() ) {

            string = getLevelIndentation() + "<" + tag + " " + attributes + " />";
        }
        else {

            string = getLevelIndentation() + "<" + tag + " />";
        }

        // A level raised above is lowered again, so the level is restored after the call.
        if ( level > 0 ) level--;

        return string;
    }

    protected static String openTag(
        String tag ) {

        return openTag( tag, null );
    }

    /**
     * Opens a tag one indentation level deeper.
     *
     * @param tag name to put in the XML tag <tag>
     * @param attributes possible attributes to include in the tag
     * @return the generated XML string
     */

    protected static String openTag(
        String tag,
        String attributes ) {

        // The level is raised before indenting, so the opening tag sits one level deeper than its
        // parent.
        level++;

        if ( attributes != null && ! attributes.isEmpty() ) {

            return getLevelIndentation() + "<" + tag + " " + attributes + ">";
        }
        else {

            return getLevelIndentation() + "<" + tag + ">";
        }
    }

    /**
     * Closes a tag and goes back one indentation level.
     *
     * @param tag name to put in the XML tag </tag>
     * @return the generated XML string
     */

    protected static String closeTag(
        String tag ) {

        // Indented at the current level before lowering it, so it lines up with the matching
        // openTag.
        String xmlCode = getLevelIndentation() + "</" + tag + ">";

        level--;

        return xmlCode;
    }

    /**
     * XML attribute generator.
     *
     * @param name of the attribute
     * @param value of the attribute
     * @return the generated XML attribute or an empty string if the attribute's value is null or empty.
     */

    protected static String att(
        final String name,
        String value ) {

        if ( value != null && ! value.isEmpty() ) {

            // The value is escaped and the name is not; the trailing blank separates consecutive
            // attributes.
            return name + "=\"" + toXml( value ) + "\" ";
        }

        return "";
    }

    /**
     * Indent a composite XML string one level deeper.
     *
     * @param text a composite xml string corresponding to an xml complex objet
     * @return the indented xml string
     */

    protected static String xml(
        String text ) {

        level++;

        // Each line break in text gets the indentation of one level deeper in front of the spaces
        // the line already has; at level 0, "\n<b>" becomes "\n   <b>".
        String returnString = getLevelIndentation() + text.replaceAll( "\n", getLevelIndentation() );

        level--;

        return returnString;
    }

    /**
     * Generate a tag with its content on a single line, eg.: <tag>text</tag>.
     *
     * @param text is the content of the field
     * @param tag of the xml string to generate
     * @return tag as an indented XML string.
     */

    public String taginline(
        String tag,
        String text ) {

        return taginline( tag, null, text );
    }

    /**
     * Generate a tag with its content on a single line, eg.: <tag>text</tag>.
     *
     * @param tag of the xml string to geenrate
     * @param attributes xml attributes to include in the generated xml tag
     * @param text is the content of the field
     * @return tag as an indented XML string.
     */

    public String taginline(
        final String tag,
        final String attributes,
        final String text ) {

        String string = "";

        // Same level handling as tag(String, String): the level is restored after the call.
        if ( level >= 0 ) {

            level++;
        }

        if ( attributes != null && ! attributes.isEmpty() ) {

            string = getLevelIndentation() + "<" + tag + " " + attributes + ">";
        }
        else {

            string = getLevelIndentation() + "<" + tag + ">";
        }

        // text is inserted as given, without toXml, and the closing tag follows on the same line.
        string += text;

        string += "</" + tag + ">";

        if ( level > 0 ) level--;

        return string;
    }
}
