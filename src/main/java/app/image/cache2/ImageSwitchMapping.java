/*
 * Builds two ordinal-indexed switch tables for coil size options. In the first, Scale FILL maps to
 * 1 and FIT to 2. In the second, Precision EXACT maps to 1 and INEXACT to 2.
 */
package app.image.cache2;

import coil3.size.Precision;
import coil3.size.Scale;

public abstract class ImageSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each array is sized from values(), so any constant not listed, or missing at runtime,
        // keeps slot 0, which matches no case.
        int[] sizeModeMapping = new int[Scale.values().length];
        try {
            sizeModeMapping[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sizeModeMapping[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = sizeModeMapping;
        int[] precisionMapping = new int[Precision.values().length];
        try {
            precisionMapping[Precision.EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            precisionMapping[Precision.INEXACT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = precisionMapping;
    }
}
