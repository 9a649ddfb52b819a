/*
 * Holds the arguments for one StatusContent call so it can run later as a two-argument function
 * taking a Composer and an int. Each invoke forwards the six stored values, plus a flags value
 * built from changedFlags, and returns Unit.INSTANCE.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talsara.presentation.model.ApplicationStatusModel;
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusState;

public final class ApplicationStatusLambda implements Function2 {

    public final ApplicationStatusModel model;
    public final ApplicationStatusState.Status.CalendarState calendarState;
    public final Function1 onEvent;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final boolean isLoading;

    public final int changedFlags;

    public ApplicationStatusLambda(ApplicationStatusModel mModel, ApplicationStatusState.Status.CalendarState cs,
        Function1 function1, boolean b1, boolean b2, boolean b3, int changedFlags) {

        this.model = mModel;
        this.calendarState = cs;
        this.onEvent = function1;
        this.isEnabled = b1;
        this.isExpanded = b2;
        this.isLoading = b3;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagObj).intValue();
        // The flags come only from the captured changedFlags, not from the int passed to invoke.
        // The low bit is set before k_2.w: a stored 4 becomes 5, and an odd value such as 5 stays
        // 5.
        int changed = k_2.w(changedFlags | 1);

        ApplicationStatusScreensKt.StatusContent(model, calendarState, onEvent, isEnabled,
            isExpanded, isLoading, composer, changed);
        return Unit.INSTANCE;
    }
}
