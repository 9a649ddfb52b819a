/*
 * Maps Orientation ordinals to switch labels, Vertical to 1 and Horizontal to 2. A missing
 * constant's NoSuchFieldError is caught, and its slot stays 0.
 */
package app.bridge6;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationMappings {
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
