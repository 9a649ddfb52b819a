/*
 * Maps each SheetValue ordinal to a case number for switches: PARTIALLY_EXPANDED 1, HALF_EXPANDED
 * 2, EXPANDED 3, HIDDEN 4, so HIDDEN at ordinal 0 stores 4 in slot 0.
 */
package app.scroll.fling;

public abstract class SheetValueMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SheetValue.values().length];
        // A constant missing at runtime is skipped and its slot stays 0.
        try {
            iArr[SheetValue.PARTIALLY_EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SheetValue.HALF_EXPANDED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[SheetValue.EXPANDED.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[SheetValue.HIDDEN.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
