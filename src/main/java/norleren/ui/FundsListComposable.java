/*
 * Adapts the two funds-list composables to a Function2 of (Composer, int), so they can be passed
 * where a composable lambda is expected. invoke ignores the int argument and calls FundsList when
 * kind is 0, or FundsListContent for any other kind. It forwards state and onAction unchanged,
 * with k_2.w(1) as the flags.
 */
package norleren.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.norleren.presentation.model.FundsListState;

public final class FundsListComposable implements Function2 {
    /**
     * 0 selects FundsList; every other value selects FundsListContent.
     */
    public final int kind;
    public final FundsListState state;
    public final Function1 onAction;

    public FundsListComposable(FundsListState fundsListState, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.state = fundsListState;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                FundsListComposablesKt.FundsList(this.state, this.onAction, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            default:
                FundsListComposablesKt.FundsListContent(this.state, this.onAction, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
