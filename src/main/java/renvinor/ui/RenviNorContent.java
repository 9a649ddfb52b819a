/*
 * Supplies the composable body for the RenviNor screen in two forms chosen by constructor: mode 0
 * lays out a Scaffold whose slots are remembered lambdas built from the callback and state, and
 * mode 1 delegates straight to RenviNorScreen.render.
 */
package renvinor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.mortgage.sheet.ScreenLambda;

import app.authsettings.ui.ScreenContentLambda;

import app.compose7.ScaffoldLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.renvinor.presentation.model.RenviNorViewState;

import app.cache.state.ComposerUtils;

public final class RenviNorContent implements Function2 {

    public final Function1 onEvent;
    public final RenviNorViewState state;
    public final int mode;

    public RenviNorContent(Function1 function1, RenviNorViewState renviNorViewState) {
        mode = 0;
        onEvent = function1;
        state = renviNorViewState;
    }

    /**
     * Takes its arguments in a different order from the other constructor and always sets mode 1.
     */
    public RenviNorContent(RenviNorViewState renviNorViewState, Function1 function1, int i) {
        mode = 1;
        state = renviNorViewState;
        onEvent = function1;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (mode) {
            case 0:
                Composer $composer = (Composer) arg1;
                Integer $changed = (Integer) arg2;
                // Runs the body unless the low two bits of $changed equal 2 and the composer
                // allows skipping; bit 0 is passed as the skip hint. For example, $changed 2 lets
                // the composer skip, while 3 forces execution.
                if ($composer.shouldExecute(($changed.intValue() & 3) != 2, $changed.intValue() & 1)) {
                    Function1 onEvent = this.onEvent;
                    // Both slot lambdas go through rememberUpdatedFunction with their own fixed
                    // keys, the first built from the callback only and the second from state and
                    // callback.
                    ScaffoldLayout.Scaffold(null, null, ComposerUtils.rememberUpdatedFunction(-605211453, new ScreenContentLambda(10, onEvent), $composer), null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposerUtils.rememberUpdatedFunction(-810929430, new ScreenLambda(16, state, onEvent), $composer), $composer, 384, 12582912, 131067);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) arg1;
                int flags = k_2.w(1);
                RenviNorScreen.render(state, onEvent, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
