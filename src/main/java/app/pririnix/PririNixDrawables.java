package app.pririnix;

/**
 * drawable resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class PririNixDrawables {
    public static int pririnix_empty_products = 2131289092;
}
