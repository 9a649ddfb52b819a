/*
 * Turns a captured state and event callback into a two-argument composable function. Each invoke
 * casts its first argument to a Composer and, depending on kind, draws the state with
 * AdventStateRenderer.render (kind 0) or with AdventComposables.AdventStateContent (any other
 * kind), passing onEvent along.
 */
package advent.prizes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import advent.ui.AdventComposables;

import ru.telvoro.advent.presentation.model.AdventState;

public final class AdventScreenContent implements Function2 {
    public final int kind;
    public final AdventState state;
    public final Function1 onEvent;

    public AdventScreenContent(AdventState state, Function1 onEvent, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object value, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0: {
                // Both branches build their last argument from k_2.w(1) in the same way; only the
                // called function differs.
                int i = k_2.w(1);
                AdventStateRenderer.render(state, onEvent, composer, i);
                return Unit.INSTANCE;
            }
            // Every kind except 0 lands here.
            default: {
                int i2 = k_2.w(1);
                AdventComposables.AdventStateContent(state, onEvent, composer, i2);
                return Unit.INSTANCE;
            }
        }
    }
}
