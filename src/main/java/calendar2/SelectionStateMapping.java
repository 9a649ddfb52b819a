/*
 * Maps each SelectionState ordinal to a case number from 1 to 3 for switches over the enum; for
 * example Included, ordinal 1, maps to 2.
 */
package calendar2;

public abstract class SelectionStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SelectionState.values().length];
        try {
            mapping[SelectionState.Selected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SelectionState.Included.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SelectionState.Default.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
