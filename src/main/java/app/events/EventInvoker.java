/*
 * Wraps a one-argument callback as a no-argument Kotlin function: when invoked, it picks a
 * singleton event object by an integer kind and hands it to the callback. Kinds group by the event
 * type they send: 0 and 1 ClickEventObject and ConfirmEventObject, 2 to 5 ResultEvent, 6 to 12
 * TransactionConfirmEvent and TransactionConfirmSuccessEvent, 13 to 18 the passport data and
 * registration form events, 19 to 26 MiteBexEvent, and 27 onward EmptyEventObject. Both fields are
 * final, so one instance sends the same event on every call. The callback's return value is
 * discarded and Unit is returned.
 */
package app.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.garronia.presentation.model.result.ResultEvent;
import ru.telvoro.passportupdatingv2.presentation.model.event.PassportDataFormEvent;
import ru.telvoro.passportupdatingv2.presentation.model.event.PassportRegistrationFormEvent;
import ru.telvoro.passportupdatingv2.presentation.model.event.MiteBexEvent;
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmEvent;
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmSuccessEvent;
import app.document.events.ClickEventObject;
import app.document.events.ConfirmEventObject;
import feedback.EmptyEventObject;

public final class EventInvoker implements Function0 {
    /**
     * Chooses the event in invoke; any value outside 0 to 28, negative ones included, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Called once per invoke with the chosen event; if it is null, the failure shows up only at
     * invoke time, as a NullPointerException.
     */
    public final Function1 callback;

    public EventInvoker(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case calls the callback and then returns, so no case falls through. Several kinds
        // send the same event, for example 2, 4 and 5 all send ResultEvent.BackClick.
        switch (this.kind) {
            case 0:
                this.callback.invoke(ClickEventObject.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(ConfirmEventObject.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(ResultEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(ResultEvent.PrimaryButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(ResultEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(ResultEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 6 and 9 both send TransactionConfirmEvent.BackClick, and kind 12 sends
            // TransactionConfirmSuccessEvent.DoneClick instead.
            case 6:
                this.callback.invoke(TransactionConfirmEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(TransactionConfirmEvent.ConfirmClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(TransactionConfirmEvent.CancelClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(TransactionConfirmEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(TransactionConfirmEvent.FaqClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(TransactionConfirmEvent.CallClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(TransactionConfirmSuccessEvent.DoneClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(PassportDataFormEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(PassportDataFormEvent.EditorScreenDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(PassportDataFormEvent.HandleProceedBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 17 and 18 send the same PassportRegistrationFormEvent.OnBackPressed, so either
            // value gives identical behaviour.
            case 16:
                this.callback.invoke(PassportRegistrationFormEvent.ContinueClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(PassportRegistrationFormEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(PassportRegistrationFormEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(MiteBexEvent.ChooseOtherImageFromGallery.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(MiteBexEvent.FailureScreenBackBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(MiteBexEvent.OnCloseBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(MiteBexEvent.PickDocImageFromGallery.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(MiteBexEvent.OnShotBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(MiteBexEvent.TurnFlashLightBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(MiteBexEvent.OnRetryBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(MiteBexEvent.OnSaveBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 27, 28 and the default all send EmptyEventObject, so for example kind 40 or -1
            // delivers the empty event rather than failing.
            case 27:
                this.callback.invoke(EmptyEventObject.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke(EmptyEventObject.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(EmptyEventObject.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
