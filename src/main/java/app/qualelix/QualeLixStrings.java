package app.qualelix;

/**
 * string resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class QualeLixStrings {
    public static int qualelix_crystal_limited_restart_button = 2132075537;
}
