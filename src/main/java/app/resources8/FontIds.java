package app.resources8;

/**
 * font resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class FontIds {
    public static int navigo_regular = 2131296259;
}
