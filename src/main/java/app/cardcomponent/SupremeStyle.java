/*
 * Supplies the supreme card look as one shared CardComponent instance. It is the only style shown
 * whose icon color does not come from a theme token: it is built with ColorFactory.fromArgb.
 */
package app.cardcomponent;

import androidx.compose.runtime.Composer;
import app.graphics.ColorFactory;
import app.graphics.ColorValue;
import app.resources13.DrawableResources;
import app.ui.theme2.ColorTokens;

public final class SupremeStyle extends CardComponent {
    public static final SupremeStyle INSTANCE = new SupremeStyle();

    @Override
    public final CardComponentStyleModel resolveColors(boolean withShadow, Composer composer) {
        // withShadow is ignored. The text is paletteUpperF, and the icon color is the fixed ARGB
        // value through ColorValue.withAlpha at 0.75, the same whether or not a shadow is
        // requested. The group is closed before returning.
        composer.startReplaceGroup(-195804481);
        CardComponentStyleModel style = new CardComponentStyleModel(
                DrawableResources.ui_v2_card_component_side_supreme,
                ColorTokens.paletteUpperF,
                ColorValue.withAlpha(ColorFactory.fromArgb(4294626715L), 0.75f)
        );
        composer.endReplaceGroup();
        return style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of the class is equal, agreeing with the fixed hashCode.
        if (!(other instanceof SupremeStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 181891429;
    }

    @Override
    public final String toString() {
        return "Supreme";
    }
}
