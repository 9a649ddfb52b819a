package app.resources;

/**
 * string resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class CommonStrings {
    public static int at = 2132018074;
}
