package app.image.cache2;

import app.sizing.BelnoLorViewModel;
import app.sizing.AccessViaEmailViewEventHandler;

/**
 * Ordinal-to-case tables: FILL 1 and FIT 2 in $EnumSwitchMapping$0, EXACT 1 and INEXACT 2 in
 * $EnumSwitchMapping$1. Missing constants leave 0, which matches no case.
 */
public abstract class ImageSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] sizeModeMapping = new int[BelnoLorViewModel.values().length];
        try {
            sizeModeMapping[BelnoLorViewModel.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sizeModeMapping[BelnoLorViewModel.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = sizeModeMapping;
        int[] precisionMapping = new int[AccessViaEmailViewEventHandler.values().length];
        try {
            precisionMapping[AccessViaEmailViewEventHandler.EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            precisionMapping[AccessViaEmailViewEventHandler.INEXACT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = precisionMapping;
    }
}
