package app.jsonutil;

/**
 * Lazily filled escape tables for quote characters other than the double quote.
 */
public final class CharEscapeCache {

    public static final CharEscapeCache INSTANCE;

    public int[][] escapeTables;
    public int[][] escapeTablesWithSlash;;

    static {
        CharEscapeCache cache = new CharEscapeCache();
        // 128 slots, one per ASCII quote char. Each slot stays null until escapeCodesFor fills it.
        cache.escapeTables = new int[128][];
        cache.escapeTablesWithSlash = new int[128][];

        INSTANCE = cache;
    }
}
