/*
 * Builds a DefaultViennaChartItemStyle in which each argument flagged in the mask i takes a
 * default. Flagged colors come from ColorTokens through the composer, flagged plain text styles
 * become CAPTION, and a flagged selected top style reuses the top style. Heights, spacing and
 * maximum widths are fixed numbers.
 */
package app.vienna.chart;

import androidx.compose.runtime.Composer;

import app.ixtario.content.TypographyStyle;
import app.ui.theme2.ColorTokens;

public final class ChartItemDefaults {
    // Bits of i mark the arguments that take their default value.
    public static DefaultViennaChartItemStyle createDefaultStyle(long barColor, long barSelectedColor, long topTextColor, long topSelectedTextColor, long bottomTextColor, long bottomSelectedTextColor, TypographyStyle topTextStyle, TypographyStyle selectedTopTextStyle, TypographyStyle bottomTextStyle, TypographyStyle selectedBottomTextStyle, float f, Composer composer, int i) {
        // Example: i = 3 sets bits 1 and 2, so both bar colors come from ColorTokens and the four
        // text colors stay as passed.
        if ((i & 1) != 0) {
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            barColor = ColorTokens.chartBarColor(composer);
        }
        if ((i & 2) != 0) {
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            barSelectedColor = ColorTokens.chartBarSelectedColor(composer);
        }
        if ((i & 4) != 0) {
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            topTextColor = ColorTokens.chartTextColor(composer);
        }
        if ((i & 8) != 0) {
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            topSelectedTextColor = ColorTokens.chartSelectedTextColor(composer);
        }
        if ((i & 16) != 0) {
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            bottomTextColor = ColorTokens.chartTextColor(composer);
        }
        if ((i & 32) != 0) {
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            bottomSelectedTextColor = ColorTokens.chartSelectedTextColor(composer);
        }
        TypographyStyle topStyle;
        if ((i & 64) != 0) {
            topStyle = TypographyStyle.CAPTION;
        } else {
            topStyle = topTextStyle;
        }
        // The selected top style copies topStyle after topStyle's own default is applied, so with
        // i = 192 both are CAPTION.
        TypographyStyle selectedTopStyle = (i & 128) != 0 ? topStyle : selectedTopTextStyle;
        TypographyStyle bottomStyle = (i & 256) != 0 ? TypographyStyle.CAPTION : bottomTextStyle;
        TypographyStyle selectedBottomStyle = (i & 512) != 0 ? topStyle : selectedBottomTextStyle;
        // Both text containers get height 20, and both get maximum width 124 below.
        float textContainerHeight = 20;
        float spacing = 8;
        // Only bit 16384 is checked for f; when it is set, f3 takes the same 8 as the other
        // spacing.
        float f3 = (i & 16384) != 0 ? spacing : f;
        float maxWidth = 124;
        return DefaultViennaChartItemStyle.of(barColor, barSelectedColor, topTextColor, topSelectedTextColor, bottomTextColor, bottomSelectedTextColor, topStyle, selectedTopStyle, bottomStyle, selectedBottomStyle, spacing, f3, textContainerHeight, textContainerHeight, 2, maxWidth, maxWidth);
    }
}
