/*
 * Maps CheckSquareStyle ordinals to case numbers, CHECK 1 and SQUARE 2; a constant absent at run
 * time is skipped through NoSuchFieldError, and its slot stays 0.
 */
package app.ui.checkmark;

public abstract class CheckSquareStyleMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CheckSquareStyle.values().length];
        try {
            iArr[CheckSquareStyle.CHECK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CheckSquareStyle.SQUARE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
