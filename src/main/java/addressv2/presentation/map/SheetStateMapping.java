package addressv2.presentation.map;

import addressv2.presentation.sheet.SheetExpansion;

/**
 * Maps each SheetExpansion ordinal to a case number from 1 to 4. Slots not set below stay 0.
 */
public abstract class SheetStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[SheetExpansion.values().length];
        // Each store is guarded, so a constant missing at runtime leaves its slot at 0 instead of
        // failing class initialization.
        try {
            is[SheetExpansion.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SheetExpansion.MinExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SheetExpansion.HalfExpanded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SheetExpansion.Expanded.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
