/*
 * Click handler that plays a haptic and then reports the item id to onSelect, in one of two ways
 * set by the constructor overload. Kind 0 forwards the id only when it is a Long. Kind 1 forwards
 * whatever getId returns.
 */
package accountdetails.widgets;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import app.cardcomponent.CardComponentModel;
import ui.button.actions.HapticFeedbackCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HapticClickAction implements Function0 {
    public final int kind;
    public final HapticFeedback haptics;
    public final CardComponentModel item;
    public final Function1 onSelect;

    public HapticClickAction(HapticFeedback hapticFeedback, CardComponentModel cardComponentModel, Function1 function1) {
        this.kind = 0;
        this.haptics = hapticFeedback;
        this.item = cardComponentModel;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HapticFeedbackCalls.performHaptic(this.haptics, 0);
                Object id = this.item.getId();
                Long l;
                // Example: a Long id 42 reaches onSelect as 42; a String id leaves l null, so only
                // the haptic happens.
                if (id instanceof Long) {
                    l = (Long) id;
                } else {
                    l = null;
                }
                if (l != null) {
                    this.onSelect.invoke(l);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                HapticFeedbackCalls.performHaptic(this.haptics, 0);
                Object itemId = this.item.getId();
                this.onSelect.invoke(itemId);
                return Unit.INSTANCE;
        }
    }

    /**
     * Callback-before-item parameter order selects kind 1, which does no type check on the id.
     */
    public HapticClickAction(HapticFeedback hapticFeedback, Function1 function1, CardComponentModel cardComponentModel) {
        this.kind = 1;
        this.haptics = hapticFeedback;
        this.onSelect = function1;
        this.item = cardComponentModel;
    }
}
