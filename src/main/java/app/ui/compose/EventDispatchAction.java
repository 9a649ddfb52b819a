/*
 * Turns a no-argument Kotlin callback into a call that sends one fixed event object to a
 * one-argument handler. Each instance pairs a handler with an integer index. When invoke runs, it
 * switches on that index, picks a singleton event from one of several screen event families,
 * passes it to the handler, and returns Unit. Instances keep no other state, so one instance can
 * be invoked many times and sends the same event every time.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.talsara.presentation.model.event.ApplicationStatusEvent;
import ru.telvoro.talsara.presentation.model.event.ApplicationStatusXSellEvent;
import ru.telvoro.talsara.presentation.model.event.BranchSelectionEvent;
import ru.telvoro.talsara.presentation.model.event.CancelMeetingEvent;
import ru.telvoro.talsara.presentation.model.event.ChangeMeetingDetailsEvent;
import ru.telvoro.talsara.presentation.model.event.ChooseAddressEvent;
import ru.telvoro.talsara.presentation.model.event.ChooseCountryEvent;

/**
 * Shared callback that passes a fixed event, chosen by {@code eventIndex}, to the event handler.
 */
public final class EventDispatchAction implements Function0 {
    /**
     * Receives every event this instance sends. It is typed as a raw Function1, so the compiler
     * does not check that it accepts each event type. It must accept them all because the index
     * alone decides which event is sent.
     */
    public final Function1 eventHandler;
    /**
     * Chooses the event. Values 0 to 28 each have their own case, and any other value, including
     * negatives, falls to the default branch.
     */
    public final int eventIndex;

    /**
     * Stores both arguments without checking them. A null handler is only noticed later, as a
     * NullPointerException the first time invoke runs.
     */
    public EventDispatchAction(int i, Function1 function1) {
        this.eventIndex = i;
        this.eventHandler = function1;
    }

    /**
     * Calls the handler synchronously on the caller's thread and drops its result. The Unit
     * returned here satisfies the Function0 contract.
     */
    @Override
    public final Object invoke() {
        // Some indices send the same event: 2 and 7, 14 and 15, 18 and 21, and 19 and 20.
        // Renumbering a case therefore cannot be checked by looking for the event name alone.
        switch (this.eventIndex) {
            // Indices 0 to 7 send application status events. For example, an instance built with
            // index 5 passes ApplicationStatusEvent.XSellClicked.INSTANCE to the handler.
            case 0:
                this.eventHandler.invoke(ApplicationStatusEvent.StatusNotInWorkPrimaryBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.eventHandler.invoke(ApplicationStatusEvent.RetryLoadStatus.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.eventHandler.invoke(ApplicationStatusEvent.GoToChat.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.eventHandler.invoke(ApplicationStatusEvent.EditingBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.eventHandler.invoke(ApplicationStatusEvent.AddToCalendarClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.eventHandler.invoke(ApplicationStatusEvent.XSellClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.eventHandler.invoke(ApplicationStatusEvent.RefreshRequested.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.eventHandler.invoke(ApplicationStatusEvent.GoToChat.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                // Index 8 is the only one that sends a cross-sell status event.
                this.eventHandler.invoke(ApplicationStatusXSellEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                // Indices 9 to 12 send branch selection events.
                this.eventHandler.invoke(BranchSelectionEvent.BackBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.eventHandler.invoke(BranchSelectionEvent.BottomSheetDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.eventHandler.invoke(BranchSelectionEvent.ProceedBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.eventHandler.invoke(BranchSelectionEvent.CurrentLocationBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                // Indices 13 to 16 send meeting cancellation events.
                this.eventHandler.invoke(CancelMeetingEvent.OnBackBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.eventHandler.invoke(CancelMeetingEvent.OwnReasonInputCleared.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.eventHandler.invoke(CancelMeetingEvent.OwnReasonInputCleared.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.eventHandler.invoke(CancelMeetingEvent.ProceedWithCancellingClicked.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                // Indices 17 to 26 send meeting detail change events, from dismissal through
                // cancel and callback requests.
                this.eventHandler.invoke(ChangeMeetingDetailsEvent.DialogDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.eventHandler.invoke(ChangeMeetingDetailsEvent.FieldEditingFinished.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.eventHandler.invoke(ChangeMeetingDetailsEvent.InputWasCleared.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.eventHandler.invoke(ChangeMeetingDetailsEvent.InputWasCleared.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.eventHandler.invoke(ChangeMeetingDetailsEvent.FieldEditingFinished.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.eventHandler.invoke(ChangeMeetingDetailsEvent.TryAgainLaterBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.eventHandler.invoke(ChangeMeetingDetailsEvent.OnBackBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.eventHandler.invoke(ChangeMeetingDetailsEvent.ProceedBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.eventHandler.invoke(ChangeMeetingDetailsEvent.CancelMeetingBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.eventHandler.invoke(ChangeMeetingDetailsEvent.CallMeIfEarlierMeetingAvailable.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                // Indices 27 and 28 send address selection events.
                this.eventHandler.invoke(ChooseAddressEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.eventHandler.invoke(ChooseAddressEvent.OnClearClicked.INSTANCE);
                return Unit.INSTANCE;
            // Catches every index not listed above, so an index of 29, or an index of -1, sends
            // ChooseCountryEvent.OnBackPressed. Adding a new event means adding a case above this
            // branch, because otherwise the new index lands here.
            default:
                this.eventHandler.invoke(ChooseCountryEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
