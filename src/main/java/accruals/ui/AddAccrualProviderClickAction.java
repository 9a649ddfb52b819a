/*
 * Click handler for an add-accrual provider item: each call wraps the stored
 * AddAccrualItems.Provider in a new AddAccrualEvent.ProviderClick, hands it to onEvent and returns
 * Unit.
 */
package accruals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.accruals.presentation.model.AddAccrualEvent;
import ru.telvoro.accruals.presentation.model.AddAccrualItems;

public final class AddAccrualProviderClickAction implements Function0 {
    public final AddAccrualItems.Provider provider;
    public final Function1 onEvent;

    /**
     * The argument order is callback first, then provider.
     */
    public AddAccrualProviderClickAction(Function1 function1, AddAccrualItems.Provider provider) {
        this.onEvent = function1;
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AddAccrualItems.Provider provider = this.provider;
        this.onEvent.invoke(new AddAccrualEvent.ProviderClick(provider));
        return Unit.INSTANCE;
    }
}
