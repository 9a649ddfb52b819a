/*
 * Wraps an account model and an event callback into a no-argument action; invoking it sends
 * exactly one event carrying the stored model to the callback and returns Unit. The kind fixed at
 * construction decides which event class is built.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.galrodex.presentation.model.ChangeAccountViewEvent;
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel;
import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewEvent;

/* Kind 0 reports a click in the account change list, any other kind the account selection in subscription management. */
public final class AccountSelectAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final CommissionAccountModel model;

    public AccountSelectAction(Function1 function1, CommissionAccountModel commissionAccountModel, int i) {
        this.kind = i;
        this.callback = function1;
        this.model = commissionAccountModel;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, negative values included, falls to the default branch and sends
        // SelectAccountClick.
        switch (this.kind) {
            case 0:
                this.callback.invoke(new ChangeAccountViewEvent.AccountClicked(this.model));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new ManageSubscriptionViewEvent.SelectAccountClick(this.model));
                return Unit.INSTANCE;
        }
    }
}
