/*
 * Maps each ElementState ordinal to a 1-based case number for a switch. With the declared order
 * DEFAULT, ACTIVE, IN_USAGE, FILLED, SKELETON, the array is [2, 1, 4, 3, 5].
 */
package app.ui.elements;

public abstract class ElementStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ElementState.values().length];
        // Each assignment is guarded separately so that a constant missing at run time leaves its
        // slot at 0 instead of failing the whole initializer.
        try {
            mapping[ElementState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ElementState.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ElementState.FILLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ElementState.IN_USAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ElementState.SKELETON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
