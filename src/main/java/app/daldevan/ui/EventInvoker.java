/*
 * Adapts a Kotlin Function1 handler into a no-argument Function0. The index fixed at construction
 * picks one screen event, and every call to invoke passes that event to the handler and then
 * returns Unit. One instance therefore always emits the same event. The indices span several
 * screens' event types and two StrategyChoice values, so the handler given to an instance must
 * accept the type of event that its index selects.
 */
package app.daldevan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import zalrera.survey.edit.BackEvent;
import zalrera.survey.edit.ChooseAnotherStrategyEvent;
import zalrera.survey.edit.EditBackEvent;
import zalrera.survey.edit.OpenStrategyEvent;
import zalrera.survey.edit.TryAgainEvent;

import operations.strategy.StrategyChoice;

import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentEvent;
import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataEvent;
import ru.telvoro.mirelix.presentation.model.setlimit.SetLimitEvent;
import ru.telvoro.garronia.presentation.model.codeword.CodeWordEvent;
import ru.telvoro.daldevan.presentation.model.list.ListEvent;
import ru.telvoro.cyravex.presentation.model.CyraVexViewEvent;
import ru.telvoro.talnenor.presentation.model.TalneNorEvent;
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalAmountEvent;
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalConditionsEvent;
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalSuccessEvent;

/*
* Function0, передающий в handler событие, выбранное по index.
*/

public final class EventInvoker implements Function0 {

    /**
     * Selects the event to send. The field is final, so an instance never changes event. Only
     * values 0 to 28 have their own case, and any other value falls to the default.
     */
    public final int index;
    /**
     * Receives the chosen event, and the value it returns is discarded.
     */
    public final Function1                  handler;

    public EventInvoker(int index, Function1 handler) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        // Dispatches first, then returns Unit.INSTANCE, the value Kotlin expects from a Function0
        // whose lambda produces no result.
        invokeHelper(index);
        return Unit.INSTANCE;
    }

    private void invokeHelper(int index) {
        // Cases 3 and 4 pass StrategyChoice constants rather than event objects, so a handler used
        // with those indices receives a StrategyChoice.
        switch (index) {
            case 0 : handler.invoke(ListEvent.BackToMainClick.INSTANCE);                    break;
            case 1 : handler.invoke(ListEvent.CreateAutoTransferClick.INSTANCE);            break;
            case 2 : handler.invoke(ListEvent.BackClick.INSTANCE);                          break;
            case 3 : handler.invoke(StrategyChoice.OPEN_NEW_STRATEGY);                      break;
            case 4 : handler.invoke(StrategyChoice.CHOOSE_ANOTHER_STRATEGY);                break;
            case 5 : handler.invoke(TalneNorEvent.OnRefreshClick.INSTANCE);             break;
            case 6 : handler.invoke(TalneNorEvent.OnGoToSettingsClick.INSTANCE);        break;
            case 7 : handler.invoke(TalneNorEvent.OnBackButtonClick.INSTANCE);          break;
            case 8 : handler.invoke(TalneNorEvent.OpenNewProductClick.INSTANCE);        break;
            // Index 9 sends the same OnBackButtonClick as index 7, so both indices lead to one
            // event.
            case 9 : handler.invoke(TalneNorEvent.OnBackButtonClick.INSTANCE);          break;
            case 10: handler.invoke(EditBackEvent.INSTANCE);                      break;
            case 11: handler.invoke(OpenStrategyEvent.INSTANCE);                  break;
            case 12: handler.invoke(ChooseAnotherStrategyEvent.INSTANCE);         break;
            case 13: handler.invoke(TryAgainEvent.INSTANCE);                      break;
            case 14: handler.invoke(BackEvent.INSTANCE);                          break;
            case 15: handler.invoke(SetLimitEvent.BackClick.INSTANCE);               break;
            case 16: handler.invoke(CodeWordEvent.BackClick.INSTANCE);               break;
            case 17: handler.invoke(CodeWordEvent.PrimaryButtonClick.INSTANCE);      break;
            case 18: handler.invoke(CodeWordEvent.SecondaryButtonClick.INSTANCE);    break;
            // Index 19 sends the same CodeWordEvent.BackClick as index 16.
            case 19: handler.invoke(CodeWordEvent.BackClick.INSTANCE);               break;
            case 20: handler.invoke(CodeWordEvent.BottomScreenPrimaryButtonClick.INSTANCE); break;
            case 21: handler.invoke(RequestWithdrawalAmountEvent.BackClick.INSTANCE);    break;
            case 22: handler.invoke(RequestWithdrawalConditionsEvent.SendRequestClick.INSTANCE);    break;
            case 23: handler.invoke(RequestWithdrawalConditionsEvent.BackClick.INSTANCE);    break;
            case 24: handler.invoke(RequestWithdrawalSuccessEvent.ContinueClick.INSTANCE);   break;
            case 25: handler.invoke(RoundingReplenishmentEvent.BackClick.INSTANCE); break;
            case 26: handler.invoke(RoundingReplenishmentEvent.OnSaveClick.INSTANCE); break;
            case 27: handler.invoke(CheckDataEvent.ErrorThereClicked.INSTANCE); break;
            case 28: handler.invoke(CheckDataEvent.AllCorrectClicked.INSTANCE); break;
            // Any index outside 0 to 28, such as 29 or -1, lands here and sends
            // OpenNewInsuranceClick.
            default: handler.invoke(CyraVexViewEvent.OpenNewInsuranceClick.INSTANCE);
        }

    }

}
