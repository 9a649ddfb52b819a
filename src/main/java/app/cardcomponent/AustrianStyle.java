/*
 * Supplies the Austrian card look as one shared CardComponent instance: resolveColors builds a
 * CardComponentStyleModel from the Austrian side drawable and the paletteUpperE token, and the
 * value methods make any two instances interchangeable.
 */
package app.cardcomponent;

import androidx.compose.runtime.Composer;
import app.graphics.ColorValue;
import app.resources13.DrawableResources;
import app.ui.theme2.ColorTokens;

public final class AustrianStyle extends CardComponent {
    public static final AustrianStyle INSTANCE = new AustrianStyle();

    @Override
    public final CardComponentStyleModel resolveColors(boolean withShadow, Composer composer) {
        // The fixed key opens a replace group, which endReplaceGroup must close before returning.
        // The PAN text color is paletteUpperE in both cases; the icon color is paletteUpperE run
        // through ColorValue.withAlpha at 0.65 only when withShadow is true.
        composer.startReplaceGroup(217425969);
        CardComponentStyleModel style = new CardComponentStyleModel(
                DrawableResources.ui_v2_card_component_side_austrian,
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
        // Any other instance of this class counts as equal, which agrees with the constant
        // hashCode below.
        if (!(other instanceof AustrianStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 125969965;
    }

    @Override
    public final String toString() {
        return "Austrian";
    }
}
