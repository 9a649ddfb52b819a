/*
 * Zero-argument callback that, when invoked, reads the event from its stored action model and
 * passes it to the stored Function1, then returns Unit. Both switch branches do the same thing, so
 * every classId gives the same behaviour.
 */
package account.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.ralbevan.presentation.model.AccountActionsModel;
import ru.telvoro.ralbevan.presentation.model.AccountSettingsEvent;

public final class AccountEventAction implements Function0 {

    public final int classId;
    public final Function1 callback;
    public final AccountActionsModel.ActionModel model;

    public AccountEventAction(Function1 function1, AccountActionsModel.ActionModel actionModel, int i) {
        this.classId = i;
        this.callback = function1;
        this.model = actionModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (classId) {
            case 0:
                // The event is read at invocation time, so it reflects the model's state then, not
                // at construction.
                AccountSettingsEvent event = this.model.getEvent();
                this.callback.invoke(event);
                return Unit.INSTANCE;
            default:
                AccountSettingsEvent event2 = this.model.getEvent();
                this.callback.invoke(event2);
                return Unit.INSTANCE;
        }
    }
}
