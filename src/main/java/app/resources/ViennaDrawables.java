package app.resources;

/**
 * drawable resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class ViennaDrawables {
    public static int vienna_icon_back = 2131232156;
}
