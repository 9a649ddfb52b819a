/*
 * Wraps a MireDor state and event sink as a two-argument Compose content lambda that takes a
 * Composer and an Integer. On each invoke, the stored classId decides which of two MireDorScreenKt
 * composables is rendered with that state and sink.
 */
package app.loanschedule.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.miredor.presentation.model.MireDorState;

public final class MireDorContent implements Function2 {
    /**
     * Определяет, какой composable вызывается в invoke.
     */
    public final int classId;
    public final Function1 onEvent;
    public final MireDorState state;

    public MireDorContent(MireDorState state, Function1 onEvent, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = 1;
        int id = this.classId;
        // The first argument must be a Composer and the second a non-null Integer; the casts throw
        // ClassCastException or NullPointerException otherwise.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Id 0 renders showScreenState; every other id, negative ones included, renders
        // showContentTopBar. Both receive the value of k_2.w(1).
        switch (id) {
            case 0:
                MireDorScreenKt.showScreenState(this.state, this.onEvent, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                MireDorScreenKt.showContentTopBar(this.state, this.onEvent, composer, k_2.w(changed));
                return Unit.INSTANCE;
        }
    }
}
