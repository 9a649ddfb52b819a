/*
 * Maps each Orientation ordinal to a case number, Vertical 1 and Horizontal 2; a slot stays 0 for
 * any other constant or when a field is missing at runtime.
 */
package app.coroutines3;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Orientation.values().length];
        try {
            mapping[Orientation.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Orientation.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
