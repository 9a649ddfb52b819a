package prirelix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.prirelix.presentation.model.PrivilegeModel;

/**
 * Both variants hand the PrivilegeModel itself to onEvent, so the callback receives the model, not
 * an PrireLixEvent.
 */
public final class PrivilegeClickAction implements Function0 {
    // selects the branch taken by invoke
    public final int variant;
    public final PrivilegeModel model;
    public final Function1 onEvent;

    public PrivilegeClickAction(Function1 function1, PrivilegeModel privilegeModel, int i) {
        this.variant = i;
        this.onEvent = function1;
        this.model = privilegeModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onEvent.invoke(this.model);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(this.model);
                return Unit.INSTANCE;
        }
    }
}
