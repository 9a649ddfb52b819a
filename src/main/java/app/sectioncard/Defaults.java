/*
 * Holds spacing constants and builds the default section card style. createDefaults takes seven
 * overridable values plus a bitmask i, and each bit that is set replaces its argument with a theme
 * color, a fixed size or a typography default. The padding, the 20 and 16 sizes, the status badge
 * dimensions, the two c_2.h results and the indicator style are computed inside the method and
 * never taken from the arguments.
 */
package app.sectioncard;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;

import app.squircle.compose.DefaultSquircleDimensions;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.squircle.compose.SquircleDimensionsKt;
import app.ui.compose4.DefaultViennaIndicatorStyle;
import app.ui.compose4.IndicatorStyleDefaults;
import app.ui.theme2.ColorTokens;
import app.ixtario.content.TypographyStyle;

public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();

    /**
     * gapRegularFixedSymmetric is initialised from this, so both gaps equal -12.
     */
    public static final float gapCompactFixedSymmetric = -12;

    public static final float gapRegularFixedSymmetric = gapCompactFixedSymmetric;

    public static DefaultViennaSectionCardStyle createDefaults(long j, DefaultViennaSquircleColors defaultviennasquirclecolors, float f, TypographyStyle typographystyle, long j1, TypographyStyle typographystyle1, long j2, Composer composer, int i) {
        long b2;
        DefaultViennaSquircleColors defaultviennasquirclecolors2;
        float f2;
        TypographyStyle typographystyle2;
        long j4;
        TypographyStyle typographystyle3;
        long j5;
        // If bit 1 of i is set, j is ignored and the theme's primary background is read from the
        // composer. Example: i = 9 sets bits 1 and 8, so both the background and the squircle
        // colors come from the theme.
        if ((i & 1) != 0) {
            ColorTokens colortokens = ColorTokens.INSTANCE;
            b2 = ColorTokens.backgroundPrimary(composer);
        } else {
            b2 = j;
        }
        float f3 = 20;
        float f4 = 16;
        // The padding is 16 on all four sides whatever i holds.
        p2_2 padding = new p2_2(f4, f4, f4, f4);
        if ((i & 8) != 0) {
            ColorTokens colortokens = ColorTokens.INSTANCE;
            long backgroundSecondary = ColorTokens.backgroundSecondary(composer);
            long borderSecondary = ColorTokens.borderSecondary(composer);
            long contentAccent = ColorTokens.contentAccent(composer);
            long contentSecondary = ColorTokens.contentSecondary(composer);
            // The four theme colors are passed in this order: background secondary, content
            // accent, border secondary, content secondary.
            defaultviennasquirclecolors2 = new DefaultViennaSquircleColors(backgroundSecondary, contentAccent, borderSecondary, contentSecondary);
        } else {
            defaultviennasquirclecolors2 = defaultviennasquirclecolors;
        }
        DefaultSquircleDimensions defaultsquircledimensions = SquircleDimensionsKt.createDimensionsForStatusBadge(null, composer, 127);
        // Bits 32, 64, 128, 1024 and 2048 each pick a default for their matching argument; bits 2,
        // 4, 16, 256 and 512 are never tested here.
        if ((i & 32) != 0) {
            f2 = 24;
        } else {
            f2 = f;
        }
        if ((i & 64) != 0) {
            typographystyle2 = TypographyStyle.B1_MEDIUM;
        } else {
            typographystyle2 = typographystyle;
        }
        if ((i & 128) != 0) {
            ColorTokens colortokens2 = ColorTokens.INSTANCE;
            j4 = ColorTokens.textPrimary(composer);
        } else {
            j4 = j1;
        }
        // a2 and a3 come from the same call, with 80 and 120 respectively and 19 for both.
        long a2 = com.bumptech.glide.c_2.h(80, 19);
        if ((i & 1024) != 0) {
            typographystyle3 = TypographyStyle.B3_REGULAR;
        } else {
            typographystyle3 = typographystyle1;
        }
        if ((i & 2048) != 0) {
            ColorTokens colortokens3 = ColorTokens.INSTANCE;
            j5 = ColorTokens.provideShadow(composer);
        } else {
            j5 = j2;
        }
        long a3 = com.bumptech.glide.c_2.h(120, 19);
        DefaultViennaIndicatorStyle indicatorStyle = IndicatorStyleDefaults.createIndicatorStyle(0L, 0L, null, null, 0L, composer, 127);
        // 2, 40 and 138 are passed to the style constructor as fixed literals, alongside the
        // computed values.
        return new DefaultViennaSectionCardStyle(b2, f3, padding, defaultviennasquirclecolors2, defaultsquircledimensions, f2, typographystyle2, j4, a2, typographystyle3, j5, a3, 2, 40, indicatorStyle, 138);
    }
}
