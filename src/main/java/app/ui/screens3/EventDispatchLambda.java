/*
 * Turns a stored integer into a callback with no arguments. When invoke runs, it sends one fixed
 * value, chosen by kind, to the stored one-argument handler and always returns Unit.INSTANCE.
 * Kinds 0 to 28 each have their own case, and every other value goes to the default branch. Most
 * cases pass a shared INSTANCE object. The SopdReviewEvent cases build a new object on each call.
 * Cases 24 and 25 pass an enum constant and a String instead of an event object. Both fields are
 * final, so an instance always sends the same value.
 */
package app.ui.screens3;

import personinfo.event.RetryEvent2;

import torvavo.SignEventMarker;

import products.ProductCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.belnolor.presentation.model.melrizo.MelriZoEvent;
import ru.telvoro.lansaria.presentation.model.event.BankCardFormEvent;
import ru.telvoro.lansaria.presentation.model.event.EditableFormEvent;
import ru.telvoro.lansaria.presentation.model.event.FormReviewEvent;
import ru.telvoro.lansaria.presentation.model.event.SopdReviewEvent;
import ru.telvoro.privilege.presentation.model.commission.CommissionEvent;
import ru.telvoro.valnodexV2.presentation.model.banksearch.BankSearchEvent;
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent;
import ru.telvoro.cytelix.presentation.model.cancelprotection.CancelProtectionEvent;

/**
 * Implements Kotlin's Function0, so an instance can be used wherever a no-argument Kotlin lambda
 * is expected, such as a click callback.
 */
public final class EventDispatchLambda implements Function0 {
    /**
     * Values 0 to 28 select distinct cases. Any other value, negative ones included, reaches the
     * default branch and sends CommissionEvent.RetryClick.
     */
    public final int kind;
    /**
     * Declared as a raw Function1, so it accepts the Object from every case, including the enum
     * and the String. The handler's return value is dropped, because invoke returns Unit.INSTANCE
     * on every path.
     */
    public final Function1 onEvent;

    public EventDispatchLambda(int kind, Function1 function1) {
        this.kind = kind;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each kind sends one fixed event to the handler.
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(SignEventMarker.cancelInstance);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(BankSearchEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(ContactsBanksFlowEvent.LansaDex.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Cases 3 and 5 send the same ContactsBanksFlowEvent.BackPressed object, so the
                // handler cannot tell which kind sent it.
                this.onEvent.invoke(ContactsBanksFlowEvent.BackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(ContactsBanksFlowEvent.AllowTransfer.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(ContactsBanksFlowEvent.BackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(CancelProtectionEvent.CancelProtectionClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(CancelProtectionEvent.SaveProtectionClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(BankCardFormEvent.SaveFormBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(BankCardFormEvent.ToolbarNavBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(BankCardFormEvent.EditorScreenDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(EditableFormEvent.SaveFormBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(EditableFormEvent.EditorScreenDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(FormReviewEvent.SignBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(FormReviewEvent.EditBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(FormReviewEvent.ToolbarNavBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                // Cases 16 to 22 each construct a new SopdReviewEvent on every invoke. Two calls
                // therefore never deliver the same object, unlike the INSTANCE cases.
                this.onEvent.invoke(new SopdReviewEvent.SignSopd());
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(new SopdReviewEvent.RefuseSignSopd());
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(new SopdReviewEvent.RefusalConfirmationDismissed());
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(new SopdReviewEvent.CancelRefusal());
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(new SopdReviewEvent.ConfirmRefusal());
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(new SopdReviewEvent.GetHelpFromConsultant());
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(new SopdReviewEvent.BackPressed());
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(MelriZoEvent.LastDayToggleChanged.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                // Cases 24 and 25 do not send event types. The handler receives
                // ProductCategory.AGREEMENT here and a String literal in the next case, so it must
                // accept those types.
                this.onEvent.invoke(ProductCategory.AGREEMENT);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke("");
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(RetryEvent2.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(CommissionEvent.NextMonthClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(CommissionEvent.PreviousMonthClick.INSTANCE);
                return Unit.INSTANCE;
            // Catches every kind outside 0 to 28. For example, a kind of 29 or -1 sends
            // CommissionEvent.RetryClick, the same as an intended retry.
            default:
                this.onEvent.invoke(CommissionEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
