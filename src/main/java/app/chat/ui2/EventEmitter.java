/*
 * A no-argument callback that sends one fixed event object to an onEvent handler, with the object
 * chosen by the classId given at construction. One class serves many screens: each id stands for a
 * single button or action. invoke hands the matching singleton or enum constant to the handler
 * synchronously and returns Unit. Nothing is kept between calls, so the same instance can fire any
 * number of times.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.coroutines2.PrivilegeDefaultEvent;
import app.zalsavan.paymenterror.ButtonAction;
import app.zalsavan.DefaultViewEvent;
import app.mvvm.events.DefaultEvent;
import zalsavan.existedsub.AccountPickerEvent;
import zalsavan.existedsub.SubscriptionTapEvent;
import app.choice.ConfirmAnswer;
import app.choice.ScreenExitChoice;
import app.choice.ConsentAnswer;

import ru.telvoro.belnolor.presentation.model.lastdatepicker.LastDatePickerEvent;
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BEvent;
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexEvent;
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexSettingsEvent;
import ru.telvoro.plchangeloanaccount.presentation.model.ConfirmLoanAccountEvent;
import ru.telvoro.valnodexV2.presentation.model.checks.ChecksEvent;
import ru.telvoro.cytelix.presentation.model.zenvenia.ZenveNiaEvent;

public final class EventEmitter implements Function0 {
    /**
     * Picks the event. Ids 0 to 28 have their own case, and any other value, negative ones
     * included, goes to default.
     */
    public final int classId;
    /**
     * Receives the chosen event once per invoke call, and its return value is ignored.
     */
    public final Function1 onEvent;

    public EventEmitter(int i, Function1 function1) {
        this.classId = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Function1 function1 = this.onEvent;
        // Several ids resolve to the same object: 0 and 1 both send
        // PrivilegeDefaultEvent.Instance, 12 and 14 send ChecksEvent.BackPressed, and 23 and 25
        // send PridaVexEvent.BackClicked. Changing one of these cases therefore changes only that
        // id.
        switch (i) {
            case 0:
                function1.invoke(PrivilegeDefaultEvent.Instance);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(PrivilegeDefaultEvent.Instance);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(ButtonAction.Instance);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(DefaultViewEvent.Instance);
                return Unit.INSTANCE;
            case 4:
                function1.invoke(DefaultEvent.Instance);
                return Unit.INSTANCE;
            case 5:
                function1.invoke(DefaultEvent.Instance);
                return Unit.INSTANCE;
            case 6:
                // Ids 6 and 8 both send SubscriptionTapEvent, and id 7 between them sends
                // AccountPickerEvent.
                function1.invoke(SubscriptionTapEvent.Instance);
                return Unit.INSTANCE;
            case 7:
                function1.invoke(AccountPickerEvent.Instance);
                return Unit.INSTANCE;
            case 8:
                function1.invoke(SubscriptionTapEvent.Instance);
                return Unit.INSTANCE;
            case 9:
                // Ids 9 to 11 send the BraviTroC2BEvent continue, back and balance-refresh
                // objects.
                function1.invoke(BraviTroC2BEvent.ContinueClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                function1.invoke(BraviTroC2BEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                function1.invoke(BraviTroC2BEvent.RefreshBraviTroBalanceEvent.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                function1.invoke(ChecksEvent.BackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                function1.invoke(ChecksEvent.AllowTransfer.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                function1.invoke(ChecksEvent.BackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                // Ids 15 to 20 send enum answers in pairs. The first of each pair is
                // ConfirmAnswer.Yes, ScreenExitChoice.Keep or ConsentAnswer.Yes, and the second is
                // its No or Close counterpart.
                function1.invoke(ConfirmAnswer.Yes);
                return Unit.INSTANCE;
            case 16:
                function1.invoke(ConfirmAnswer.No);
                return Unit.INSTANCE;
            case 17:
                function1.invoke(ScreenExitChoice.Keep);
                return Unit.INSTANCE;
            case 18:
                function1.invoke(ScreenExitChoice.Close);
                return Unit.INSTANCE;
            case 19:
                function1.invoke(ConsentAnswer.Yes);
                return Unit.INSTANCE;
            case 20:
                function1.invoke(ConsentAnswer.No);
                return Unit.INSTANCE;
            case 21:
                function1.invoke(ZenveNiaEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                function1.invoke(LastDatePickerEvent.OnDateReset.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                function1.invoke(PridaVexEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                function1.invoke(PridaVexEvent.ConfirmButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                function1.invoke(PridaVexEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                // Ids 26 and 27 are the only ones that send PridaVexSettingsEvent objects.
                function1.invoke(PridaVexSettingsEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                function1.invoke(PridaVexSettingsEvent.SwitchClicked.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                function1.invoke(ConfirmLoanAccountEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Default repeats case 28, so id 29, 100 or -1 all send
                // ConfirmLoanAccountEvent.BackClicked.
                function1.invoke(ConfirmLoanAccountEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
