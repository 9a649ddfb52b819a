/*
 * A no-argument action that sends a licenses event through a callback, with behaviour fixed by
 * which constructor built it. The (callback, state) constructor sets id 0, which sends
 * ActivityNotLicensedChanged carrying the negation of the state's current flag. The (state,
 * callback) constructor sets id 1, which sends LicensesSimpleEvents.next.
 */
package app.compose11;

import app.lanroria.licenses.ActivityNotLicensedChanged;
import app.lanroria.licenses.DefaultState;
import app.lanroria.licenses.LicensesSimpleEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleStateAction implements Function0 {
    public final Function1 callback;
    public final DefaultState state;
    public final int id;

    public ToggleStateAction(DefaultState defaultState, Function1 function1) {
        this.id = 1;
        this.state = defaultState;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                callback.invoke(new ActivityNotLicensedChanged(!state.getActivityNotLicensed()));
                return Unit.INSTANCE;
            default:
                // While the state is loading, nothing is sent.
                if (!state.isLoading()) {
                    callback.invoke(LicensesSimpleEvents.next);
                }
                return Unit.INSTANCE;
        }
    }

    public ToggleStateAction(Function1 function1, DefaultState defaultState) {
        this.id = 0;
        this.callback = function1;
        this.state = defaultState;
    }
}
