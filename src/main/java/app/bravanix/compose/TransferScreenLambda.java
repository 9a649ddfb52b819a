/*
 * Restart callback for the transfer screen. A kind of 0 calls VellaRaScreenKt.mainLayout, and any
 * other kind calls accountRow, both with the stored content, state and event handler. Each call
 * passes flags derived from the constant 7.
 */
package app.bravanix.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import bravanix.viewmodel.StateData2;
import ru.telvoro.bravanix.presentation.ui.compose.VellaRaScreenContent;

public final class TransferScreenLambda implements Function2 {
    public final int kind;
    public final VellaRaScreenContent content;
    public final StateData2 state;
    public final Function1 onEvent;

    /**
     * The fourth argument is not kept; kind is taken from the fifth argument.
     */
    public TransferScreenLambda(VellaRaScreenContent vellaRaScreenContent, StateData2 stateData2, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.content = vellaRaScreenContent;
        this.state = stateData2;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        switch (i) {
            case 0:
                // The flags come from the constant 7 rather than from the second invoke argument,
                // which is cast but not read.
                VellaRaScreenKt.mainLayout(this.content, this.state, this.onEvent, composer2, androidx.compose.runtime.k_2.w(7));
                return Unit.INSTANCE;
            default:
                VellaRaScreenKt.accountRow(this.content, this.state, this.onEvent, composer2, androidx.compose.runtime.k_2.w(7));
                return Unit.INSTANCE;
        }
    }
}
