/*
 * Turns a click on a subscription into an event. Every call wraps the stored SubscriptionUiModel
 * in a new SubscriptionClickEvent, passes it to the stored onEvent callback and returns Unit.
 */
package accruals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.accruals.presentation.model.AddressAccrualsViewEvent;
import ru.telvoro.accruals.presentation.model.SubscriptionUiModel;

public final class SubscriptionClickAction implements Function0 {
    public final Function1 onEvent;
    public final SubscriptionUiModel subscription;

    public SubscriptionClickAction(Function1 function1, SubscriptionUiModel subscriptionUiModel) {
        this.onEvent = function1;
        this.subscription = subscriptionUiModel;
    }

    @Override
    public final Object invoke() {
        // A new event is built on each call, so two clicks produce two distinct event objects.
        AddressAccrualsViewEvent.SubscriptionClickEvent subscriptionClickEvent = new AddressAccrualsViewEvent.SubscriptionClickEvent(this.subscription);
        this.onEvent.invoke(subscriptionClickEvent);
        return Unit.INSTANCE;
    }
}
