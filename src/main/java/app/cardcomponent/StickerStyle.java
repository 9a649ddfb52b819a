/*
 * Supplies the sticker card look as one shared CardComponent instance: resolveColors pairs the
 * sticker side drawable with paletteUpperF, and the value methods make any two instances of the
 * class equal.
 */
package app.cardcomponent;

import androidx.compose.runtime.Composer;
import app.graphics.ColorValue;
import app.resources13.DrawableResources;
import app.ui.theme2.ColorTokens;

public final class StickerStyle extends CardComponent {
    public static final StickerStyle INSTANCE = new StickerStyle();

    @Override
    public final CardComponentStyleModel resolveColors(boolean withShadow, Composer composer) {
        // Opens a replace group under a constant key, closed before the return. withShadow affects
        // only the icon color, which becomes paletteUpperF through ColorValue.withAlpha at 0.5.
        composer.startReplaceGroup(2039679067);
        CardComponentStyleModel style = new CardComponentStyleModel(
                DrawableResources.ui_v2_card_component_side_sticker,
                ColorTokens.paletteUpperF,
                withShadow ? ColorValue.withAlpha(ColorTokens.paletteUpperF, 0.5f) : ColorTokens.paletteUpperF
        );
        composer.endReplaceGroup();
        return style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this class is equal, consistent with the constant hashCode.
        if (!(other instanceof StickerStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 146356297;
    }

    @Override
    public final String toString() {
        return "Sticker";
    }
}
