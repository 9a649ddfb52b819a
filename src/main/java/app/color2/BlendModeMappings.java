/*
 * Builds an int lookup table, indexed by ordinal, that turns each BlendModeCompat constant into a
 * small case number for a switch statement. The class-level import refers to the
 * androidx.core.graphics enum, not the same-named class in this package. The table is filled once
 * during class initialization, and every slot is written only here.
 */
package app.color2;

import androidx.core.graphics.BlendModeCompat;

public abstract class BlendModeMappings {
    /**
     * Maps BlendModeCompat ordinals to case numbers 1 to 29. Unlisted constants keep 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$app$color2$BlendModeType = new int[BlendModeCompat.values().length];

    static {
        // Each assignment sits in its own try block. A constant missing from the enum at run time
        // throws NoSuchFieldError for that line only, so its slot stays 0 and every later entry is
        // still filled.
        try {
            // Example: CLEAR is given 1, so a switch that reads table[CLEAR.ordinal()] takes case
            // 1 whatever CLEAR's actual ordinal is.
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow this listing, not the enum's declaration order, so the switch
            // keeps working if ordinals differ at run time.
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.SRC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.DST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.SRC_OVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.DST_OVER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.SRC_IN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.DST_IN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.SRC_OUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.DST_OUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.SRC_ATOP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.DST_ATOP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbering continues without gaps. Inserting a mode here shifts every later number,
            // so any switch using this table must be renumbered with it.
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.XOR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.PLUS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, MODULATE is 14 and SCREEN is 15, one past the previous entry each time.
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.MODULATE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.SCREEN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.OVERLAY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.DARKEN.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.LIGHTEN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.COLOR_DODGE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.COLOR_BURN.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.HARD_LIGHT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.SOFT_LIGHT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.DIFFERENCE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.EXCLUSION.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            // MULTIPLY takes 25, distinct from MODULATE's 14, because each constant gets its own
            // case even when the modes look alike.
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.MULTIPLY.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.HUE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.SATURATION.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.COLOR.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            // The last entry makes 29 the highest case number. Any constant not listed above would
            // keep 0 and reach only a switch's default branch.
            $SwitchMap$app$color2$BlendModeType[BlendModeCompat.LUMINOSITY.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
    }
}
