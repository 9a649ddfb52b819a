/*
 * Maps each RenderMode ordinal to a 1-based case number, DIRECT 1 through RENDER_NODE 4, for
 * switch statements over the enum. Each assignment catches NoSuchFieldError, so a constant absent
 * at runtime leaves its slot 0, which matches no case.
 */
package animation.util;

public abstract class RenderModeSwitchMap {
    public static final int[] $SwitchMap$animation$util$RenderMode = new int[RenderMode.values().length];

    static {
        try {
            $SwitchMap$animation$util$RenderMode[RenderMode.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$animation$util$RenderMode[RenderMode.SAVE_LAYER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$animation$util$RenderMode[RenderMode.BITMAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$animation$util$RenderMode[RenderMode.RENDER_NODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

    }
}
