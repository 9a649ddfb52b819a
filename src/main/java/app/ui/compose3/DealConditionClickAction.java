/*
 * Click handler with no arguments that passes a deal condition item's view event on to the event
 * callback. Both variants run the same steps: they read the item's view event, send it only when
 * it is not null, and return Unit either way.
 */
package app.ui.compose3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.sybeza.presentation.model.invitationtodeal.InvitationToDealEvent;
import ru.telvoro.sybeza.presentation.model.invitationtodeal.InvitationToDealModel;

public final class DealConditionClickAction implements Function0 {

    // Selects which call site this lambda stands for
    public final int variant;

    public final InvitationToDealModel.DealConditionItem item;

    public final Function1 onEvent;

    /**
     * Any variant other than 0 takes the default branch, which behaves the same.
     */
    public DealConditionClickAction(InvitationToDealModel.DealConditionItem dealConditionItem, Function1 onEvent, int variant) {
        this.variant = variant;
        this.item = dealConditionItem;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                InvitationToDealEvent viewEvent = this.item.getViewEvent();
                // An item without a view event sends nothing, so a click on it has no effect.
                if (viewEvent != null) {
                    this.onEvent.invoke(viewEvent);
                }
                return Unit.INSTANCE;
            default:
                InvitationToDealEvent otherViewEvent = this.item.getViewEvent();
                if (otherViewEvent != null) {
                    this.onEvent.invoke(otherViewEvent);
                }
                return Unit.INSTANCE;
        }
    }
}
