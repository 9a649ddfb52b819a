/*
 * Turns a fixed integer into one UI event and hands it to a callback. The constructor stores the
 * variant and the callback, and each call to invoke picks one singleton event by variant, passes
 * it to onEvent and returns Unit. One class can serve many screens, since the variant alone
 * decides which screen's event is sent. Neither field changes after construction, so repeated
 * calls send the same event every time.
 */
package alralix.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.alralix.commands.BackEvent;
import app.alralix.commands.ContinueEvent;
import app.alralix.commands.RetryEvent;
import app.alralix.commands.ScrollEvent;

import ru.telvoro.advent.presentation.model.BankGuideMainWidgetEvent;
import ru.telvoro.brilavik.presentation.model.BrilaVikEvent;
import ru.telvoro.zalvinix.presentation.model.BraviTroAccountBlockingEvent;
import ru.telvoro.zalvinix.presentation.model.BraviTroAccountUnblockingEvent;
import ru.telvoro.zalvinix.presentation.model.ZalviNixViewEvent;
import ru.telvoro.zalvinix.presentation.model.BraviTroIdentityVerificationEvent;
import ru.telvoro.zalvinix.presentation.model.BraviTroTransferBottomSheetEvent;
import ru.telvoro.zalvinix.presentation.model.revoking.BraviTroCertRevokingEvent;
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsEvent;

public final class EventDispatchAction implements Function0 {

    // Selects which event is dispatched
    public final int variant;

    /**
     * Receives every event this action dispatches; its return value is ignored and invoke always
     * returns Unit. It is stored as given, so a null callback only throws a NullPointerException
     * when invoke runs.
     */
    public final Function1 onEvent;

    /**
     * Takes the variant first and the callback second with no checks, so an out-of-range variant
     * is accepted here and later falls to the default branch.
     */
    public EventDispatchAction(int i, Function1 function1) {
        this.variant = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 28 each map to one event, and every case calls onEvent once before
        // returning, so the callback runs exactly once per invoke.
        switch (this.variant) {
            // Variants 0, 3 and 4 all send BackEvent, so the callback cannot tell these three
            // apart; editing one case leaves the other two sending BackEvent.
            case 0:
                this.onEvent.invoke(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(ContinueEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(ScrollEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            // Variants 6 to 8 send BrilaVikEvent members; 9 to 13 send the account blocking,
            // account unblocking and certificate revoking button events.
            case 6:
                this.onEvent.invoke(BrilaVikEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(BrilaVikEvent.RefreshBalance.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(BrilaVikEvent.OpenContactBook.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(BraviTroAccountBlockingEvent.OnBlockButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(BraviTroAccountBlockingEvent.OnCancelButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(BraviTroAccountUnblockingEvent.OnUnblockButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(BraviTroAccountUnblockingEvent.OnCancelButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(BraviTroCertRevokingEvent.CancelButtonClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Variants 19 and 21 both send TransferToYourselfClick, and 20 and 22 both send
            // TransferToOtherPeopleClick, so each transfer event is reachable from two variants
            // that behave the same.
            case 14:
                this.onEvent.invoke(ZalviNixViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(ZalviNixViewEvent.NotificationsClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(ZalviNixViewEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(BraviTroIdentityVerificationEvent.OnBackButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(BraviTroIdentityVerificationEvent.OnEsiaButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(BraviTroTransferBottomSheetEvent.TransferToYourselfClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(BraviTroTransferBottomSheetEvent.TransferToOtherPeopleClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(BraviTroTransferBottomSheetEvent.TransferToYourselfClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(BraviTroTransferBottomSheetEvent.TransferToOtherPeopleClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(ZalviNixViewEvent.RestoreAccessClick.INSTANCE);
                return Unit.INSTANCE;
            // Variants 24 to 27 send the four BankGuideMainWidgetEvent members in the order
            // ItemClicked, UpdateNotificationPoint, TooltipDismissed, TooltipShown.
            case 24:
                this.onEvent.invoke(BankGuideMainWidgetEvent.ItemClicked.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(BankGuideMainWidgetEvent.UpdateNotificationPoint.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(BankGuideMainWidgetEvent.TooltipDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(BankGuideMainWidgetEvent.TooltipShown.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(SearchAddressSuggestionsEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            // Catches every variant other than 0 to 28, including negatives: variant 29 and
            // variant -1 both send RequestCloseWithResult, so a mistyped variant sends this event
            // rather than failing.
            default:
                this.onEvent.invoke(SearchAddressSuggestionsEvent.RequestCloseWithResult.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
