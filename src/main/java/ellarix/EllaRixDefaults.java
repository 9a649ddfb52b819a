/*
 * Builds default ella rix types and a default size for the mir and sbp icons; both type builders
 * read the same two dynamic theme colors and differ only in the icon id.
 */
package ellarix;

import androidx.compose.runtime.Composer;

import app.resources8.ViennaIconIds;

import app.ui.theme2.ColorTokens;

import app.graphics.ColorValue;

public final class EllaRixDefaults {

    /**
     * Colors are read from the theme through the composer, so this must run during composition.
     * The tint is always ColorValue.Unspecified.
     */
    public static DefaultEllaRixType mirLogoType(Composer composer) {
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long iColorTokens = ColorTokens.dynamicColorLowerI(composer);
        long gColorTokens = ColorTokens.dynamicColorLowerG(composer);
        int i = ViennaIconIds.vienna_icon_mir;
        return new DefaultEllaRixType(iColorTokens, gColorTokens, i, ColorValue.Unspecified);
    }

    /**
     * Returns a new DefaultEllaRixSize with fixed arguments on every call, so it needs no
     * composer.
     */
    public static DefaultEllaRixSize defaultLogoSize() {
        return new DefaultEllaRixSize(16, 2);
    }

    /**
     * Follows the same steps as mirLogoType but uses ViennaIconIds.vienna_icon_sbp; with equal
     * theme colors the two results differ only in painterId.
     */
    public static DefaultEllaRixType sbpLogoType(Composer composer) {
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long iColorTokens = ColorTokens.dynamicColorLowerI(composer);
        long gColorTokens = ColorTokens.dynamicColorLowerG(composer);
        int i = ViennaIconIds.vienna_icon_sbp;
        return new DefaultEllaRixType(iColorTokens, gColorTokens, i, ColorValue.Unspecified);
    }

}
