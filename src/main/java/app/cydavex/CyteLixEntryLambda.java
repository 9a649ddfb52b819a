/*
 * Wraps the top bar composable for the captured state, onEvent and configActions. The
 * three-argument constructor makes variant 0, which honours the composer's skip check and passes
 * flags 0. The four-argument constructor makes variant 1, which always draws, with flags built
 * from the constant 1.
 */
package app.cydavex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.cytelix.ConfigActions;

import topbar.TrustHandTopBarState;

public final class CyteLixEntryLambda implements Function2 {
    // 0 is the composable body, 1 the recompose callback
    public final int variant;
    public final TrustHandTopBarState state;
    public final Function1 onEvent;
    public final ConfigActions configActions;

    public CyteLixEntryLambda(TrustHandTopBarState state, Function1 onEvent, ConfigActions configActions) {
        this.variant = 0;
        this.state = state;
        this.onEvent = onEvent;
        this.configActions = configActions;
    }

    /**
     * The changed argument only selects this overload, and with it variant 1; its value is not
     * stored.
     */
    public CyteLixEntryLambda(TrustHandTopBarState state, Function1 onEvent, ConfigActions configActions, int changed) {
        this.variant = 1;
        this.state = state;
        this.onEvent = onEvent;
        this.configActions = configActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentVariant = this.variant;
        Composer composer = (Composer) obj;
        Integer changedFlags = (Integer) obj2;
        switch (currentVariant) {
            case 0:
                int intValue = changedFlags;
                // When the low two bits equal 2, the composer may skip. Flags 2 give false, while
                // flags 3 give true, and then the top bar is drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    CyteLixScreenKt.CyteLixTopBar(state, onEvent, configActions, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Throws NullPointerException on a null flags argument before anything is drawn;
                // the value itself is not used.
                changedFlags.getClass();
                // The flags are built from the constant 1, with bit 0 set, not from the caller's
                // flags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

                CyteLixScreenKt.CyteLixTopBar(state, onEvent, configActions, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
