/*
 * Turns a parameterless click into one fixed event for several accruals screens and a list screen.
 * The constructor records a classId and an onEvent callback. Each invoke sends the singleton event
 * that classId maps to, then returns Unit. The mapping is not one-to-one: several ids share an
 * event, and the default branch catches every id not listed, so the id must match the event the
 * caller means to send.
 */
package accruals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.accruals.presentation.model.A3InvoicesEvent;
import ru.telvoro.accruals.presentation.model.A3SubscriptionRemoveEvent;
import ru.telvoro.accruals.presentation.model.AccrualsEvent;
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryEvent;
import ru.telvoro.accruals.presentation.model.AddAccrualEvent;
import ru.telvoro.accruals.presentation.model.AddAddressViewEvent;
import ru.telvoro.accruals.presentation.model.AddressAccrualsViewEvent;
import ru.telvoro.accruals.presentation.model.AddressRemoveViewEvent;
import ru.telvoro.accruals.presentation.model.RenameAccrualViewEvent;
import ru.telvoro.accruals.presentation.model.TollRoadViewEvent;
import ru.telvoro.daldevan.presentation.model.list.ListEvent;

public final class EventDispatchAction implements Function0 {
    public final int classId;
    public final Function1 onEvent;

    /**
     * classId is not range-checked, so any value outside 0 to 28 dispatches ListEvent.RetryClick.
     */
    public EventDispatchAction(int classId, Function1 function1) {
        this.classId = classId;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        // Each case passes a shared INSTANCE, so repeated clicks send the same object rather than
        // a new event.
        switch (this.classId) {
            case 0:
                this.onEvent.invoke(A3InvoicesEvent.OnTooltipClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(A3SubscriptionRemoveEvent.RejectRemoveClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(A3SubscriptionRemoveEvent.AcceptRemoveClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Ids 3 and 7 both send AccrualsEvent.BackEvent.
            case 3:
                this.onEvent.invoke(AccrualsEvent.BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(AccrualsEvent.AddSubscriptionClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Ids 5, 8 and 9 all send AccrualsEvent.RefreshEvent.
            case 5:
                this.onEvent.invoke(AccrualsEvent.RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(AccrualsEvent.SettingClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(AccrualsEvent.BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(AccrualsEvent.RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(AccrualsEvent.RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            // Ids 10 and 11 send the add-category screen's events, and 12 and 13 send the
            // add-accrual screen's events.
            case 10:
                this.onEvent.invoke(AddAccrualCategoryEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(AddAccrualCategoryEvent.ResetSearchClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(AddAccrualEvent.TryAgainClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(AddAccrualEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Ids 14 and 15 serve the add-address screen, and ids 16 to 22 serve the address
            // accruals screen.
            case 14:
                this.onEvent.invoke(AddAddressViewEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(AddAddressViewEvent.FindBillsClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(AddressAccrualsViewEvent.OnTooltipClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(AddressAccrualsViewEvent.OnEditTooltipShowEvent.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(AddressAccrualsViewEvent.PaymentByQrClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(AddressAccrualsViewEvent.RefreshClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(AddressAccrualsViewEvent.RemoveAddressClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(AddressAccrualsViewEvent.RenameAddressClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(AddressAccrualsViewEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Ids 23 and 24 are the reject and accept choices for address removal, mirroring ids 1
            // and 2 for subscription removal.
            case 23:
                this.onEvent.invoke(AddressRemoveViewEvent.RejectRemoveClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(AddressRemoveViewEvent.AcceptRemoveClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Id 25 saves a rename, ids 26 and 27 serve the toll road screen, and id 28 refreshes
            // the list.
            case 25:
                this.onEvent.invoke(RenameAccrualViewEvent.SaveClickViewEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(TollRoadViewEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(TollRoadViewEvent.SubmitClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(ListEvent.Refresh.INSTANCE);
                return Unit.INSTANCE;
            // Reached for 29, for any larger id and for any negative id. For example, classId -1
            // sends ListEvent.RetryClick.
            default:
                this.onEvent.invoke(ListEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
