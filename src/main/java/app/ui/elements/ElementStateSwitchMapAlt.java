/*
 * Gives a second ordinal-to-case table for ElementState, in which SKELETON has no entry. For the
 * declared order the array is [1, 3, 4, 2, 0].
 */
package app.ui.elements;

public abstract class ElementStateSwitchMapAlt {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ElementState.values().length];
        try {
            mapping[ElementState.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ElementState.FILLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ElementState.ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ElementState.IN_USAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The SKELETON slot keeps the array default of 0, so a switch using this table sends that
        // state to its default branch.
        $EnumSwitchMapping$0 = mapping;
    }
}
