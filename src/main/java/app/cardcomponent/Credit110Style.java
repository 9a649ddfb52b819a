/*
 * Supplies the Credit110 card look as one shared CardComponent instance: resolveColors returns the
 * 110 side drawable with paletteUpperE colors, and equality, hash and name are fixed for the
 * class.
 */
package app.cardcomponent;

import androidx.compose.runtime.Composer;
import app.graphics.ColorValue;
import app.resources13.DrawableResources;
import app.ui.theme2.ColorTokens;

public final class Credit110Style extends CardComponent {
    public static final Credit110Style INSTANCE = new Credit110Style();

    @Override
    public final CardComponentStyleModel resolveColors(boolean withShadow, Composer composer) {
        // The fixed key opens a replace group that endReplaceGroup must close. withShadow affects
        // only the icon color, which then becomes paletteUpperE through ColorValue.withAlpha at
        // 0.65; the PAN text keeps the raw token.
        composer.startReplaceGroup(-1194588511);
        CardComponentStyleModel style = new CardComponentStyleModel(
                DrawableResources.ui_v2_card_component_side_110,
                ColorTokens.paletteUpperE,
                withShadow ? ColorValue.withAlpha(ColorTokens.paletteUpperE, 0.65f) : ColorTokens.paletteUpperE
        );
        composer.endReplaceGroup();
        return style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of the class is equal, consistent with the constant hashCode.
        if (!(other instanceof Credit110Style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -649551741;
    }

    @Override
    public final String toString() {
        return "Credit110";
    }
}
