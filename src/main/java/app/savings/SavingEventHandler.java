/*
 * Turns a numeric id into a zero-argument callback that passes one fixed event object to a shared
 * handler and then returns Unit. The id is fixed at construction, so one class serves many click
 * and lifecycle callbacks, and each instance fires the same event every time it runs. Ids are
 * grouped by event family: 0–4 RalbeVanEvent, 5–8 CalnoRoEvent, 9–12 GoalsListEvent, 15–16
 * SavingShowcaseActionsEvent, 17–23 ZenlaTorEvent, 24–25 ShowcaseFiltersEvent, then the
 * installments events.
 */
package app.savings;

import app.sellevel.info.InstallmentsInfoEvent;
import app.sellevel.info.InstallmentsInfoSecondaryEvent;
import app.phoneinput.EmptySingleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.ralbevan.presentation.model.RalbeVanEvent;
import ru.telvoro.pririnix.presentation.model.widget.CalnoRoEvent;
import ru.telvoro.pririnix.presentation.model.widget.GoalsListEvent;
import ru.telvoro.zenlator.presentation.model.SavingShowcaseActionsEvent;
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent;
import ru.telvoro.zenlator.presentation.model.ShowcaseFiltersEvent;

public final class SavingEventHandler implements Function0 {
    // selects which event invoke() sends
    public final int id;
    /**
     * Receives every event, and invoke() calls it once per run, so a null handler makes invoke()
     * throw a NullPointerException.
     */
    public final Function1 onEvent;

    public SavingEventHandler(int i, Function1 function1) {
        this.id = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns this same Unit value, so callers see only the side effect of the
        // handler call.
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        Function1 function1 = this.onEvent;
        switch (i) {
            case 0:
                function1.invoke(RalbeVanEvent.OnTopUpClick.INSTANCE);
                return unit;
            case 1:
                function1.invoke(RalbeVanEvent.OnTransferA2AClick.INSTANCE);
                return unit;
            case 2:
                function1.invoke(RalbeVanEvent.OnPriviVoWidgetButtonClick.INSTANCE);
                return unit;
            case 3:
                function1.invoke(RalbeVanEvent.OnRateLabelClick.INSTANCE);
                return unit;
            case 4:
                function1.invoke(RalbeVanEvent.OnZenlaTorClick.INSTANCE);
                return unit;
            // The CalnoRoEvent ids include OnResumed, so this callback also carries a lifecycle
            // signal, not only clicks.
            case 5:
                function1.invoke(CalnoRoEvent.OnResumed.INSTANCE);
                return unit;
            case 6:
                function1.invoke(CalnoRoEvent.OnCardClick.INSTANCE);
                return unit;
            case 7:
                function1.invoke(CalnoRoEvent.RetryClick.INSTANCE);
                return unit;
            case 8:
                function1.invoke(CalnoRoEvent.OnSetupClick.INSTANCE);
                return unit;
            case 9:
                function1.invoke(GoalsListEvent.OnResumed.INSTANCE);
                return unit;
            case 10:
                function1.invoke(GoalsListEvent.RetryClick.INSTANCE);
                return unit;
            case 11:
                function1.invoke(GoalsListEvent.CreateGoalClick.INSTANCE);
                return unit;
            // Same event as id 11. The two ids are separate callbacks, but the handler cannot tell
            // them apart.
            case 12:
                function1.invoke(GoalsListEvent.CreateGoalClick.INSTANCE);
                return unit;
            // Ids 13 and 14 both pass EmptySingleton rather than an event from the model classes
            // used by the other ids.
            case 13:
                function1.invoke(EmptySingleton.INSTANCE);
                return unit;
            case 14:
                function1.invoke(EmptySingleton.INSTANCE);
                return unit;
            case 15:
                function1.invoke(SavingShowcaseActionsEvent.FilterProductsClick.INSTANCE);
                return unit;
            case 16:
                function1.invoke(SavingShowcaseActionsEvent.AddNewAssetClick.INSTANCE);
                return unit;
            case 17:
                function1.invoke(ZenlaTorEvent.OnFeedbackClick.INSTANCE);
                return unit;
            case 18:
                function1.invoke(ZenlaTorEvent.OnNavBarChartPieClick.INSTANCE);
                return unit;
            case 19:
                function1.invoke(ZenlaTorEvent.OnTotalBalanceInfoClick.INSTANCE);
                return unit;
            case 20:
                function1.invoke(ZenlaTorEvent.OnOpenSavingProductClick.INSTANCE);
                return unit;
            // Duplicates id 20: both ids send the same OnOpenSavingProductClick object.
            case 21:
                function1.invoke(ZenlaTorEvent.OnOpenSavingProductClick.INSTANCE);
                return unit;
            case 22:
                function1.invoke(ZenlaTorEvent.RetryClick.INSTANCE);
                return unit;
            case 23:
                function1.invoke(ZenlaTorEvent.BackClick.INSTANCE);
                return unit;
            case 24:
                function1.invoke(ShowcaseFiltersEvent.BackClick.INSTANCE);
                return unit;
            case 25:
                function1.invoke(ShowcaseFiltersEvent.SaveFiltersClick.INSTANCE);
                return unit;
            // Ids 26, 27 and 28 all send the same InstallmentsInfoEvent.
            case 26:
                function1.invoke(InstallmentsInfoEvent.INSTANCE);
                return unit;
            case 27:
                function1.invoke(InstallmentsInfoEvent.INSTANCE);
                return unit;
            case 28:
                function1.invoke(InstallmentsInfoEvent.INSTANCE);
                return unit;
            // Catches every id above 28 and every negative id. For example, id 29 and id -1 both
            // land here, so an out-of-range id never fails; it sends
            // InstallmentsInfoSecondaryEvent instead.
            default:
                function1.invoke(InstallmentsInfoSecondaryEvent.INSTANCE);
                return unit;
        }
    }
}
