/*
 * Maps each Side ordinal to a switch case number, TOP 1, BOTTOM 2, LEFT 3, RIGHT 4, leaving unset
 * slots 0.
 */
package app.overlay;

public abstract class OppositeSideSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Side.values().length];
        // Each entry has its own try, so a NoSuchFieldError on one constant leaves the rest
        // filled.
        try {
            iArr[Side.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Side.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Side.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[Side.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
