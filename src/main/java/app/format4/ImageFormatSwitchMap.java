/*
 * Maps ImageFormat ordinals to case numbers: mapping[0] for PNG holds 2 and mapping[1] for JSON
 * holds 1, and a constant missing at run time leaves its slot 0.
 */
package app.format4;

public abstract class ImageFormatSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ImageFormat.values().length];
        try {
            mapping[ImageFormat.JSON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ImageFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
