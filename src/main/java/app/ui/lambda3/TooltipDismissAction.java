/*
 * Dismiss actions for a tooltip that share one animated visibility state and one popup state. Mode
 * 0 hides the tooltip when the style reports it visible. Any other mode hides it only when the
 * style allows dismissal and the visibility target is still true. Hiding sets the target to false
 * and stores the onDismiss function itself into popupState.
 */
package app.ui.lambda3;

import androidx.compose.runtime.MutableState;

import androidx.compose.animation.core.MutableTransitionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipBoxStyle;

public final class TooltipDismissAction implements Function0 {

    public final int mode;

    public final ViennaTooltipBoxStyle style;

    public final MutableTransitionState visibleState;

    public final Function0 onDismiss;

    public final MutableState popupState;

    public TooltipDismissAction(ViennaTooltipBoxStyle viennatooltipboxstyle, MutableTransitionState collapsiblestate, Function0 function0, MutableState mutablestate, int i) {
        mode = i;
        style = viennatooltipboxstyle;
        visibleState = collapsiblestate;
        onDismiss = function0;
        popupState = mutablestate;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                if (style.isVisible()) {
                    // Unlike the other branch, this does not read the current target, so it
                    // repeats both writes even when the tooltip is already hiding.
                    visibleState.setTargetState(Boolean.FALSE);
                    popupState.setValue(onDismiss);
                }
                return Unit.INSTANCE;
            default:
                if (style.isDismissible()) {
                    // Only dismiss while the tooltip is still shown.
                    if ((Boolean) visibleState.getTargetState()) {
                        visibleState.setTargetState(Boolean.FALSE);
                        popupState.setValue(onDismiss);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
