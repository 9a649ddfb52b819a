/*
 * Wraps one provider and an event callback into a no-argument click handler: each invocation sends
 * a new AddAccrualCategoryEvent.ProviderClick for that provider to onEvent and returns Unit.
 */
package accruals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.accruals.presentation.model.AccrualProviderDetailModel;
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryEvent;

public final class AddAccrualCategoryProviderClickAction implements Function0 {
    public final AccrualProviderDetailModel provider;
    public final Function1 onEvent;

    public AddAccrualCategoryProviderClickAction(Function1 function1, AccrualProviderDetailModel accrualProviderDetailModel) {
        this.onEvent = function1;
        this.provider = accrualProviderDetailModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AccrualProviderDetailModel accrualProviderDetailModel = this.provider;
        // A new event object is created on every click, and the provider captured at construction
        // is passed as it is.
        this.onEvent.invoke(new AddAccrualCategoryEvent.ProviderClick(accrualProviderDetailModel));
        return Unit.INSTANCE;
    }
}
