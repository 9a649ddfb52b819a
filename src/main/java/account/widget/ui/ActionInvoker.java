/*
 * Wraps a one-argument callback and a widget action as a no-argument function that passes the
 * action to the callback and returns Unit.
 */
package account.widget.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetEntity;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final AccountWidgetEntity.Action action;

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and every other value take separate branches that make the same call, so the
        // kind never changes what happens.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.action);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.action);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.action);
                return Unit.INSTANCE;
        }
    }

    public ActionInvoker(Function1 function1, AccountWidgetEntity.Action action, int i) {
        kind = i;
        callback = function1;
        this.action = action;
    }
}
