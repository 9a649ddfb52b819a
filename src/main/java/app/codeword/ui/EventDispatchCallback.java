/*
 * Turns one of thirty branches into a no-argument callback. The constructor records an index and a
 * handler, and each invoke passes the matching event's INSTANCE to that handler and returns Unit.
 * Nothing changes between calls, so the same callback can fire any number of times and always
 * sends the same event.
 */
package app.codeword.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.auth.events.AnimationSpec2;
import app.auth.events.ListPagingSource;
import app.auth.events.BackPressEvent;
import app.auth.events.FlowCollectorLambda;
import app.auth.events.ClearPasswordEvent;
import app.auth.events.ShowRulesEvent;
import app.auth.events.AnimatedValueHolder;
import app.auth.events.DeliveryGeoAreasPresenter;
import app.auth.events.ContinueEvent;
import app.auth.events.SelectionState;
import app.auth.events.SkipEvent;
import app.auth.events.CollectorJob;
import app.auth.events.ConfirmBiometricsEvent;
import app.auth.events.DeclineBiometricsEvent;
import app.auth.events.ActionClickEvent;
import app.auth.events.BackPressEvent2;
import app.auth.events.NodeLayoutHolder;
import app.auth.events.ChangeStepEvent;
import app.auth.events.AnalyticsLoggerProvider;
import app.auth.events.SuccessScreenState2;
import app.auth.events.DateHeaderBinder;
import app.auth.events.RefreshTokenRepository;
import app.auth.events.AnimateFloatUtils;
import app.auth.events.SlotTableUtils;
import app.auth.events.InterceptorSession;
import app.auth.events.ActionLambda;
import app.auth.events.ItemClickEvent;
import app.auth.events.BankContinuationRoot;
import app.auth.events.ButtonHolder;

public final class EventDispatchCallback implements Function0 {
    // Selects which event the callback sends
    public final int $r8$classId;
    /**
     * Receives the event; whatever it returns is discarded, because invoke always yields Unit.
     */
    public final Function1 func0;

    /**
     * The index is not range-checked here; an out-of-range value only shows its effect at invoke
     * time, through the default branch.
     */
    public EventDispatchCallback(int classId, Function1 function1) {
        // Both fields are final, so one instance stays bound to one event and one handler for its
        // whole life.
        this.$r8$classId = classId;
        this.func0 = function1;
    }

    /**
     * An exception thrown by func0 passes straight out of invoke, because nothing here catches it.
     */
    @Override
    public final Object invoke() {
        // Cases are matched by number alone, so reordering or inserting a case changes which event
        // each existing index sends.
        switch (this.$r8$classId) {
            case 0:
                // Each branch returns right after sending, so no case falls through into the next
                // event.
                this.func0.invoke(SuccessScreenState2.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.func0.invoke(RefreshTokenRepository.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.func0.invoke(ActionLambda.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.func0.invoke(AnimatedValueHolder.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.func0.invoke(AnimationSpec2.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.func0.invoke(ListPagingSource.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.func0.invoke(FlowCollectorLambda.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.func0.invoke(BankContinuationRoot.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.func0.invoke(DeliveryGeoAreasPresenter.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.func0.invoke(ButtonHolder.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.func0.invoke(SelectionState.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.func0.invoke(CollectorJob.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.func0.invoke(AnalyticsLoggerProvider.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.func0.invoke(ActionClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.func0.invoke(NodeLayoutHolder.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.func0.invoke(InterceptorSession.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.func0.invoke(AnimateFloatUtils.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                // Index 17 and index 19 send the same DateHeaderBinder event, so either index
                // gives identical behavior.
                this.func0.invoke(DateHeaderBinder.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.func0.invoke(ItemClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.func0.invoke(DateHeaderBinder.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.func0.invoke(ShowRulesEvent.INSTANCE);
                return Unit.INSTANCE;
            // Example: new EventDispatchCallback(21, handler).invoke() calls
            // handler.invoke(ContinueEvent.INSTANCE) once and returns Unit.INSTANCE.
            case 21:
                this.func0.invoke(ContinueEvent.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.func0.invoke(BackPressEvent.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.func0.invoke(SkipEvent.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.func0.invoke(ClearPasswordEvent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.func0.invoke(DeclineBiometricsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.func0.invoke(ConfirmBiometricsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                // Index 27 sends BackPressEvent2, a different type from the BackPressEvent sent by
                // index 22.
                this.func0.invoke(BackPressEvent2.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.func0.invoke(ChangeStepEvent.INSTANCE);
                return Unit.INSTANCE;
            // Reached for any index outside 0 to 28, including negatives, so an unexpected index
            // still sends SlotTableUtils instead of failing.
            default:
                this.func0.invoke(SlotTableUtils.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
