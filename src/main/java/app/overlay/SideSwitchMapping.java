/*
 * Maps each Side ordinal to a case number in its own order, BOTTOM 1, LEFT 2, RIGHT 3, TOP 4.
 */
package app.overlay;

public abstract class SideSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Side.values().length];
        // A NoSuchFieldError on any constant leaves only that slot at 0.
        try {
            iArr[Side.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Side.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Side.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[Side.TOP.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
