/*
 * Maps ChipState ordinals to switch indices: Disabled to 1, Selected to 2, and Default left at 0.
 * A constant missing at run time leaves its slot 0.
 */
package chips.item;

public abstract class ChipStateMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ChipState.values().length];
        try {
            mapping[ChipState.Disabled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChipState.Selected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
