package sylafen.automatic;

/**
 * Sub-queries giving n rows per record (one variable group per query).
 */
public class MultiFixed extends Single {

    public MultiFixed() {
        super("multiFixed");
    }
}
