/*
 * Maps each BoundMode ordinal to a fixed case number from 1 to 4 for switch statements; a constant
 * that fails to resolve at run time leaves its slot at 0.
 */
package app.cashorder.mapper;

public abstract class BoundModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[BoundMode.values().length];
        try {
            iArr[BoundMode.Min.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BoundMode.InRange.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BoundMode.Max.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // None gets case 4 even though it is declared first, so case numbers do not follow
            // declaration order.
            iArr[BoundMode.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
