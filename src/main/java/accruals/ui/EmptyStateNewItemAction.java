/*
 * Click action for an empty-state item: each invoke wraps the captured AddAccrualsItem in a new
 * AccrualsEmptyNewItemClickEvent, passes it to the onEvent callback and returns Unit.
 */
package accruals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.accruals.presentation.model.AccrualsEvent;
import ru.telvoro.accruals.presentation.model.AddAccrualsItem;

public final class EmptyStateNewItemAction implements Function0 {
    public final Function1 onEvent;
    public final AddAccrualsItem item;

    public EmptyStateNewItemAction(Function1 function1, AddAccrualsItem addAccrualsItem) {
        this.onEvent = function1;
        this.item = addAccrualsItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.onEvent;
        AccrualsEvent.AccrualsEmptyNewItemClickEvent accrualsEmptyNewItemClickEvent = new AccrualsEvent.AccrualsEmptyNewItemClickEvent(this.item);
        // Whatever the callback returns is dropped, and Unit goes back to the caller.
        function1.invoke(accrualsEmptyNewItemClickEvent);
        return Unit.INSTANCE;
    }
}
