package sylafen.automatic.generator;

/**
 * Counts the records of a generation and frees memory every EVENTS records.
 */
public class RequestGarbage {

    private static final int EVENTS = 500;
    private int count = 0;

    /** One more record generated. */
    public void addEvent() {
        if (++count % EVENTS == 0) {
            System.gc();
        }
    }
}
