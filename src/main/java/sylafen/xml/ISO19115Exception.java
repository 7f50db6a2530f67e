package sylafen.xml;

/**
 * Raised when an ISO 19115 document, a fragment or a field is not correct.
 */
public class ISO19115Exception extends Exception {

    public ISO19115Exception(String message) {
        super(message);
    }
}
