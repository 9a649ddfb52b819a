/*
 * Holds a ResidenceViewState and a Function1 callback. On invoke it passes both to
 * ResidenceComposables.ResidenceScreen when switchIndex is 0, or to ResidenceScaffold for any
 * other value, with the last argument taken from k_2.w(1).
 */
package app.residence;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.valnovia.presentation.model.residence.ResidenceViewState;

// Restart lambda for the residence composables; switchIndex selects the composable.
public final class ResidenceScreenLambda implements Function2 {
    public final int switchIndex;
    public final ResidenceViewState state;
    public final Function1 callback;

    public ResidenceScreenLambda(ResidenceViewState state, Function1 callback, int unused, int index) {
        this.switchIndex = index;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object objComposer, Object objInteger) {
        int switchResult = this.switchIndex;
        Composer composer = (Composer) objComposer;
        ((Integer) objInteger).getClass();
        switch (switchResult) {
            case 0: {
                int switcher = k_2.w(1);
                ResidenceComposables.ResidenceScreen(this.state, callback, composer, switcher);
                return Unit.INSTANCE;
            }
            default: {
                int switcher = k_2.w(1);
                ResidenceComposables.ResidenceScaffold(this.state, callback, composer, switcher);
                return Unit.INSTANCE;
            }
        }
    }
}
