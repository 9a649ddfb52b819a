/*
 * A two-argument Compose callback that takes a Composer and an Integer and renders one of four
 * licenses composables, chosen by id: 0 the screen, 1 the content, 2 the form, and any other value
 * the actions. Every branch gets the same DefaultState and event function from construction, and
 * each call returns Unit.
 */
package app.compose11;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.lanroria.licenses.DefaultState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableStateLambda implements Function2 {
    public final Function1 function;
    public final DefaultState state;
    public final int id;

    public ComposableStateLambda(DefaultState defaultState, Function1 function1, int i, int i2) {
        this.id = i2;
        this.state = defaultState;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The last argument passed to the composable comes from k_2.w(1), not from the incoming
        // Integer.
        int w = k_2.w(1);
        switch (id) {
            case 0:
                LicensesScreens.LicensesScreen(state, function, composer, w);
                break;
            case 1:
                LicensesScreens.LicensesContent(state, function, composer, w);
                break;
            case 2:
                LicensesScreens.LicensesForm(state, function, composer, w);
                break;
            default:
                LicensesScreens.LicensesActions(state, function, composer, w);
                break;
        }
        return Unit.INSTANCE;
    }
}
