package app.telbetec;

/**
 * string resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class TelbeTecStrings {
    public static int telbetec_refund_status_button = 2132025427;
}
