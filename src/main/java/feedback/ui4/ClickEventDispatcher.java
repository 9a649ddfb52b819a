/*
 * A no-argument callback that, each time it is invoked, passes one fixed singleton event to the
 * stored handler and then returns Unit. The event depends only on the index given at construction.
 * Indices 0–13 send PelbeZoEvent values, 14 a DynamicEvent, 15–19 DigestViewEvent values, 20–25
 * ElveRioEvent values, 26 the date picker confirmation, 27–28 AddCategoryEvent values, and every
 * other index AddCategoryEvent.RetryClick. Both fields are final, so one instance sends the same
 * event however often it is called.
 */
package feedback.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.budget.presentation.model.addcategory.AddCategoryEvent;
import ru.telvoro.torterix.presentation.model.TorteRixDatePickerEvent;
import ru.telvoro.soldetra.presentation.model.DynamicEvent;
import ru.telvoro.pelbezo.presentation.model.PelbeZoEvent;
import ru.telvoro.privilege.presentation.model.digest.DigestViewEvent;
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioEvent;

public final class ClickEventDispatcher implements Function0 {
    /**
     * Chooses the branch in invoke. It is never range-checked, so an out-of-range value selects
     * the default branch instead of failing.
     */
    public final int index;
    /**
     * Receives the chosen event once per invoke call. Whatever it returns is discarded, because
     * invoke always returns Unit.
     */
    public final Function1 onEvent;

    public ClickEventDispatcher(int i, Function1 function1) {
        this.index = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i2 = this.index;
        Function1 function1 = this.onEvent;
        // Several indices share an event, so an index picks a call site rather than an event. For
        // example, 0 and 2 both send WriteChatEvent, and 4, 6 and 8 through 12 all send
        // BackClickedEvent.
        switch (i2) {
            case 0:
                function1.invoke(PelbeZoEvent.WriteChatEvent.INSTANCE);
                return unit;
            case 1:
                function1.invoke(PelbeZoEvent.CallToSupportEvent.INSTANCE);
                return unit;
            case 2:
                function1.invoke(PelbeZoEvent.WriteChatEvent.INSTANCE);
                return unit;
            case 3:
                function1.invoke(PelbeZoEvent.CallToSupportEvent.INSTANCE);
                return unit;
            case 4:
                function1.invoke(PelbeZoEvent.BackClickedEvent.INSTANCE);
                return unit;
            case 5:
                function1.invoke(PelbeZoEvent.RefreshEvent.INSTANCE);
                return unit;
            case 6:
                function1.invoke(PelbeZoEvent.BackClickedEvent.INSTANCE);
                return unit;
            case 7:
                function1.invoke(PelbeZoEvent.WriteManagerEvent.INSTANCE);
                return unit;
            case 8:
                function1.invoke(PelbeZoEvent.BackClickedEvent.INSTANCE);
                return unit;
            case 9:
                function1.invoke(PelbeZoEvent.BackClickedEvent.INSTANCE);
                return unit;
            case 10:
                function1.invoke(PelbeZoEvent.BackClickedEvent.INSTANCE);
                return unit;
            case 11:
                function1.invoke(PelbeZoEvent.BackClickedEvent.INSTANCE);
                return unit;
            case 12:
                function1.invoke(PelbeZoEvent.BackClickedEvent.INSTANCE);
                return unit;
            case 13:
                function1.invoke(PelbeZoEvent.WriteManagerEvent.INSTANCE);
                return unit;
            case 14:
                // Index 14 is the first to send an event that is not a PelbeZoEvent. The handler
                // receives it through the raw Function1, with no type check here.
                function1.invoke(DynamicEvent.BackClicked.INSTANCE);
                return unit;
            case 15:
                function1.invoke(DigestViewEvent.LastNewsBlockViewed.INSTANCE);
                return unit;
            case 16:
                function1.invoke(DigestViewEvent.BackClicked.INSTANCE);
                return unit;
            case 17:
                function1.invoke(DigestViewEvent.BackClicked.INSTANCE);
                return unit;
            case 18:
                function1.invoke(DigestViewEvent.RefreshClicked.INSTANCE);
                return unit;
            case 19:
                function1.invoke(DigestViewEvent.BackClicked.INSTANCE);
                return unit;
            case 20:
                function1.invoke(ElveRioEvent.SecondaryClick.INSTANCE);
                return unit;
            case 21:
                function1.invoke(ElveRioEvent.DisputeWidgetButtonClick.INSTANCE);
                return unit;
            case 22:
                function1.invoke(ElveRioEvent.ExitClick.INSTANCE);
                return unit;
            case 23:
                function1.invoke(ElveRioEvent.OnResume.INSTANCE);
                return unit;
            case 24:
                function1.invoke(ElveRioEvent.BackClick.INSTANCE);
                return unit;
            case 25:
                function1.invoke(ElveRioEvent.ExitClick.INSTANCE);
                return unit;
            case 26:
                function1.invoke(TorteRixDatePickerEvent.Confirm.INSTANCE);
                return unit;
            case 27:
                function1.invoke(AddCategoryEvent.ButtonClick.INSTANCE);
                return unit;
            case 28:
                function1.invoke(AddCategoryEvent.BackClick.INSTANCE);
                return unit;
            // Reached for 29 and for any value outside 0–28, including negatives. For example,
            // index 29 and index -1 both send RetryClick.
            default:
                function1.invoke(AddCategoryEvent.RetryClick.INSTANCE);
                return unit;
        }
    }
}
