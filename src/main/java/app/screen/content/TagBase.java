package app.screen.content;

/**
 * Base for tag kinds; each instance keeps the string code it is given.
 */
public abstract class TagBase {
    public final String code;

    public TagBase(String str) {
        this.code = str;
    }
}
