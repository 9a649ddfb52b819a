package accruals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.accruals.presentation.model.AccrualsEvent;
import ru.telvoro.accruals.presentation.model.SubscriptionUiModel;

/**
 * A no-argument click callback bound to one subscription. Each call sends onEvent a new
 * SubscriptionClickEvent wrapping that same model, then returns Unit.
 */
public final class SubscriptionClickAction implements Function0 {
    public final SubscriptionUiModel subscription;
    public final Function1 onEvent;

    public SubscriptionClickAction(Function1 function1, SubscriptionUiModel subscriptionUiModel) {
        this.onEvent = function1;
        this.subscription = subscriptionUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SubscriptionUiModel subscriptionUiModel = this.subscription;
        this.onEvent.invoke(new AccrualsEvent.SubscriptionClickEvent(subscriptionUiModel));
        return Unit.INSTANCE;
    }
}
