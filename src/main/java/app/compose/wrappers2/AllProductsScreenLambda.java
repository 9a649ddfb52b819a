/*
 * Holds fourteen captured screen arguments and, when invoked as a two-argument function, passes
 * them unchanged to AllProductsScreenKt.ProductsList together with the Composer taken from the
 * first argument. Every field is final and set once in the constructor, so each invocation renders
 * with the same state, flow and callbacks that existed when the instance was built. Rendering with
 * new values needs a new instance.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState;
import ru.telvoro.mainv2.presentation.ui.compose.AllProductsScreenContent;

public final class AllProductsScreenLambda implements Function2 {
    public final AllProductsViewState state;
    public final AllProductsScreenContent screenContent;
    public final Flow itemsFlow;
    public final Function0 onBack;
    public final Function1 onProductClick;
    public final Function1 onSearch;
    public final Function1 onFilter;
    public final Function0 onRetry;
    public final Function1 onScroll;
    public final Function2 itemRenderer;
    public final Function1 onSortChange;
    public final Function1 onCategorySelect;
    public final Function1 onItemLongPress;
    public final Function1 onDismiss;

    public AllProductsScreenLambda(
        final AllProductsViewState state,
        final AllProductsScreenContent screenContent,
        final Flow itemsFlow,
        final Function0 onBack,
        final Function1 onProductClick,
        final Function1 onSearch,
        final Function1 onFilter,
        final Function0 onRetry,
        final Function1 onScroll,
        final Function2 itemRenderer,
        final Function1 onSortChange,
        final Function1 onCategorySelect,
        final Function1 onItemLongPress,
        final Function1 onDismiss,
        final int flags
    ) {
        this.state = state;
        this.screenContent = screenContent;
        this.itemsFlow = itemsFlow;
        this.onBack = onBack;
        this.onProductClick = onProductClick;
        this.onSearch = onSearch;
        this.onFilter = onFilter;
        this.onRetry = onRetry;
        this.onScroll = onScroll;
        this.itemRenderer = itemRenderer;
        this.onSortChange = onSortChange;
        this.onCategorySelect = onCategorySelect;
        this.onItemLongPress = onItemLongPress;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object state, final Object count) {
        // The first argument must be a Composer; any other object makes this cast throw
        // ClassCastException.
        Composer composer = (Composer)state;
        // Arguments follow the field declaration order, and because many of them share a type
        // (onSearch, onFilter and onScroll are all Function1), swapping two here would compile yet
        // deliver the wrong callback.
        AllProductsScreenKt.ProductsList(
            this.state,
            this.screenContent,
            this.itemsFlow,
            this.onBack,
            this.onProductClick,
            this.onSearch,
            this.onFilter,
            this.onRetry,
            this.onScroll,
            this.itemRenderer,
            this.onSortChange,
            this.onCategorySelect,
            this.onItemLongPress,
            this.onDismiss,
            composer,
            androidx.compose.runtime.k_2.w(920349697)
        );
        // Function2 must return an object, so Unit.INSTANCE is returned; callers get no value from
        // rendering.
        return Unit.INSTANCE;
    }
}
