package sylafen.language;

/**
 * Raised when a language file can't be read or a key is unknown.
 */
public class LanguageException extends Exception {

    public LanguageException(String message) {
        super(message);
    }
}
