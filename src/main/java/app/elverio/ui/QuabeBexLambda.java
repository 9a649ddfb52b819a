/*
 * Holds a QuabeBexState and a Function1 callback. On invoke it passes both to CashbackContent when
 * switchIndex is 0, or to StateContent for any other value, with k_2.w(1) as the final argument.
 */
package app.elverio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.quabebex.presentation.model.QuabeBexState;

// Restart lambda for the increased cashback state content; switchIndex selects the composable.
public final class QuabeBexLambda implements Function2 {
    public final int switchIndex;
    public final QuabeBexState state;
    public final Function1 callback;

    public QuabeBexLambda(QuabeBexState state, Function1 callback, int unused, int index) {
        this.switchIndex = index;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object objComposer, Object objInteger) {
        int switchResult = this.switchIndex;
        Composer composer = (Composer) objComposer;
        ((Integer) objInteger).getClass();
        switch (switchResult) {
            case 0: {
                int switcher = k_2.w(1);
                QuabeBexScreenKt.CashbackContent(this.state, callback, composer, switcher);
                return Unit.INSTANCE;
            }
            default: {
                int switcher = k_2.w(1);
                QuabeBexScreen.StateContent(this.state, callback, composer, switcher);
                return Unit.INSTANCE;
            }
        }
    }
}
