/*
 * Screens that turn storefront state into UI. StorefrontScreen collects the view model's LiveData
 * as Compose state, starting at Loading. StorefrontContent then shows placeholders or the product
 * list. ProductList draws each product with one of two card layouts and sends every tap to
 * viewModel.perform as a ProductClicked event.
 */
package belnerix.storefront

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.compose.livedata.rememberLiveDataState
import app.ui.helpers2.ComposeUtils
import renbevel.BelneRixStorefrontViewModel
import ru.telvoro.creditproductsstorefront.presentation.model.BelneRixStorefrontEvent
import ru.telvoro.creditproductsstorefront.presentation.model.BelneRixStorefrontState

internal object StorefrontScreens {
    @Composable
    fun ProductList(content: BelneRixStorefrontState.Content, onEvent: (BelneRixStorefrontEvent) -> Unit) {
        // An empty list gets its own placeholder and no scrolling column.
        if (content.products.isEmpty()) {
            EmptyProductList()
        } else {
            // A plain Column with verticalScroll composes every card at once, with 16dp between
            // cards.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .semantics {
                        // Tells accessibility services the list's size: four products give
                        // rowCount 4 and columnCount 1.
                        collectionInfo = CollectionInfo(rowCount = content.products.size, columnCount = 1)
                    }
                    .testTag("credit_products_storefront_product_list"),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Credit cards use the overlapping image card from ProductCardViews and every
                // other product uses CreditProductComposables. Both pass their list index down and
                // report taps as the same event.
                content.products.forEachIndexed { index, product ->
                    val isCreditCard = product.isCreditCard()
                    if (isCreditCard) {
                        ProductCardViews.ProductCard(index, product) {
                            onEvent(BelneRixStorefrontEvent.ProductClicked(it))
                        }
                    } else {
                        CreditProductComposables.ProductCard(index, product) {
                            onEvent(BelneRixStorefrontEvent.ProductClicked(it))
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun StorefrontContent(state: BelneRixStorefrontState, onEvent: (BelneRixStorefrontEvent) -> Unit) {
        // Loading shows placeholder content, and Content shows the list or its empty placeholder.
        return when (state) {
            is BelneRixStorefrontState.Loading -> ComposeUtils.LoadingPlaceholders()
            is BelneRixStorefrontState.Content -> ProductList(state, onEvent)
        }
    }

    @Composable
    fun StorefrontScreen(viewModel: BelneRixStorefrontViewModel) {
        // Until the LiveData emits, the screen shows Loading, and each later emission recomposes
        // with the new state.
        val state = viewModel.state().rememberLiveDataState(initial = BelneRixStorefrontState.Loading).value
        // The view model's perform method receives every UI event from the list.
        return StorefrontContent(state, viewModel::perform)
    }
}
