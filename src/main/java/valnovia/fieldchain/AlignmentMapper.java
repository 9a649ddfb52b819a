/*
 * Builds a lookup from HorizontalPosition ordinals to small case numbers: LEFT maps to 1, RIGHT to
 * 2 and CENTER to 3, and any other constant stays 0.
 */
package valnovia.fieldchain;

import alignment.HorizontalPosition;

public abstract class AlignmentMapper {
    // Maps each position's ordinal to its branch index in a when expression.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HorizontalPosition.values().length];
        // Each catch lets class setup go on if that constant is absent at run time, which leaves
        // its slot at 0.
        try {
            mapping[HorizontalPosition.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HorizontalPosition.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HorizontalPosition.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
