/*
 * Function0 callback that picks one fixed singleton event by index, sends it to a stored Function1
 * and returns Unit. Each case ignores what the callback returns, so the caller learns only that
 * the event was sent. One class serves many screens, and each instance is built with its own index
 * and its screen's event handler.
 */
package app.miverix.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import zalrera.AccessViaEmailViewEventHandler;
import zalrera.AccountPositionAction;
import zalrera.AuthAction;
import zalrera.SybeZaComponent2;

import ru.telvoro.syridor.presentation.model.CoolingPeriodEvent;
import ru.telvoro.syridor.presentation.model.LoanApplicationBannerEvent;
import ru.telvoro.syridor.presentation.model.LoanCancellationReasonEvent;
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneNumberEvent;
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroRequisitesEvent;
import ru.telvoro.bralelor.presentation.model.confirmation.ConfirmationEvent;
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.TransferAllowedBanksEvent;
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorEvent;

public final class PhoneNumberEventAction implements Function0 {
    /**
     * Read on every invoke and final, so an instance always sends the same event.
     */
    public final int index;
    /**
     * Receives every event this instance sends, so it must match the group that the index falls
     * in.
     */
    public final Function1 callback;

    /**
     * No range check is made here, so an out-of-range index shows up only at invoke time, where it
     * falls to the default.
     */
    public PhoneNumberEventAction(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The groups are: 0-3 phone number events, 4-7 requisites events, 8-11 zalrera
        // singletons, 12-13 confirmation, 14-15 allowed banks, 16-20 transfer settings, 21-22
        // cooling period, 23-24 loan banner, 25-28 cancellation reason. Inserting a case shifts
        // every later caller.
        switch (this.index) {
            // Phone number screen: back arrives as two distinct events, BackClicked for index 0
            // and BackClickEvent for index 1.
            case 0:
                this.callback.invoke(BraviTroPhoneNumberEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(BraviTroPhoneNumberEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(BraviTroPhoneNumberEvent.ContinueEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(BraviTroPhoneNumberEvent.EmptyQuery.INSTANCE);
                return Unit.INSTANCE;
            // Requisites screen events take no parameters, unlike the add and edit events that
            // RequisiteContactEditAction builds from contact data.
            case 4:
                this.callback.invoke(BraviTroRequisitesEvent.ViewPasswordClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(BraviTroRequisitesEvent.CopyAccountClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(BraviTroRequisitesEvent.BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(BraviTroRequisitesEvent.ViewAddressClick.INSTANCE);
                return Unit.INSTANCE;
            // These four are top-level singletons from zalrera, not nested members of an event
            // class like the other groups.
            case 8:
                this.callback.invoke(SybeZaComponent2.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(AccessViaEmailViewEventHandler.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(AuthAction.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(AccountPositionAction.INSTANCE);
                return Unit.INSTANCE;
            // Confirmation screen: 12 sends ConfirmClick and 13 sends ResendCodeClick.
            case 12:
                this.callback.invoke(ConfirmationEvent.ConfirmClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(ConfirmationEvent.ResendCodeClick.INSTANCE);
                return Unit.INSTANCE;
            // Indices 14 and 15 carry no bank, while a click on one particular bank goes through
            // BankClickAction, which wraps that bank in a BankClick event.
            case 14:
                this.callback.invoke(TransferAllowedBanksEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(TransferAllowedBanksEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            // The BraleLorEvent group has five events, 16 to 20, and GetSettingsEvent at 19 is
            // sent the same way as the click events.
            case 16:
                this.callback.invoke(BraleLorEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(BraleLorEvent.OtherBankClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(BraleLorEvent.TransferDetailsClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(BraleLorEvent.GetSettingsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(BraleLorEvent.AccountClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Cooling period: 21 sends BackClicked and 22 sends BackToMainClicked.
            case 21:
                this.callback.invoke(CoolingPeriodEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(CoolingPeriodEvent.BackToMainClicked.INSTANCE);
                return Unit.INSTANCE;
            // Loan banner: 23 sends Continue and 24 sends Skip.
            case 23:
                this.callback.invoke(LoanApplicationBannerEvent.Continue.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(LoanApplicationBannerEvent.Skip.INSTANCE);
                return Unit.INSTANCE;
            // Indices 25 and 26 send the same BackClicked event, so swapping them changes nothing.
            case 25:
                this.callback.invoke(LoanCancellationReasonEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(LoanCancellationReasonEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(LoanCancellationReasonEvent.TryAgainClicked.INSTANCE);
                return Unit.INSTANCE;
            // Index 28 and the default send the same CloseClicked event.
            case 28:
                this.callback.invoke(LoanCancellationReasonEvent.CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            // Any index above 28 or below 0 ends here, so a mistyped index sends CloseClicked
            // instead of failing.
            default:
                this.callback.invoke(LoanCancellationReasonEvent.CloseClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
