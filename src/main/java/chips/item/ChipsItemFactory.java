/*
 * Builds a ChipsItemModel and swaps in a default for each argument whose bit is set in
 * adjustedOverride. The bits are 8 for modifier, 16 for modifier2 (becomes Default), 32 for
 * colorsOverride (default dimensions), 64 for dimensionsOverride (a built color scheme) and 128
 * for onClick (cleared to null). For example, adjustedOverride 24 replaces only modifier and
 * modifier2. The model's first argument is always null.
 */
package chips.item;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import app.ui.compose9.ComposeHelpersKt;
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemColors;

public abstract class ChipsItemFactory {

    public static final ChipsItemModel create(ChipsTextContainer label, ViennaChipsItemIcon icon, Modifier modifier, ChipState modifier2, ChipsItemDimensionsImpl colorsOverride, ViennaChipsItemColors dimensionsOverride, Function0 onClick,
                                              Composer c, int adjustedOverride) {
        Modifier m0 = (adjustedOverride & 8) != 0 ? androidx.compose.ui.j_2.b : modifier;
        ChipState m1 = (adjustedOverride & 16) != 0 ? ChipState.Default : modifier2;
        ChipsItemDimensionsImpl m2 = (adjustedOverride & 32) != 0 ? ChipsItemDefaults.defaultDimensions(null, null, 0.0F, 0L, 0.0F, 0.0F, 8191) : colorsOverride;
        // Only this default uses the Composer c.
        ViennaChipsItemColors m3 = (adjustedOverride & 64) != 0 ? ComposeHelpersKt.buildColorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, c, 262143) : dimensionsOverride;
        Function0 m4 = (adjustedOverride & 128) != 0 ? null : onClick;

        return new ChipsItemModel(null, label, icon, m0, m1, m2, m3, m4);
    }


}
