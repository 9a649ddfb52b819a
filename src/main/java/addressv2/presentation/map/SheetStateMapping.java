package addressv2.presentation.map;

import syneren.SheetValue;

/**
 * Maps each SheetValue ordinal to a case number from 1 to 4. Slots not set below stay 0.
 */
public abstract class SheetStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[SheetValue.values().length];
        // Each store is guarded, so a constant missing at runtime leaves its slot at 0 instead of
        // failing class initialization.
        try {
            is[SheetValue.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SheetValue.MinExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SheetValue.HalfExpanded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SheetValue.Expanded.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
