/*
 * Zero-argument callback that hands one value from a NotRegisteredState to a one-argument
 * callback. Variant 0 sends getLogin(), and any other variant sends getPassword(). The getter is
 * called on each invoke, so the value comes from the state object at that moment.
 */
package lounges.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.telbetec.presentation.model.LoungesDetailsState;

public final class CredentialCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final LoungesDetailsState.NotRegisteredState state;

    public CredentialCallback(Function1 function1, LoungesDetailsState.NotRegisteredState notRegisteredState, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.state = notRegisteredState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LoungesDetailsState.NotRegisteredState notRegisteredState = this.state;
        Function1 callback = this.callback;
        switch (this.variant) {
            case 0:
                String login = notRegisteredState.getLogin();
                // The callback's result is discarded; invoke always returns Unit.
                callback.invoke(login);
                return Unit.INSTANCE;
            default:
                String password = notRegisteredState.getPassword();
                callback.invoke(password);
                return Unit.INSTANCE;
        }
    }
}
