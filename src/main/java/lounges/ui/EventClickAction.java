/*
 * Turns a kind number into a parameterless click handler: each invoke passes one fixed event
 * singleton, chosen by kind, to the stored callback and returns Unit. Kinds are grouped by event
 * family: 0–1 find-operation, 2–3 history, 4–9 lounge details, 10–19 lounges, 20–21 privilege
 * suspended, 22 dialog detail, 23–24 special offers, 25–27 GarteRo, and 28 account transfers.
 * Nothing is cached or mutated, so one instance can be invoked repeatedly and sends the same event
 * every time.
 */
package lounges.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.accounttransfers.presentation.model.AccountTransfersEvent;
import ru.telvoro.gartero.presentation.model.GarteRoEvent;
import ru.telvoro.telbetec.presentation.model.FindOperationEvent;
import ru.telvoro.telbetec.presentation.model.HistoryEvent;
import ru.telvoro.telbetec.presentation.model.LoungesDetailsEvent;
import ru.telvoro.telbetec.presentation.model.LoungesEvent;
import ru.telvoro.telbetec.presentation.model.PrivilegeSuspendedEvent;
import ru.telvoro.torsanix.presentation.model.dialogdetail.DialogDetailViewEvent;
import ru.telvoro.specialoffers.presentation.model.SpecialOffersEvent;

public final class EventClickAction implements Function0 {
    public final int kind;
    /**
     * This is a raw Function1, so nothing here checks that it accepts the event family selected by
     * kind. Whatever it returns is discarded.
     */
    public final Function1 callback;

    public EventClickAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Several kinds send the same event. Kinds 6 and 9 both send
        // LoungesDetailsEvent.BackClick, 13 and 16 both send LoungesEvent.LoungesDetailsClick, and
        // 23 and 24 both send SpecialOffersEvent.RefreshRequest.
        switch (this.kind) {
            case 0:
                this.callback.invoke(FindOperationEvent.ChatClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(FindOperationEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 send HistoryEvent values, a back click and a find-operation click.
                this.callback.invoke(HistoryEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(HistoryEvent.FindOperationClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 to 9 all send LoungesDetailsEvent singletons, with BackClick appearing
                // twice in that range.
                this.callback.invoke(LoungesDetailsEvent.LoungesListClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(LoungesDetailsEvent.PassCompensationClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(LoungesDetailsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(LoungesDetailsEvent.MileonairClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(LoungesDetailsEvent.MirPassLinkClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(LoungesDetailsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // Kinds 10 to 19 send LoungesEvent values. Kind 14 sends RetryClick, while kind 17
                // sends the separate HistoryRetryClick.
                this.callback.invoke(LoungesEvent.LimitsInfoClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(LoungesEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(LoungesEvent.ChooseRefundClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(LoungesEvent.LoungesDetailsClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(LoungesEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(LoungesEvent.RestaurantsDetailsClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(LoungesEvent.LoungesDetailsClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(LoungesEvent.HistoryRetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(LoungesEvent.AllHistoryClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(LoungesEvent.FindOperationClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                // Kinds 20 and 21 send PrivilegeSuspendedEvent values.
                this.callback.invoke(PrivilegeSuspendedEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(PrivilegeSuspendedEvent.WriteSupportClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                // Kind 22 is the only one that sends a DialogDetailViewEvent.
                this.callback.invoke(DialogDetailViewEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(SpecialOffersEvent.RefreshRequest.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(SpecialOffersEvent.RefreshRequest.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                // Kinds 25 to 27 send GarteRoEvent values.
                this.callback.invoke(GarteRoEvent.DisableButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(GarteRoEvent.LawyersConditionsClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(GarteRoEvent.HistoryButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke(AccountTransfersEvent.OnTryAgainClick.INSTANCE);
                return Unit.INSTANCE;
            // Every kind outside 0 to 28, including negatives, lands here and sends
            // OnTryAgainClick, the same event as kind 28. For example, kind 40 behaves exactly
            // like kind 28.
            default:
                this.callback.invoke(AccountTransfersEvent.OnTryAgainClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
