/*
 * Turns a tap into one ActivatedSubscriptionViewEvent built from the subscription's Data and hands
 * it to the onEvent callback; action picks which event is built, and invoke returns Unit so the
 * object can serve as a no-argument callback.
 */
package app.benefit.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewEvent;
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewState;

public final class ActivatedSubscriptionClickAction implements Function0 {

    public final ActivatedSubscriptionViewState.Data data;
    public final Function1 onEvent;
    // selects which click event is sent
    public final int action;

    public ActivatedSubscriptionClickAction(Function1 onEvent, ActivatedSubscriptionViewState.Data data, int action) {
        this.onEvent = onEvent;
        this.data = data;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0 -> this.onEvent.invoke(new ActivatedSubscriptionViewEvent.ProlongationButtonClick(this.data.getSubscriptionId()));
            // The benefit count is read when the click happens, so a Data holding 3 benefits sends
            // 3.
            case 1 -> this.onEvent.invoke(new ActivatedSubscriptionViewEvent.ManageSubscriptionClick(this.data.getOfferId(), this.data.getSubscriptionId(), this.data.getBenefits().size()));
            // Any action other than 0 or 1, including 2 or a negative value, sends the info link
            // event.
            default -> this.onEvent.invoke(new ActivatedSubscriptionViewEvent.InfoButtonClick(this.data.getInfoButtonLink()));
        }
        return Unit.INSTANCE;
    }
}
