/*
 * Maps a numeric kind to one fixed UI event and passes it to the onEvent callback, so a single
 * no-argument lambda class can serve many buttons across screens. Each call builds or looks up the
 * event, invokes the callback and returns Unit, except kind 13, which returns a clickable modifier
 * wrapping another EventSender. Events that carry data, such as a filter reset or an account
 * action, are constructed fresh on every call.
 */
package renvinor.ui;

import androidx.compose.ui.j_2;

import app.compose6.ClickableModifier;

import app.withdrawal2.BackClickedEvent;
import app.withdrawal2.HintClickedEvent;
import app.withdrawal2.ImeDoneEvent;
import app.withdrawal2.RetryEvent;
import app.withdrawal2.ConfirmClickedEvent;
import app.withdrawal2.InfoClickedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.addressv2.presentation.model.MapEvent;
import ru.telvoro.renvinor.presentation.model.RenviNorEvent;
import ru.telvoro.brimemex.domain.entity.AccountActionEntity;
import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent;
import ru.telvoro.brarelin.presentation.model.transactionslist.BrareLinListEvent;
import ru.telvoro.brarelin.presentation.model.transactionslist.TransactionTypeFilterEvent;
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceAppraisalReportEvent;
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceInsuranceEvent;
import ru.telvoro.solmelin.presentation.model.document.AgreementEvent;
import ru.telvoro.solmelin.presentation.model.document.UploadDocumentEvent;

public final class EventSender implements Function0 {

    /**
     * Receives every event produced here; its return value is ignored.
     */
    public final Function1 onEvent;
    /**
     * Selects the branch in invoke; values 0 to 28 have their own cases and any other value falls
     * to the default branch.
     */
    public final int kind;

    public EventSender(int i, Function1 function1) {
        kind = i;
        onEvent = function1;
    }

    @Override
    public final Object invoke() {
        // All branches share the same callback, so the kind alone decides which event a caller
        // sends.
        switch (kind) {
            case 0: {
                // Kinds 0 to 3 and 5 to 10 send shared singleton instances, so repeated clicks
                // deliver the identical object.
                this.onEvent.invoke(RenviNorEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.onEvent.invoke(MapEvent.DetailsEvent.DetailsRetryLoad.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.onEvent.invoke(MapEvent.LocationButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.onEvent.invoke(MapEvent.DetailsEvent.ClusterDetailsRetryLoad.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                // The filter event wraps the Erase filter through constructor_impl and box_impl,
                // giving a boxed value-class instance the callback can accept as an Object.
                BrareLinListEvent.TransactionFilterAppliedEvent event = BrareLinListEvent.TransactionFilterAppliedEvent.box_impl(BrareLinListEvent.TransactionFilterAppliedEvent.constructor_impl(TransactionTypeFilterEvent.Erase.INSTANCE));
                this.onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 5: {
                this.onEvent.invoke(ServiceAppraisalReportEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                this.onEvent.invoke(ServiceAppraisalReportEvent.CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                this.onEvent.invoke(ServiceInsuranceEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                this.onEvent.invoke(ServiceInsuranceEvent.CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                this.onEvent.invoke(ServiceInsuranceEvent.ContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                this.onEvent.invoke(ServiceInsuranceEvent.PriceAndConditionsClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                // Kinds 11 and 12 send the same HintClickedEvent.o value.
                this.onEvent.invoke(HintClickedEvent.o);
                return Unit.INSTANCE;
            }
            case 12: {
                this.onEvent.invoke(HintClickedEvent.o);
                return Unit.INSTANCE;
            }
            case 13: {
                // Builds a kind 14 sender so the click reports InfoClickedEvent.o through the same
                // callback.
                EventSender onClick = new EventSender(14, this.onEvent);
                // Unlike the other kinds, this returns the modifier produced by
                // ClickableModifier.clickable on j_2.b, with the kind 14 sender as its click
                // action, instead of sending anything itself.
                return ClickableModifier.clickable(j_2.b, false, null, null, onClick, 15);
            }
            case 14: {
                // Reached directly or through the clickable built by kind 13.
                this.onEvent.invoke(InfoClickedEvent.o);
                return Unit.INSTANCE;
            }
            case 15: {
                this.onEvent.invoke(BackClickedEvent.o);
                return Unit.INSTANCE;
            }
            case 16: {
                this.onEvent.invoke(ImeDoneEvent.o);
                return Unit.INSTANCE;
            }
            case 17: {
                this.onEvent.invoke(RetryEvent.o);
                return Unit.INSTANCE;
            }
            case 18: {
                this.onEvent.invoke(ConfirmClickedEvent.o);
                return Unit.INSTANCE;
            }
            case 19: {
                // Kinds 19 to 24 cover AgreementEvent and UploadDocumentEvent actions; each sends
                // its singleton event.
                this.onEvent.invoke(AgreementEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                this.onEvent.invoke(AgreementEvent.RepeatClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                this.onEvent.invoke(UploadDocumentEvent.AgreementLinkClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22: {
                this.onEvent.invoke(UploadDocumentEvent.OnRepeatClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                this.onEvent.invoke(UploadDocumentEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24: {
                this.onEvent.invoke(UploadDocumentEvent.DocumentDoneClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                // Kinds 25 to 27 and the default wrap an AccountActionEntity in a new
                // OnActionItemClick; kind 28 sends a shared installment instance instead.
                AccountDetailsEvent.OnActionItemClick click = new AccountDetailsEvent.OnActionItemClick(AccountActionEntity.OpenTransfer.INSTANCE);
                this.onEvent.invoke(click);
                return Unit.INSTANCE;
            }
            case 26: {
                AccountDetailsEvent.OnActionItemClick click = new AccountDetailsEvent.OnActionItemClick(AccountActionEntity.OpenPayments.INSTANCE);
                this.onEvent.invoke(click);
                return Unit.INSTANCE;
            }
            case 27: {
                AccountDetailsEvent.OnActionItemClick click = new AccountDetailsEvent.OnActionItemClick(AccountActionEntity.OpenCurrencyExchange.INSTANCE);
                this.onEvent.invoke(click);
                return Unit.INSTANCE;
            }
            case 28: {
                this.onEvent.invoke(AccountDetailsEvent.OnActionInstallmentItemClick.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind not matched above, for example 29 or a negative value, requests the
                // commission action.
                AccountDetailsEvent.OnActionItemClick click = new AccountDetailsEvent.OnActionItemClick(AccountActionEntity.OpenCommission.INSTANCE);
                this.onEvent.invoke(click);
                return Unit.INSTANCE;
            }
        }
    }
}
