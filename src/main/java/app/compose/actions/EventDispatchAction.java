/*
 * Turns one integer, fixed at construction, into a fixed screen event and delivers it to a
 * callback, so one class serves as the no-argument click handler for buttons on several screens.
 * invoke looks up the event singleton for eventIndex, passes it to onEvent and returns Unit,
 * discarding the callback's own result. Nothing is mutable, so an instance can be invoked any
 * number of times and sends the same event each time.
 */
package app.compose.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.privinia.presentation.model.WalkInV2Event;
import ru.telvoro.sybeza.presentation.model.dealfeedback.DealFeedbackEvent;
import ru.telvoro.sybeza.presentation.model.rallevan.RalleVanEvent;
import ru.telvoro.sybeza.presentation.model.invitationtodeal.InvitationToDealEvent;
import ru.telvoro.sybeza.presentation.model.loannotification.LoanNotificationEvent;
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsEvent;
import ru.telvoro.sybeza.presentation.model.securedloan.pledgeapproved.PledgeApprovedEvent;
import ru.telvoro.sybeza.presentation.model.securedloan.preparingdeal.PreparingDealEvent;

public final class EventDispatchAction implements Function0 {
    /**
     * Selector for the event to send. It is never checked at construction, so an out-of-range
     * value only shows up as a PromoDetailsEvent.Init when the action runs.
     */
    public final int eventIndex;
    /**
     * Receiver for every event; a null callback throws NullPointerException on the first invoke,
     * not in the constructor.
     */
    public final Function1 onEvent;

    /**
     * Example: new EventDispatchAction(2, handler) yields an action that sends
     * WalkInV2Event.FillFormClicked to handler every time it runs.
     */
    public EventDispatchAction(int i, Function1 function1) {
        this.eventIndex = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ranges are 0–5 WalkInV2, 6 DealFeedback, 7–13 RalleVan, 14–15
        // InvitationToDeal, 16–19 LoanNotification, 20–23 PledgeApproved, 24–26 PreparingDeal, and
        // 27 upward PromoDetails. Any index above 28 or below 0 sends PromoDetailsEvent.Init.
        switch (this.eventIndex) {
            case 0:
                this.onEvent.invoke(WalkInV2Event.CloseButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(WalkInV2Event.TermClearButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(WalkInV2Event.FillFormClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(WalkInV2Event.OverallLoanCostClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(WalkInV2Event.OverallAdvantagesClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(WalkInV2Event.OverallConditionsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(DealFeedbackEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Indexes 7, 9, 10, 11 and 13 all send the same RalleVanEvent.OnBackPressed singleton.
            // Changing the event for one of them leaves the others as they are, so update each
            // case a caller depends on.
            case 7:
                this.onEvent.invoke(RalleVanEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(RalleVanEvent.ContinueClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(RalleVanEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(RalleVanEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(RalleVanEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                // Index 12 is the only RalleVan entry that sends Init rather than a click event.
                this.onEvent.invoke(RalleVanEvent.Init.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(RalleVanEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(InvitationToDealEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(InvitationToDealEvent.OpenDealFeedback.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                // Indexes 16, 18 and 19 all map to LoanNotificationEvent.BackClick, with 17
                // between them sending Init.
                this.onEvent.invoke(LoanNotificationEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(LoanNotificationEvent.Init.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(LoanNotificationEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(LoanNotificationEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(PledgeApprovedEvent.ShowConditionsClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(PledgeApprovedEvent.ShowStepInfoClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(PledgeApprovedEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(PledgeApprovedEvent.ContinueClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(PreparingDealEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(PreparingDealEvent.ShowStepInfoClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(PreparingDealEvent.ShowConditionsClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                // Both 27 and 28 send PromoDetailsEvent.BackClick. The default already claims
                // every other value, so a new event needs its own case with an index above 28.
                this.onEvent.invoke(PromoDetailsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(PromoDetailsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(PromoDetailsEvent.Init.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
