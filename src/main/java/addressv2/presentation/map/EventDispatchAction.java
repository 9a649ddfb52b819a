/*
 * Turns a fixed id into a zero-argument click handler: each invoke forwards one preset value to
 * the held onEvent callback and returns Unit. Ids 0 to 28 pick specific map, ESIA, date picker,
 * branch, amount and limits events, or a Boolean, and any other id falls to the default branch.
 * One class serves many screens, so whoever builds an instance must pair each id with a callback
 * that accepts that id's value.
 */
package addressv2.presentation.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.prirelix.amount.BackEvent;
import prirelix.amount.ConfirmEvent;
import app.prirelix.amount.ContinueEvent;
import app.prirelix.amount.FeeInfoEvent;
import app.prirelix.amount.RetryLimitsEvent;

import ru.telvoro.addressv2.presentation.model.MapEvent;
import ru.telvoro.zalvinix.presentation.model.esia.BraviTroEsiaEvent;
import ru.telvoro.brarelin.presentation.model.datepicker.BrareLinDatePickerEvent;
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo.BranchInfoEvent;
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountEvent;

public final class EventDispatchAction implements Function0 {
    public final int id;
    /**
     * Untyped callback that receives whatever the chosen case passes, including Boolean values for
     * ids 25 and 26, so for those ids it must accept a Boolean as well as event objects.
     */
    public final Function1 onEvent;

    public EventDispatchAction(int i, Function1 function1) {
        this.id = i;
        this.onEvent = function1;
    }

    /**
     * Returns Unit after the callback runs; any exception thrown by onEvent propagates to the
     * caller.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The switch runs on every call, and the id never changes, so one instance emits the same
        // value each time it is invoked.
        switch (this.id) {
            case 0:
                this.onEvent.invoke(MapEvent.ExitClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(MapEvent.LocationButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(MapEvent.LoadMapObjectsState.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(BraviTroEsiaEvent.FinishClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(BraviTroEsiaEvent.EsiaValidateInfoClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(BraviTroEsiaEvent.ToMainScreenClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(BraviTroEsiaEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Ids 7 and 8 both send the date picker back event, so either id gives the same
            // result.
            case 7:
                this.onEvent.invoke(BrareLinDatePickerEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(BrareLinDatePickerEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(BrareLinDatePickerEvent.OpenHistoryClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(BrareLinDatePickerEvent.TryAgainClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(BrareLinDatePickerEvent.OpenDetailsScreenClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(BranchInfoEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(ConfirmEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(FeeInfoEvent.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(ContinueEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(RetryLimitsEvent.INSTANCE);
                return Unit.INSTANCE;
            // Id 18 sends the same ConfirmEvent as id 13.
            case 18:
                this.onEvent.invoke(ConfirmEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(AboutAmountEvent.RetryTemplateLoadingClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(AboutAmountEvent.OpenAccountClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(AboutAmountEvent.SelectAccountClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(AboutAmountEvent.SelectCurrencyClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(AboutAmountEvent.InputAmountClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(AboutAmountEvent.OpenBeltaRenClick.INSTANCE);
                return Unit.INSTANCE;
            // Ids 25 and 26 pass plain Boolean values, FALSE and TRUE respectively, instead of an
            // event object.
            case 25:
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(AboutAmountEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(AboutAmountEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            // Reached for 29 and for any id outside 0 to 28, including negative ids, all of which
            // send the retry repeat loading event.
            default:
                this.onEvent.invoke(AboutAmountEvent.RetryRepeatLoadingClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
