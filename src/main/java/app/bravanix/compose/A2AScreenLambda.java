/*
 * Two-argument callback that takes a Composer and calls one composable function again. It passes
 * the modifier, item list and actions it captured. The same call is made whatever the kind.
 */
package app.bravanix.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.bravanix.A2AActions;

public final class A2AScreenLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final A2AActions actions;
    public final int changed;

    /**
     * The argument order matters here: i becomes changed and i2 becomes kind.
     */
    public A2AScreenLambda(Modifier modifier, List list, A2AActions a2AActions, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.items = list;
        this.actions = a2AActions;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        switch (i) {
            case 0:
                // The flags passed on are derived from the captured changed value with its lowest
                // bit set, so 4 becomes 5. The second invoke argument is cast to Integer, but its
                // value is not read.
                androidx.camera.core.e_2.b(this.modifier, this.items, this.actions, composer2,
                        androidx.compose.runtime.k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            default:
                androidx.camera.core.e_2.b(this.modifier, this.items, this.actions, composer2,
                        androidx.compose.runtime.k_2.w(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
