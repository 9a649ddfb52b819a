/*
 * Turns a no-argument click callback into a single call on a shared event sink. classId picks
 * which event object is sent to onEvent, and invoke returns Unit afterwards. One class serves
 * buttons on several screens, so the id fixed at construction sets the event for the whole
 * lifetime of each instance. Several ids send the same event, so distinct ids can behave
 * identically.
 */
package dorvirix;

import app.bradefen.BankAccountsRequested;
import app.bradefen.HintType;
import app.bradefen.SubmitRequested;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.kyc.presentation.model.verificationbottom.VerificationBottomEvent;
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity;
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent;
import ru.telvoro.valnodexV2.presentation.model.belnolor.BelnoLorEvent;
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeConfirmEvent;
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeSuccessEvent;

public final class ClickEventDispatcher implements Function0 {
    /**
     * Selects the branch in invoke; ids 0 to 28 have their own case, and every other value,
     * including negatives, falls to the default.
     */
    public final int classId;
    /**
     * Receives exactly one event per invoke, and whatever it returns is discarded.
     */
    public final Function1 onEvent;

    public ClickEventDispatcher(int i, Function1 function1) {
        this.classId = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids are grouped by event type: 0 to 5 amount-change events, 6 the verification sheet, 8
        // to 22 transaction filter, 23 to 26 BelnoLor, and 27 onward the remaining requests.
        switch (this.classId) {
            case 0:
                this.onEvent.invoke(AmountChangeConfirmEvent.DenyClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Ids 1, 2 and 3 all send the same back event, and ids 4 and 5 both send the done
            // event.
            case 1:
                this.onEvent.invoke(AmountChangeConfirmEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(AmountChangeConfirmEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(AmountChangeConfirmEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(AmountChangeSuccessEvent.DoneClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(AmountChangeSuccessEvent.DoneClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(VerificationBottomEvent.PrimaryClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // Passes Unit itself as the event, so the sink used with this id must accept Unit;
                // the same Unit object is then returned.
                Unit unit = Unit.INSTANCE;
                this.onEvent.invoke(unit);
                return unit;
            case 8:
                // Reset, show and reload each appear twice among the filter ids: 8 and 21, 9 and
                // 22, 10 and 18.
                this.onEvent.invoke(TransactionFilterEvent.ResetClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(TransactionFilterEvent.ShowClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(TransactionFilterEvent.ReloadProductsClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(TransactionFilterEvent.ClearDatesClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(TransactionFilterEvent.SelectDatesClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                // Builds a new OperationTypeFilterClick on every call, carrying EXPENSE here and
                // INCOME for id 14, where the other cases reuse a singleton.
                this.onEvent.invoke(new TransactionFilterEvent.OperationTypeFilterClick(OperationTypeFilterEntity.EXPENSE));
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(new TransactionFilterEvent.OperationTypeFilterClick(OperationTypeFilterEntity.INCOME));
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(TransactionFilterEvent.BetweenOwnAccountsClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(TransactionFilterEvent.WithoutTransfersClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(TransactionFilterEvent.ExcludedFromStatisticsClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(TransactionFilterEvent.ReloadProductsClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(TransactionFilterEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(TransactionFilterEvent.AmountClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(TransactionFilterEvent.ResetClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(TransactionFilterEvent.ShowClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(BelnoLorEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                // Ids 24 and 25 both send the BelnoLor back event.
                this.onEvent.invoke(BelnoLorEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(BelnoLorEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(BelnoLorEvent.RemoveClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(BankAccountsRequested.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(SubmitRequested.INSTANCE);
                return Unit.INSTANCE;
            // Catches id 29 and any id outside 0 to 28, so such ids send the hint event rather
            // than throwing.
            default:
                this.onEvent.invoke(HintType.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
