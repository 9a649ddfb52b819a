package app.spinner;

/**
 * style resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class SpinnerStyles {
    public static int defaultStyle = 2132141056;
}
