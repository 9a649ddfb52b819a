/*
 * Turns a fixed integer case into one click event: invoke passes exactly one event singleton to
 * the stored one-argument handler and returns Unit. The case is set once in the constructor, so
 * one instance always sends the same event. Several cases send the same event, for example 0, 1
 * and 3 all send MainInfoEvent.BackClick. Ids 0–8 send MainInfoEvent values, 9–17 TasksEvent
 * values, 18–22 transfer view events, 23–26 MainPopUpEvent values and 27–28 VellaVioEvent values.
 */
package app.gift.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import transferstate.ViewEventActionClick;
import transferstate.ViewEventBackClick;
import transferstate.ViewEventCloseClick;
import a2a.transfer.state.ViewEventOpenTemplate;
import transferstate.ViewEventRetryClick;

import ru.telvoro.mainpopup.presentation.model.MainPopUpEvent;
import ru.telvoro.qualelix.presentation.model.MainInfoEvent;
import ru.telvoro.qualelix.presentation.model.TasksEvent;
import ru.telvoro.vellavio.presentation.model.VellaVioEvent;

public final class EventInvoker implements Function0 {
    // Selects which event this handler sends.
    public final int caseId;
    /**
     * Handler that receives the event. It is called once per invoke, with no null check, so a null
     * handler fails only when the callback fires.
     */
    public final Function1 onEvent;

    /**
     * Accepts any int without checking its range. Values outside the listed cases are handled by
     * the default branch.
     */
    public EventInvoker(int i, Function1 function1) {
        this.caseId = i;
        this.onEvent = function1;
    }

    @Override
    public Object invoke() {
        // Each branch calls the handler before returning Unit, so an exception from the handler
        // reaches the caller of invoke and no Unit is returned.
        switch (caseId) {
            case 0:
                onEvent.invoke(MainInfoEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                onEvent.invoke(MainInfoEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                onEvent.invoke(MainInfoEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                onEvent.invoke(MainInfoEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                onEvent.invoke(MainInfoEvent.InfoClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                onEvent.invoke(MainInfoEvent.DescriptionClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                onEvent.invoke(MainInfoEvent.BalanceClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                onEvent.invoke(MainInfoEvent.BalanceTooltipCloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                onEvent.invoke(MainInfoEvent.HowToGetCrystalsClick.INSTANCE);
                return Unit.INSTANCE;
            // Cases 9, 11, 12, 13, 15 and 17 all send TasksEvent.BackClick. Only 10, 14 and 16
            // send a different TasksEvent.
            case 9:
                onEvent.invoke(TasksEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                onEvent.invoke(TasksEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                onEvent.invoke(TasksEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                onEvent.invoke(TasksEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                onEvent.invoke(TasksEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                onEvent.invoke(TasksEvent.HowToRestartEarlierClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                onEvent.invoke(TasksEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                onEvent.invoke(TasksEvent.RestartCycleClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                onEvent.invoke(TasksEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // These cases send top-level transfer view events instead of events nested in a screen
            // event type. Case 19 uses the ViewEventOpenTemplate from a different package than the
            // other four.
            case 18:
                onEvent.invoke(ViewEventBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                onEvent.invoke(ViewEventOpenTemplate.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                onEvent.invoke(ViewEventCloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                onEvent.invoke(ViewEventRetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                onEvent.invoke(ViewEventActionClick.INSTANCE);
                return Unit.INSTANCE;
            // Cases 23 and 25 both send ButtonClick, and 24 and 26 both send BackClick. This lets
            // separate buttons share one event.
            case 23:
                onEvent.invoke(MainPopUpEvent.ButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                onEvent.invoke(MainPopUpEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                onEvent.invoke(MainPopUpEvent.ButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                onEvent.invoke(MainPopUpEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                onEvent.invoke(VellaVioEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                onEvent.invoke(VellaVioEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            // Covers every id not listed, including 29 and negative ids such as -1. All of them
            // send VellaVioEvent.BackClick, the same event as case 27.
            default:
                onEvent.invoke(VellaVioEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
