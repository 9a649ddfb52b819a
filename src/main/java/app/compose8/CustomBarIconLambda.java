/*
 * Draws a person icon whose size comes from the close-button setting of the given custom bar
 * style, as a composable lambda taking a Composer and a flag word. The composer's shouldExecute
 * check decides whether the icon is emitted or the group is skipped.
 */
package app.compose8;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;

import app.bundle.BundleFactory;
import app.compose7.IconComposable;

import graphics.modifiers.AlphaModifiers;
import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.resources8.ViennaIconIds;

import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarStyle;

public final class CustomBarIconLambda implements Function2 {

    /**
     * Only 0 has its own case, but the default branch runs the same steps, so every kind draws the
     * same icon.
     */
    public final int kind;
    public final ViennaCustomBarStyle style;

    public CustomBarIconLambda(ViennaCustomBarStyle style, int kind) {
        this.kind = kind;
        this.style = style;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0 -> {
                final Composer composer = (Composer) arg0;
                final int intValue = (Integer) arg1;
                // The icon is drawn only when this check on the low flag bits passes; otherwise
                // composer.skipToGroupEnd() is called.
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    final BasePainter painterResource = BundleFactory.painterResource(ViennaIconIds.vienna_icon_man_person_, composer, 0x0);
                    // Reading the size on each run keeps the icon in step with whatever
                    // close-button size the style reports at that moment.
                    final float size = style.getCloseButtonStyle().getSize();
                    // The content description is null, and the modifier combines the close-button
                    // size with an alpha call given 0.0f. The last two ints, 0x38 and 8, pass
                    // through to IconComposable.icon as given.
                    IconComposable.icon(painterResource, null, AlphaModifiers.alpha(b3_2.m(androidx.compose.ui.j_2.b, size), 0.0f), 0L, composer, 0x38, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                final Composer composer2 = (Composer) arg0;
                final int intValue2 = (Integer) arg1;
                if (composer2.shouldExecute((intValue2 & 0x3) != 0x2, intValue2 & 0x1)) {
                    final BasePainter painterResource2 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_man_person_, composer2, 0x0);
                    final float size2 = this.style.getCloseButtonStyle().getSize();
                    IconComposable.icon(painterResource2, null, AlphaModifiers.alpha(b3_2.m(androidx.compose.ui.j_2.b, size2), 0.0f), 0L, composer2, 0x38, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
