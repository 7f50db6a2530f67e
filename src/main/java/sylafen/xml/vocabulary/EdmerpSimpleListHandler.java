package sylafen.xml.vocabulary;

/**
 * EDMERP keyword contents: "ACRONYM - title (Country)".
 */
public class EdmerpSimpleListHandler {

    /** The country in the last parentheses of an EDMERP keyword content, "" if none. */
    public static String getCountryFromContent(String content) {
        int open = content == null ? -1 : content.lastIndexOf('(');
        int close = open < 0 ? -1 : content.indexOf(')', open);
        return close < 0 ? "" : content.substring(open + 1, close).trim();
    }
}
