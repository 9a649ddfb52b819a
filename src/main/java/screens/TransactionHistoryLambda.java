/*
 * Callback that, given a Composer, calls one of two filter composables with the same captured
 * state, onEvent and modifier. $type 0 selects TransactionHistoryFilterChipsKt.appliedFiltersRow,
 * and any other value selects FilterScreensKt.FilterChips.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState;

public final class TransactionHistoryLambda implements Function2 {
    public final TransactionHistoryState state;

    public final Function1 onEvent;

    public final Modifier modifier;

    public final int $type;

    public TransactionHistoryLambda(TransactionHistoryState state, Function1 onEvent, Modifier modifier, int changed, int type) {
        this.$type = type;
        this.state = state;
        this.onEvent = onEvent;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.$type;
        Composer composer = (Composer) composerArg;
        // $type is fixed at construction, so a given instance always calls the same composable; in
        // both branches the trailing flag argument comes from the constant 1.
        switch (type) {
            case 0:
                TransactionHistoryFilterChipsKt.appliedFiltersRow(this.state, this.onEvent, this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                FilterScreensKt.FilterChips(this.state, this.onEvent, this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
