/*
 * Calls one of two screen composables with the captured state, onEvent, configActions and changed
 * flags. Variant 0 calls CyteLixRoute and any other value calls CyteLixContent. There is no skip
 * check, so every call runs its target.
 */
package app.cydavex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.cytelix.ConfigActions;

import state.CyteLixState;

public final class CyteLixContentLambda implements Function2 {
    // 0 renders the route, any other value the content
    public final int variant;
    public final CyteLixState state;
    public final Function1 onEvent;
    public final ConfigActions configActions;
    public final int changed;

    public CyteLixContentLambda(CyteLixState state, Function1 onEvent, ConfigActions configActions, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.onEvent = onEvent;
        this.configActions = configActions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentVariant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (currentVariant) {
            case 0:
                // changed | 1 sets bit 0 of the captured flags before updateChangedFlags adjusts
                // them, so 0 becomes 1 and 6 becomes 7. The other branch builds its flags the same
                // way.
                CyteLixScreenKt.CyteLixRoute(state, onEvent, configActions, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                CyteLixScreenKt.CyteLixContent(state, onEvent, configActions, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
