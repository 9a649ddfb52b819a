package coil.gif;

import ma.k_2;

public abstract class PixelOpacityMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by k_2 ordinal; a constant missing at runtime leaves its slot 0, which matches
        // no case.
        int[] mapping = new int[k_2.values().length];
        try {
            mapping[k_2.UNCHANGED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[k_2.TRANSLUCENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[k_2.OPAQUE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
