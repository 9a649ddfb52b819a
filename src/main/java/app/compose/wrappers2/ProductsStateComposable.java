/*
 * Captures the receiver and every argument of MainScreenContentImpl.Products so the call can be
 * replayed as a Function2 that takes a Composer and an int. invoke ignores the int it receives and
 * rebuilds two changed-flag words. The first comes from a fixed constant. The second comes from
 * changed1, which was saved at construction. Every other field is forwarded unchanged, in
 * constructor order.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose6.ContentScrollState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.mainv2.presentation.model.main.MainViewState;

public final class ProductsStateComposable implements Function2 {
    /**
     * Receiver whose Products method is called on each invoke; it is the one object that is not
     * forwarded as an argument.
     */
    public final MainScreenContentImpl productsController;
    public final MainViewState.ProductsState productsState;
    public final boolean isLoading;
    public final Function0 onRefresh;
    public final Function1 onProductClick;
    public final Function1 onFavoriteClick;
    public final Function1 onDetailsClick;
    public final Function1 onAddClick;
    public final Function1 onCellAction;
    public final MainViewState.CardDeliveryModel cardDeliveryModel;
    public final Function0 onCardDeliveryClick;
    public final List cellActions;
    public final Function0 onTitleClick;
    public final Flow eventsFlow;
    public final Function1 onEvent;
    public final ContentScrollState scrollState;
    public final Function2 bottomContent;
    public final boolean isEnabled;
    public final Function0 onHide;
    /**
     * Second changed-flags word for Products, covering the parameters that the first word does not
     * hold; it is stored so that a later replay carries the same caller flags.
     */
    public final int changed1;

    /**
     * The first int parameter is not stored; the first flag word is instead rebuilt from a
     * constant in invoke.
     */
    public ProductsStateComposable(MainScreenContentImpl mainScreenContentImpl, MainViewState.ProductsState productsState, boolean z, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, MainViewState.CardDeliveryModel cardDeliveryModel, Function0 function02, List list, Function0 function03, Flow flow, Function1 function16, ContentScrollState scrollState, Function2 function2, boolean z2, Function0 function04, int i, int i2) {
        this.productsController = mainScreenContentImpl;
        this.productsState = productsState;
        this.isLoading = z;
        this.onRefresh = function0;
        this.onProductClick = function1;
        this.onFavoriteClick = function12;
        this.onDetailsClick = function13;
        this.onAddClick = function14;
        this.onCellAction = function15;
        this.cardDeliveryModel = cardDeliveryModel;
        this.onCardDeliveryClick = function02;
        this.cellActions = list;
        this.onTitleClick = function03;
        this.eventsFlow = flow;
        this.onEvent = function16;
        this.scrollState = scrollState;
        this.bottomContent = function2;
        this.isEnabled = z2;
        this.onHide = function04;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The constant is passed through updateChangedFlags on every call, so the first word is
        // identical for every replay.
        int w = RecomposeScopeImplKt.updateChangedFlags(115043713);
        int w2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The receiver and the two flag words come last, after the eighteen captured arguments,
        // which follow the constructor's order.
        this.productsController.Products(this.productsState, this.isLoading, this.onRefresh, this.onProductClick, this.onFavoriteClick, this.onDetailsClick, this.onAddClick, this.onCellAction, this.cardDeliveryModel, this.onCardDeliveryClick, this.cellActions, this.onTitleClick, this.eventsFlow, this.onEvent, this.scrollState, this.bottomContent, this.isEnabled, this.onHide, composer, w, w2);
        return Unit.INSTANCE;
    }
}
