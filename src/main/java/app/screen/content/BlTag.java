/*
 * Tag subtype whose shared instance BL carries the code "BL".
 */
package app.screen.content;

public final class BlTag extends TagBase {
    public static final BlTag BL = new BlTag("BL");

    public BlTag(String str) {
        super(str);
    }
}
