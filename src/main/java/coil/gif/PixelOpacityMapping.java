package coil.gif;

import coil3.gif.PixelOpacity;

public abstract class PixelOpacityMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by PixelOpacity ordinal; a constant missing at runtime leaves its slot 0, which matches
        // no case.
        int[] mapping = new int[PixelOpacity.values().length];
        try {
            mapping[PixelOpacity.UNCHANGED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PixelOpacity.TRANSLUCENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PixelOpacity.OPAQUE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
