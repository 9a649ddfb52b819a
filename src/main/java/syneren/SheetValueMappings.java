/*
 * Maps each SheetValue ordinal to a case number, from 1 for Hidden to 4 for Expanded, for switches
 * on SheetValue.
 */
package syneren;

public abstract class SheetValueMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[SheetValue.values().length];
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
