/*
 * Function0 click callback that passes the stored PrivilegeItemModel itself, not an event wrapping
 * it, to onEvent and returns Unit. Every variant, whether 0, 1 or any other, makes the same call,
 * so the variant does not change behavior.
 */
package prirelix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.prirelix.presentation.model.PrivilegeItemModel;

public final class PrivilegeItemClickAction implements Function0 {
    // selects the branch taken by invoke
    public final int variant;
    public final PrivilegeItemModel model;
    public final Function1 onEvent;

    /**
     * The variant taken from i only chooses among identical branches.
     */
    public PrivilegeItemClickAction(Function1 function1, PrivilegeItemModel privilegeItemModel, int i) {
        this.variant = i;
        this.onEvent = function1;
        this.model = privilegeItemModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onEvent.invoke(this.model);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(this.model);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(this.model);
                return Unit.INSTANCE;
        }
    }
}
