/*
 * A composable body that redraws a tooltip from its stored properties, width, modifier, enabled
 * flag, placement, visibility, dismiss callback and style. It takes the composer from invoke's
 * first argument and does not read the second.
 */
package app.ui.lambda3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.switchui.UiUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipStyle;

public final class TooltipLambda implements Function2 {

    public final ViennaTooltipProperties state;

    public final boolean enabled;

    public final int flags;

    public final Modifier modifier;

    public final float width;

    public final int changedFlags;

    public final boolean visible;

    public final VerticalPlacement position;

    public final Function0 onDismiss;

    public final ViennaTooltipStyle style;

    public TooltipLambda(ViennaTooltipProperties viennatooltipproperties, float f, Modifier modifier, boolean z, VerticalPlacement verticalplacement, boolean z2, Function0 function0, ViennaTooltipStyle viennatooltipstyle, int i, int i2) {
        state = viennatooltipproperties;
        width = f;
        this.modifier = modifier;
        enabled = z;
        position = verticalplacement;
        visible = z2;
        onDismiss = function0;
        style = viennatooltipstyle;
        // The ninth argument, i, is stored in changedFlags and i2 in flags; invoke sends
        // changedFlags with its lowest bit set and flags as given, so exchanging them changes what
        // ViennaTooltip receives.
        changedFlags = i;
        flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changedFlags OR 1 sets the lowest bit before k_2.w; for example, 6 becomes 7.
        UiUtilsKt.ViennaTooltip(state, width, modifier, enabled, position, visible, onDismiss, style, (Composer) obj, androidx.compose.runtime.k_2.w(changedFlags | 1), flags);
        return Unit.INSTANCE;
    }
}
