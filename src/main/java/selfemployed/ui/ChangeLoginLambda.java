/*
 * Forwards a change-login state, a request queue holder and an event callback to one of two
 * change-login composables each time it is invoked. The constructor stores its mode argument as
 * given. invoke renders the screen for 0 and the navigation composable for any other value, and
 * both paths pass a flag value built from 1.
 */
package selfemployed.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.livedata.RequestQueueHolder;
import ru.telvoro.selfemployed.presentation.model.ChangeLoginState;

/**
 * Composable lambda for the change-login screen; {@code mode} selects screen or navigation.
 */
public final class ChangeLoginLambda implements Function2 {
    public final int mode;
    public final ChangeLoginState state;
    public final RequestQueueHolder queueHolder;
    public final Function1 onEvent;

    @Override
    public final Object invoke(Object composer, Object marker) {
        switch (this.mode) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                int updatedFlags = k_2.w(1);
                ChangeLoginScreenKt.ChangeLoginScreen(this.state, this.queueHolder, this.onEvent, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer currentComposer = (Composer) composer;
                ((Integer) marker).intValue();
                int updatedFlags = k_2.w(1);
                ChangeLoginScreenKt.ChangeLoginNavigation(this.state, this.queueHolder, this.onEvent, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The mode is taken from the caller unchecked, so 1, 5 or -1 all select navigation.
     */
    public ChangeLoginLambda(ChangeLoginState changeLoginState, RequestQueueHolder requestQueueHolder, Function1 onEvent, int changed, int mode) {
        this.mode = mode;
        this.state = changeLoginState;
        this.queueHolder = requestQueueHolder;
        this.onEvent = onEvent;
    }
}
