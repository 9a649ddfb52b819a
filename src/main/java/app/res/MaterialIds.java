package app.res;

/**
 * id resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class MaterialIds {
    public static int design_bottom_sheet = 2131420160;
}
