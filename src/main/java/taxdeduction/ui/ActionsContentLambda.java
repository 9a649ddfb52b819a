/*
 * Function2 that takes a Composer and an Integer and redraws TransactionHistoryDialog for the
 * stored actions. Both kind values run the same call and return Unit.
 */
package taxdeduction.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.taxdeduction.TransactionHistoryActions;

public final class ActionsContentLambda implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final TransactionHistoryActions actions;

    /**
     * Parameters arrive as actions, flags, kind, while the fields are assigned in a different
     * order.
     */
    public ActionsContentLambda(TransactionHistoryActions transactionHistoryActions, int i, int i2) {
        this.kind = i2;
        this.actions = transactionHistoryActions;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changedFlags;
        TransactionHistoryActions actions = this.actions;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                TransactionHistoryScreenKt.TransactionHistoryDialog(actions, (Composer) obj, k_2.w(i2 | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                TransactionHistoryScreenKt.TransactionHistoryDialog(actions, (Composer) obj, k_2.w(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
