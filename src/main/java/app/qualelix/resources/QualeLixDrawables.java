package app.qualelix.resources;

/**
 * drawable resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class QualeLixDrawables {
    public static int qualelix_gift_placeholder = 2131289093;
}
