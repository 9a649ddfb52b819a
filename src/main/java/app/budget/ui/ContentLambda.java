/*
 * When called with a Composer and an Integer, it renders LoanComponents.ActionsRow from a stored
 * state and callback. Every kind value leads to the same call with the same arguments.
 */
package app.budget.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import brinenor.limitorder.LimitOrderTimeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final LimitOrderTimeState state;
    public final Function1 onAction;

    /**
     * Only i2 is kept, as kind. The int i is not stored.
     */
    public ContentLambda(LimitOrderTimeState limitOrderTimeState, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.state = limitOrderTimeState;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The last argument is the result of k_2.w(1), not the incoming Integer.
                LoanComponents.ActionsRow(this.state, this.onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                LoanComponents.ActionsRow(this.state, this.onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
