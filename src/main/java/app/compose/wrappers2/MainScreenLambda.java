/*
 * Captures every argument of one FavoriteProductsSection call, plus three change-flag words, so
 * that the Compose runtime can repeat that call during recomposition. The constructor stores the
 * 22 values and the flags, and invoke replays them in the same positions with the Composer it
 * receives. Every field is final, so each replay uses the values captured at construction.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cache.state.ComposableSlot;
import app.compose6.ContentScrollState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.mainv2.LoanRequestActions;
import ru.telvoro.mainv2.presentation.model.main.MainViewState;

public final class MainScreenLambda implements Function2 {
    public final MainViewState.ProductsState productsState;
    public final LoanRequestActions loanRequestActions;
    public final boolean isEnabled;
    public final MainViewState.CardDeliveryModel cardDeliveryModel;
    /**
     * Kept as a raw List and passed on as it is.
     */
    public final List items;
    public final ComposableSlot leftState;
    public final ComposableSlot rightState;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function1 onFirstSelect;
    public final Function1 onSecondSelect;
    public final Function1 onThirdSelect;
    public final Function1 onFourthSelect;
    public final Function1 onFifthSelect;
    public final Function0 onSixthAction;
    /**
     * Forwarded untouched; invoke does not collect it.
     */
    public final Flow flow;
    public final Function1 onSeventhSelect;
    public final ContentScrollState contentState;
    public final Function2 content;
    public final boolean isVisible;
    public final ComposableSlot scrollState;
    public final Function0 onEighthAction;
    /**
     * Compose packs per-parameter change bits into ints, about ten parameters per word, so 22
     * parameters need these three words. They must stay in the order the target expects.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * Argument order must match the positions used in invoke. Mixing up same-typed callbacks, such
     * as the five Function1 values, still compiles but wires the wrong handler.
     */
    public MainScreenLambda(MainViewState.ProductsState productsState, LoanRequestActions loanRequestActions, boolean isEnabled, MainViewState.CardDeliveryModel cardDeliveryModel, List items, ComposableSlot leftState, ComposableSlot rightState, Function0 onFirstAction, Function0 onSecondAction, Function1 onFirstSelect, Function1 onSecondSelect, Function1 onThirdSelect, Function1 onFourthSelect, Function1 onFifthSelect, Function0 onSixthAction, Flow flow, Function1 onSeventhSelect, ContentScrollState contentState, Function2 content, boolean isVisible, ComposableSlot scrollState, Function0 onEighthAction, int changedFlags, int changedFlags1, int changedFlags2) {
        this.productsState = productsState;
        this.loanRequestActions = loanRequestActions;
        this.isEnabled = isEnabled;
        this.cardDeliveryModel = cardDeliveryModel;
        this.items = items;
        this.leftState = leftState;
        this.rightState = rightState;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onFirstSelect = onFirstSelect;
        this.onSecondSelect = onSecondSelect;
        this.onThirdSelect = onThirdSelect;
        this.onFourthSelect = onFourthSelect;
        this.onFifthSelect = onFifthSelect;
        this.onSixthAction = onSixthAction;
        this.flow = flow;
        this.onSeventhSelect = onSeventhSelect;
        this.contentState = contentState;
        this.content = content;
        this.isVisible = isVisible;
        this.scrollState = scrollState;
        this.onEighthAction = onEighthAction;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * p2 is unboxed and ignored. Only the first word gets bit 0, the force bit the runtime reads
     * from the first word, while the other two pass through updateChangedFlags as stored.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        FavoriteProductsKt.FavoriteProductsSection(this.productsState, this.loanRequestActions, this.isEnabled, this.cardDeliveryModel, this.items, this.leftState, this.rightState, this.onFirstAction, this.onSecondAction, this.onFirstSelect, this.onSecondSelect, this.onThirdSelect, this.onFourthSelect, this.onFifthSelect, this.onSixthAction, this.flow, this.onSeventhSelect, this.contentState, this.content, this.isVisible, this.scrollState, this.onEighthAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
        return Unit.INSTANCE;
    }
}
