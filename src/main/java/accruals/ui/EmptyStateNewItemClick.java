/*
 * Zero-argument click callback that reports a tap on an empty-state new-item entry by sending
 * AccrualsEmptyNewItemClickEvent with the captured item to onEvent, then returning Unit.
 */
package accruals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.accruals.presentation.model.AccrualsEvent;
import ru.telvoro.accruals.presentation.model.AddAccrualsItem;

public final class EmptyStateNewItemClick implements Function0 {
    public final Function1 onEvent;
    public final AddAccrualsItem item;

    public EmptyStateNewItemClick(Function1 function1, AddAccrualsItem addAccrualsItem) {
        this.onEvent = function1;
        this.item = addAccrualsItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.onEvent;
        // A fresh event object is created per click, so the callback never sees the same instance
        // twice.
        AccrualsEvent.AccrualsEmptyNewItemClickEvent accrualsEmptyNewItemClickEvent = new AccrualsEvent.AccrualsEmptyNewItemClickEvent(this.item);
        function1.invoke(accrualsEmptyNewItemClickEvent);
        return Unit.INSTANCE;
    }
}
