/*
 * Builds the default cell title style inside a composition. Each argument whose mask bit is set is
 * filled with a theme color token or a button default. A fixed circle button preset and a square
 * indicator are then added. The composer is passed to every token and default lookup, so the
 * method must run during composition. The result bundles the four colors, both button styles, the
 * circle button colors and the indicator.
 */
package ui.cell;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

import app.brokerage.CompositionLocals2;

import app.ui.color.TintColor;

import app.ui.theme2.ColorTokens;

import app.ixtario.content.TypographyStyle;

import circlebutton.CircleButtonDefaults;

import app.compose6.y_2;

import indicator.ViennaCellTitleIndicator;
import indicator.ViennaCellTitleIndicatorDimens;

import minibutton.MiniButtonDefaults;

import ui.vienna.button.ViennaCircleButtonDefaultStyle;

import ui.vienna.button.ViennaCircleButtonColors;

import vienna.button.ViennaMiniButtonDefaultStyle;

public abstract class GarroVoDefaults {
    /**
     * Set once to 44 in the static block and read-only afterwards.
     */
    public static final float defaultHeight;

    static {
        defaultHeight = 44;
    }

    public static ViennaDefaultCellTitleStyle createDefaultStyle(
            long titleColor,
            long subtitleColor,
            long iconColor,
            long accessoryColor,
            ViennaMiniButtonDefaultStyle defaultMiniButtonStyle,
            ViennaCircleButtonColors circleButtonColors,
            Composer composer,
            int mask
    ) {
        // Each bit selects a default: 1 title, 2 subtitle, 4 icon, 8 accessory, 16 mini button
        // style and 64 circle button colors. For example, mask 3 replaces only the two text colors
        // and keeps the icon and accessory colors that were passed in.
        if ((mask & 1) != 0) {
            ColorTokens tokens = ColorTokens.INSTANCE;
            titleColor = ColorTokens.contentPrimary(composer);
        }
        if ((mask & 2) != 0) {
            ColorTokens tokens = ColorTokens.INSTANCE;
            subtitleColor = ColorTokens.contentSecondary(composer);
        }
        if ((mask & 4) != 0) {
            ColorTokens tokens = ColorTokens.INSTANCE;
            iconColor = ColorTokens.contentPrimary(composer);
        }
        if ((mask & 8) != 0) {
            ColorTokens tokens = ColorTokens.INSTANCE;
            accessoryColor = ColorTokens.contentPrimary(composer);
        }
        if ((mask & 16) != 0) {
            defaultMiniButtonStyle = MiniButtonDefaults.defaultStyle(
                    null,
                    0L,
                    null,
                    null,
                    0.0f,
                    composer,
                    31
            );
        }
        // Built on every call regardless of mask, and no argument can replace it, so bit 32 has no
        // effect here.
        ViennaCircleButtonDefaultStyle circleButtonDefaultStyle = CircleButtonDefaults.skeletonPreset(composer);
        if ((mask & 64) != 0) {
            circleButtonColors = CircleButtonDefaults.defaultColors(0L, 0L, composer, 31);
        }
        float indicatorDimension = ViennaCellTitleIndicatorDimens.defaultSize;
        float sizePx = ((Density) composer.consume(CompositionLocals2.localDensity)).B1(24);
        // Width and height packed into one long: high 32 bits width, low 32 bits height
        long widthBits = Float.floatToRawIntBits(sizePx);
        // Masking the low half stops a sign-extended int from overwriting the width bits. Both
        // halves hold the same value, so the size is square.
        long packedSize = Float.floatToRawIntBits(sizePx) & 0xffffffffL | widthBits << 32;
        long background = ColorTokens.backgroundAccent;
        ColorTokens tokens = ColorTokens.INSTANCE;
        long borderColor = ColorTokens.borderPrimary(composer);
        ViennaCellTitleIndicator indicator = new ViennaCellTitleIndicator(
                packedSize,
                background,
                new y_2(2, new TintColor(borderColor)),
                TypographyStyle.B3_MEDIUM,
                ColorTokens.contentOnAccent,
                new p2_2(7, 4, 7, 4),
                new p2_2(6, 6, 6, 6)
        );
        return new ViennaDefaultCellTitleStyle(
                titleColor,
                subtitleColor,
                iconColor,
                accessoryColor,
                defaultMiniButtonStyle,
                circleButtonDefaultStyle,
                circleButtonColors,
                indicator
        );
    }
}
