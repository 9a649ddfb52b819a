/*
 * A Compose content lambda that calls ZaldeMexComposables.LimitsScreenContent when kind is 0 and
 * LimitsContent for any other kind. Each call gets the captured state, onEvent, the composer from
 * p1 and k_2.w(1), and invoke returns Unit.INSTANCE.
 */
package app.compose.zaldemex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexState;

// Captures ZaldeMexState and dispatches to different composable branches
public final class ZaldeMexContentLambda implements Function2 {

    public final int kind;
    public final ZaldeMexState state;
    public final Function1 onEvent;

    /**
     * Only kind, state and onEvent are stored, so the same captured state is rendered on every
     * invocation until a new instance is made.
     */
    public ZaldeMexContentLambda(ZaldeMexState state, Function1 onEvent, int arity, int kind) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // p2 must be a non-null Integer, or the cast and unboxing throw before rendering.
                int changed = (Integer) p2;
                int retval = k_2.w(1);
                ZaldeMexComposables.LimitsScreenContent(state, onEvent, composer, retval);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(1);
                ZaldeMexComposables.LimitsContent(state, onEvent, composer, retval);
                return Unit.INSTANCE;
            }
        }
    }
}
