/*
 * Supplies default colors, sizes and text styles for the card. Each builder takes a bitmask, and
 * each set bit replaces the matching parameter with a default. Color defaults are read from theme
 * tokens through the Composer, while size and style defaults are fixed numbers. defaultLayout and
 * the color builders fill their nested defaults by calling defaultTextStyles and defaultTextColors
 * with every bit set.
 */
package app.ucard2;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;

import app.ixtario.content.TypographyStyle;
import app.squircle.compose.DefaultSquircleDimensions;
import app.squircle.compose.SquircleDimensionsKt;
import app.swipe.math.FloatUtils;
import app.ui.theme2.ColorTokens;

import com.bumptech.glide.c_2;

import kotlin.collections.CollectionsKt;

import alrazo.badge.BadgeState;

public abstract class UcardDefaults {
    public static final float defaultCornerRadius;
    public static final float defaultSpacing;
    public static final p2_2 defaultPadding = j2_2.b(0.0f, 16, 0.0f, 0.0f, 13);

    static {
        float f = 0;
        defaultSpacing = f;
        defaultCornerRadius = 175;
    }

    public static DefaultViennaUcardColors defaultContainer(long j, DefaultUcardTextColors defaultUcardTextColors, Composer composer, int i, int i2) {
        long badgeOuterColor = ColorTokens.BADGE_OUTER_COLOR;
        // The badge is always built from theme tokens here. Only bit 4 of i2 is checked, so the
        // container color j always comes from the caller.
        BadgeState badgeState = new BadgeState(badgeOuterColor, ColorTokens.badgeInnerColor(composer), badgeOuterColor);
        if ((i2 & 4) != 0) {
            defaultUcardTextColors = defaultTextColors(0L, 0L, composer, 3);
        }
        return new DefaultViennaUcardColors(j, badgeState, defaultUcardTextColors);
    }

    public static DefaultViennaUcardSize defaultLayout(DefaultSquircleDimensions defaultSquircleDimensions, p2_2 padding, float f, float f2, float f3, DefaultViennaUcardTextContainerSize defaultViennaUcardTextContainerSize, Composer composer, int i, int i2) {
        // Mask bits: 1 dimensions, 2 padding, 4 main size (120), 8 second size (20), 16 third size
        // (24), 32 text styles. For example, i2 = 6 keeps the given dimensions but uses padding of
        // 16 on all sides and a main size of 120.
        if ((i2 & 1) != 0) {
            defaultSquircleDimensions = SquircleDimensionsKt.createDimensionsForStatusBadge$default(null, composer, 127);
        }
        DefaultSquircleDimensions defaultSquircleDimensions2 = defaultSquircleDimensions;
        if ((i2 & 2) != 0) {
            float f4 = 16;
            padding = new p2_2(f4, f4, f4, f4);
        }
        p2_2 paddingValues = padding;
        float f5 = (i2 & 4) != 0 ? 120 : f;
        float f6 = (i2 & 8) != 0 ? 20 : f2;
        float f7 = (i2 & 16) != 0 ? 24 : f3;
        DefaultViennaUcardTextContainerSize defaultViennaUcardTextContainerSizeDefaultTextStyles = (i2 & 32) != 0 ? defaultTextStyles(0.0f, 0, 63, null, null) : defaultViennaUcardTextContainerSize;
        // Besides the chosen values, the result always carries the fixed size list 80 and 120,
        // plus a value built from defaultSpacing and the chosen main size f5.
        return new DefaultViennaUcardSize(defaultSquircleDimensions2, paddingValues, f5, f6, f7, defaultViennaUcardTextContainerSizeDefaultTextStyles, CollectionsKt.listOf((Object[]) new FloatUtils[]{new FloatUtils(80), new FloatUtils(120)}), c_2.h(defaultSpacing, f5));
    }

    public static DefaultViennaUcardColors defaultContainerWithColors(long j, BadgeState badgeState, DefaultUcardTextColors defaultUcardTextColors, Composer composer, int i, int i2) {
        // Unlike defaultContainer, every argument here can take a default: bit 1 the theme
        // container color, bit 2 the badge, bit 4 the text colors.
        if ((i2 & 1) != 0) {
            j = ColorTokens.containerColor(composer);
        }
        if ((i2 & 2) != 0) {
            long badgeOuterColor = ColorTokens.BADGE_OUTER_COLOR;
            badgeState = new BadgeState(badgeOuterColor, ColorTokens.badgeInnerColor(composer), badgeOuterColor);
        }
        if ((i2 & 4) != 0) {
            defaultUcardTextColors = defaultTextColors(0L, 0L, composer, 3);
        }
        return new DefaultViennaUcardColors(j, badgeState, defaultUcardTextColors);
    }

    public static DefaultUcardTextColors defaultTextColors(long j, long j2, Composer composer, int i) {
        // Mask 3, as passed by both container builders, takes both the title and subtitle colors
        // from the theme and ignores the zeros passed in.
        if ((i & 1) != 0) {
            j = ColorTokens.titleTextColor(composer);
        }
        if ((i & 2) != 0) {
            j2 = ColorTokens.subtitleTextColor(composer);
        }
        return new DefaultUcardTextColors(j, j2);
    }

    public static DefaultViennaUcardTextContainerSize defaultTextStyles(float f, int i, int i2, TypographyStyle typographyStyle, TypographyStyle typographyStyle2) {
        // With mask 63, as defaultLayout passes it, the result is spacing 4, an H2 title, 3, a
        // B1_REGULAR body and 4. The middle int has no parameter of its own: it is 3 when bit 8 is
        // set and 2 otherwise.
        float f2 = (i2 & 2) != 0 ? 4 : f;
        TypographyStyle typographyStyle3 = (i2 & 4) != 0 ? TypographyStyle.H2 : typographyStyle;
        int i3 = 4;
        int i4 = (i2 & 8) != 0 ? 3 : 2;
        TypographyStyle typographyStyle4 = (i2 & 16) != 0 ? TypographyStyle.B1_REGULAR : typographyStyle2;
        if ((i2 & 32) == 0) {
            i3 = i;
        }
        return new DefaultViennaUcardTextContainerSize(f2, i4, i3, typographyStyle3, typographyStyle4);
    }
}
