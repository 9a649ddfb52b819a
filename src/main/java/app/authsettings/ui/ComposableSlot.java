/*
 * Wraps a CardsForAuthViewState and its callback as a two-argument composable function. invoke
 * takes the Composer from p1 and renders CardsForAuthScreen for classId 0 or CardsForAuthContent
 * for any other id.
 */
package app.authsettings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.auth.state.CardsForAuthViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSlot implements Function2 {
    // Selects which composable invoke() calls.
    public final int classId;
    public final CardsForAuthViewState state;
    public final Function1 callback;

    /**
     * The changed argument is accepted but not stored, so whatever the caller passed is lost.
     */
    public ComposableSlot(CardsForAuthViewState state, Function1 callback, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is never read; p1 must be a Composer or this cast fails.
        Composer composer = (Composer) p1;
        switch (classId) {
            case 0:
                {
                    // Both branches pass updateChangedFlags(1), a fixed mask with only bit 0 set,
                    // whatever the original call's mask was.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CardsForAuthScreenKt.CardsForAuthScreen(state, callback, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CardsForAuthScreenKt.CardsForAuthContent(state, callback, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
