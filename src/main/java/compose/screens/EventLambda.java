/*
 * Turns a stored callback into a no-argument action: invoke sends one fixed value, picked by
 * variant, to onEvent and returns Unit.INSTANCE. Most variants send a singleton event object from
 * one of several screen event types, such as goal products, invest taxes, all products or the main
 * screen. Variants 17 to 19 send a String taken from MainEntryPoint instead. Because onEvent is a
 * raw Function1, the receiving callback must accept whatever value its chosen variant sends.
 * Several variant numbers send the same value, so a variant does not name a distinct event.
 */
package compose.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.mainscreen2.MainEntryPoint;

import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcEvent;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixEvent;
import ru.telvoro.torterix.presentation.model.TorteRixWidgetEvent;
import ru.telvoro.fenlelio.presentation.model.InvestTaxesEvent;
import ru.telvoro.fenlelio.presentation.model.CylaFenTaxEvent;
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewEvent;
import ru.telvoro.mainv2.presentation.model.main.MainViewEvent;
import ru.telvoro.pririnix.presentation.model.products.GoalProductsToPickEvent;

public final class EventLambda implements Function0 {
    // Selects which event is sent to the callback.
    public final int variant;
    /**
     * Called exactly once per invoke with the value chosen by variant; a null callback would fail
     * with a NullPointerException when invoked.
     */
    public final Function1 onEvent;

    /**
     * The same callback can be wrapped several times with different variant numbers to give
     * separate actions.
     */
    public EventLambda(int i, Function1 function1) {
        this.variant = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 is the goal products retry action.
                this.onEvent.invoke(GoalProductsToPickEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(InvestTaxesEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(InvestTaxesEvent.ReloadClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(CylaFenTaxEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(CylaFenTaxEvent.ReloadClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(QualeTraCalcEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(QualeTraCalcEvent.OnCloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(ValvoRixEvent.OnOpenBenefits.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(ValvoRixEvent.OnOpenOpenAdditionalInfo.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(AllProductsViewEvent.OpenNewProductClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(AllProductsViewEvent.Refresh.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(AllProductsViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(AllProductsViewEvent.SettingsClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(AllProductsViewEvent.SortingClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                // Variant 14 sends the same BackClick as variant 11.
                this.onEvent.invoke(AllProductsViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(AllProductsViewEvent.SortDoneClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(AllProductsViewEvent.ScreenSettingsTooltipShow.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                Function1 function1 = this.onEvent;
                // Variants 17 to 19 pass a String rather than an event object: 17 passes the
                // MAIN_BUTTON value, and 18 and 19 both pass the MAIN_PLUS value.
                String value = MainEntryPoint.MAIN_BUTTON.getValue();
                function1.invoke(value);
                return Unit.INSTANCE;
            case 18:
                Function1 function12 = this.onEvent;
                String value2 = MainEntryPoint.MAIN_PLUS.getValue();
                function12.invoke(value2);
                return Unit.INSTANCE;
            case 19:
                Function1 function13 = this.onEvent;
                String value3 = MainEntryPoint.MAIN_PLUS.getValue();
                function13.invoke(value3);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(MainViewEvent.CompactStoriesClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(MainViewEvent.RefreshOnlyProducts.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(MainViewEvent.NoFavoriteProductsTooltipCloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(MainViewEvent.BalanceRendered.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(MainViewEvent.AllProductsClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(MainViewEvent.NotificationsClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(MainViewEvent.SearchClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                // Variants 27 and 28 repeat the events of variants 25 and 26.
                this.onEvent.invoke(MainViewEvent.NotificationsClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(MainViewEvent.SearchClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Reached by variant 29 and by any int outside 0 to 28.
                this.onEvent.invoke(TorteRixWidgetEvent.RetryLoadingTransactions.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
