/*
 * Stores every argument of one ApplicationStatusScreensKt.InWorkStatusContent call in final fields
 * so invoke can run that call again with whatever Composer it is given. The arguments are the
 * in-work model, the calendar state, five Function0 callbacks, three booleans, the modifier and
 * the saved change mask. Nothing is changed after construction, invoke's second argument is not
 * read, and each call returns Unit.INSTANCE.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talsara.presentation.model.ApplicationStatusModel;
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusState;

public final class ApplicationInWorkContent implements Function2 {
    public final ApplicationStatusModel.ApplicationInWorkModel $applicationInWork;
    public final ApplicationStatusState.Status.CalendarState $calendarState;
    public final int $changedFlags;
    public final boolean $isEnabled;
    public final boolean $isExpanded;
    public final boolean $isVisible;
    public final Function0 $onCalendarClick;
    public final Function0 $onCancel;
    public final Function0 $onClose;
    public final Function0 $onDetails;
    public final Function0 $onRetry;
    public final Modifier $modifier;

    /**
     * Parameters arrive in the order invoke forwards them, not in field order. The five callbacks
     * all have type Function0, so swapping, for example, onRetry and onCancel still compiles but
     * wires the wrong action.
     */
    public ApplicationInWorkContent(ApplicationStatusModel.ApplicationInWorkModel applicationInWork, ApplicationStatusState.Status.CalendarState calendarState, Function0 onCalendarClick, Function0 onRetry, Function0 onCancel, Function0 onClose, Function0 onDetails, boolean isEnabled, boolean isVisible, boolean isExpanded, Modifier modifier, int changedFlags) {
        this.$applicationInWork = applicationInWork;
        this.$calendarState = calendarState;
        this.$onCalendarClick = onCalendarClick;
        this.$onRetry = onRetry;
        this.$onCancel = onCancel;
        this.$onClose = onClose;
        this.$onDetails = onDetails;
        this.$isEnabled = isEnabled;
        this.$isVisible = isVisible;
        this.$isExpanded = isExpanded;
        this.$modifier = modifier;
        this.$changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // ORing 1 into the saved mask sets its lowest bit. Compose's changed-flag convention
        // treats that bit as forcing the call to execute rather than skip.
        ApplicationStatusScreensKt.InWorkStatusContent(this.$applicationInWork, this.$calendarState, this.$onCalendarClick, this.$onRetry, this.$onCancel, this.$onClose, this.$onDetails, this.$isEnabled, this.$isVisible, this.$isExpanded, this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
