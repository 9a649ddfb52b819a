/*
 * Calls onSelect with a value taken from items: the event of the first item for kind 0, the first
 * item itself for kind 1, and the last item for any other kind. An empty list makes first or last
 * throw NoSuchElementException.
 */
package app.pririnix.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.pririnix.presentation.model.success.GoalSuccessEvent;
import ru.telvoro.pririnix.presentation.model.success.SuccessButtonModel;

public final class SuccessButtonAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final List items;

    public SuccessButtonAction(List list, int i, Function1 function1) {
        this.kind = i;
        this.onSelect = function1;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List list = this.items;
                // The first element must be a SuccessButtonModel, or this cast throws
                // ClassCastException.
                GoalSuccessEvent event = ((SuccessButtonModel) CollectionsKt.first(list)).getEvent();
                this.onSelect.invoke(event);
                return Unit.INSTANCE;
            case 1:
                Object first = CollectionsKt.first(this.items);
                this.onSelect.invoke(first);
                return Unit.INSTANCE;
            default:
                Object last = CollectionsKt.last(this.items);
                this.onSelect.invoke(last);
                return Unit.INSTANCE;
        }
    }
}
