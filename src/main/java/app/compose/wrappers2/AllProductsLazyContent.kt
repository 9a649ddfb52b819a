/*
 * Supplies the contents of a lazy list when it is invoked with a LazyListScope. It first adds a
 * ComposeScreenRenderer built from the screen content and products flow, wrapped in a
 * ComposableLambda. It then hands the stored view state, callbacks, flags, reorder state and list
 * state to AllProductsScreenContent.addProductItems. The renderer is always added to the scope
 * before anything addProductItems adds.
 */
package app.compose.wrappers2

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import app.cache.state.ComposableLambda
import app.compose10.CalendarSelectionHandler
import app.ui.compose3.ComposeScreenRenderer
import kotlinx.coroutines.flow.Flow
import reorder.ReorderState
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState
import ru.telvoro.mainv2.presentation.ui.compose.AllProductsScreenContent

public class AllProductsLazyContent(
    private val screenContent: AllProductsScreenContent,
    private val productsFlow: Flow<*>,
    private val content: AllProductsViewState.Content?,
    private val state: AllProductsViewState,
    private val onRetry: Function0<Unit>,
    private val onOpenProduct: Function1<Any?, Unit>,
    private val onSearch: Function1<Any?, Unit>,
    private val onSectionToggle: Function1<Any?, Unit>,
    private val onAddProduct: Function0<Unit>,
    private val onProductAction: Function1<Any?, Unit>,
    private val onLayoutEvent: Function2<Any?, Any?, Unit>,
    private val compact: Boolean,
    private val onScrollEnd: Function1<Any?, Unit>,
    private val onSelect: Function1<Any?, Unit>,
    private val reorderState: ReorderState,
    private val listState: CalendarSelectionHandler,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p0: LazyListScope) {
        val scope: LazyListScope = p0
        val screenContent: AllProductsScreenContent = screenContent
        // The renderer gets the same screenContent that later adds the product items, so both
        // parts of the list draw from one source.
        val headerContent: ComposeScreenRenderer = ComposeScreenRenderer(20, screenContent, productsFlow)
        val stableLambda: ComposableLambda = ComposableLambda(headerContent, true, -1185952075)
        // This is registered before addProductItems runs, so it is placed ahead of everything that
        // call adds to the scope.
        LazyListScope.f(scope, null, stableLambda, 3)
        // This modifier is built once per invoke and passed to addProductItems alongside the
        // callbacks.
        val modifier: Modifier = b3_2.d(j_2.b, 1.0F)
        // With no Content, for example while the state is not a loaded one, the hidden flag falls
        // back to false rather than failing.
        val hidden: Boolean = if (content != null) content.isHiddenBalance()
        else false
        screenContent.addProductItems(scope, state, modifier, onRetry, onOpenProduct, onSearch, onSectionToggle, onAddProduct, onProductAction, onLayoutEvent, compact, onScrollEnd, onSelect, reorderState, listState, hidden)
    }
}
