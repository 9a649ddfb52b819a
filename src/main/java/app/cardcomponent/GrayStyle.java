/*
 * Supplies the gray card look as one shared CardComponent instance. Unlike styles built from fixed
 * palette tokens, its colors come from dynamicColorUpperM, which is read through the composer.
 */
package app.cardcomponent;

import androidx.compose.runtime.Composer;
import app.graphics.ColorValue;
import app.resources13.DrawableResources;
import app.ui.theme2.ColorTokens;

public final class GrayStyle extends CardComponent {
    public static final GrayStyle INSTANCE = new GrayStyle();

    @Override
    public final CardComponentStyleModel resolveColors(boolean withShadow, Composer composer) {
        // withShadow is ignored here. The text and icon colors are the same value:
        // dynamicColorUpperM passed through ColorValue.withAlpha at 0.65. The token is read inside
        // the replace group so the reads stay within the group keyed for this class.
        composer.startReplaceGroup(-33574073);
        CardComponentStyleModel style = new CardComponentStyleModel(
                DrawableResources.ui_v2_card_component_side_gray,
                ColorValue.withAlpha(ColorTokens.dynamicColorUpperM(composer), 0.65f),
                ColorValue.withAlpha(ColorTokens.dynamicColorUpperM(composer), 0.65f)
        );
        composer.endReplaceGroup();
        return style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this class is equal, in line with the constant hashCode.
        if (!(other instanceof GrayStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1638557993;
    }

    @Override
    public final String toString() {
        return "Gray";
    }
}
