/*
 * Restart callback for amount-screen content. It stores the state and the event callback, and when
 * Compose invokes it with a composer, it calls one of three content composables chosen by kind.
 * Each branch passes the same state and onEvent with flags from k_2.w(1), then returns Unit.
 */
package transfer.amount.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.solmelin.presentation.model.amount.AboutAmountState;

public final class AboutAmountLambda implements Function2 {
    public final int kind;
    public final Function1 onEvent;
    public final AboutAmountState state;

    public AboutAmountLambda(AboutAmountState aboutAmountState, Function1 onEvent, int changed, int kind) {
        this.kind = kind;
        this.state = aboutAmountState;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Kind 0 calls AmountScreens, kind 1 calls AboutAmountScreenKt, and any other value calls
        // AboutAmountComposables. The kind must match the composable that should rerun.
        switch (kind) {
            case 0: {
                AboutAmountState state = this.state;
                Function1 onEvent = this.onEvent;
                // The flags passed on come from k_2.w(1) rather than from changedArg.
                int updatedFlags = k_2.w(1);
                AmountScreens.AboutAmountContent(state, onEvent, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                AboutAmountState state = this.state;
                Function1 onEvent = this.onEvent;
                int updatedFlags = k_2.w(1);
                AboutAmountScreenKt.AmountContent(state, onEvent, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                AboutAmountState state = this.state;
                Function1 onEvent = this.onEvent;
                int updatedFlags = k_2.w(1);
                AboutAmountComposables.AboutAmountContent(state, onEvent, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
