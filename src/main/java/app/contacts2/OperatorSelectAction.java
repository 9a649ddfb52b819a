/*
 * Zero-argument action that, when run, passes the stored operator to the stored selection function
 * and returns Unit. This binds an operator to a callback ahead of time.
 */
package app.contacts2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem;

public final class OperatorSelectAction implements Function0 {
    public final int mode;
    public final Function1 onSelect;
    public final UiOperatorItem.Operator operator;

    public OperatorSelectAction(Function1 function1, UiOperatorItem.Operator operator, int i) {
        this.mode = i;
        this.onSelect = function1;
        this.operator = operator;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and all other modes make the same call and return Unit.INSTANCE, so the outcome
        // does not depend on the mode.
        switch (this.mode) {
            case 0:
                this.onSelect.invoke(this.operator);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.operator);
                return Unit.INSTANCE;
        }
    }
}
