/*
 * A composable body that holds a view state and an action callback and behaves in one of two ways,
 * chosen by mode. Mode 0 draws only the back navigation bar, titled from the state, and mode 1
 * draws the full screen with the same state and callback. invoke receives the composer as its
 * first argument and the changed-flags Integer as its second.
 */
package app.fentaria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.valnovia.presentation.model.offer.FentaRiaViewState;

public final class FentaRiaContent implements Function2 {

    /**
     * The two-argument constructor sets this to 0 and the three-argument one sets it to 1; no
     * other value is possible.
     */
    public final int mode;

    public final FentaRiaViewState state;

    public final Function1 onAction;

    public FentaRiaContent(FentaRiaViewState offersignviewstate, Function1 function1) {
        mode = 0;
        state = offersignviewstate;
        onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (mode) {
            case 0:
                {
                    int i2 = integer;
                    // Both bit tests read the incoming Integer. When composer.shouldExecute returns false, the
                    // bar is not drawn and composer.skipToGroupEnd() runs instead.
                    if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                        // The bar gets the state's title and the same callback, with 0 as its
                        // changed flags.
                        FentaRiaComposablesKt.BackNavigationBar(state.getTitle(), onAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The changed value comes from the constant 1, not from the incoming Integer,
                    // which this branch does not read.
                    int changed = k_2.w(1);
                    FentaRiaComposablesKt.FentaRiaScreen(state, onAction, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    // The extra parameter only selects the second mode.
    public FentaRiaContent(FentaRiaViewState offersignviewstate, Function1 function1, int i) {
        mode = 1;
        state = offersignviewstate;
        onAction = function1;
    }
}
