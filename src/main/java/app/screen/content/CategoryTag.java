package app.screen.content;

/**
 * Tag subtype with three shared constants, AI, APP and DB, each keeping its own name as its code.
 */
public final class CategoryTag extends TagBase {
    public static final CategoryTag AI = new CategoryTag("AI");
    public static final CategoryTag APP = new CategoryTag("APP");
    public static final CategoryTag DB = new CategoryTag("DB");

    public CategoryTag(String str) {
        super(str);
    }
}
