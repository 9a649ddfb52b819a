package app.resources4;

/**
 * color resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class ColorIds {
    public static int vienna_background_tertiary = 2131100910;
}
