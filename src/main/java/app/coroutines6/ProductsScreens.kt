/*
 * Renders the products screen from a ProductsState. ProductsRoute observes the view model's state
 * LiveData, starting from LoadingState2, and passes each value to ProductsScreen together with the
 * view model's perform as the single event sink. ProductsScreen builds the nav bar from the
 * content's filter title and subtitle, then picks one body per state: the product list, a
 * shimmering placeholder, or an error panel with a retry. User actions in the list and nav bar
 * become ProductsEvent values sent back through that one callback.
 */
package app.coroutines6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose.util.StatusItem
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.navBarColors
import app.product.LoadingState2
import app.product.ProductsContent
import app.productitem.ShimmeringProductItem
import app.screen2.navBarWithPadding
import insets.paddingValues
import app.resources8.ViennaIconIds
import storefront2.StorefrontStrings
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsBackEvent
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsEvent
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsFilterChangeEvent
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsLoadMoreEvent
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsNavigateToDetailsEvent
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsRefreshEvent
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsState
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsViewModel

/**
 * Lays out a filter tab row, then one card per product in content.items order, then a trailing
 * empty item whose only job is to request the next page.
 */
@Composable
fun ProductsList(
    content: ProductsContent,
    onRefresh: () -> Unit,
    onProductClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    onFilterChange: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("products_lazy_column_tag")
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = {
            // Filter tabs
            item {
                FilterTabs(
                    filtersState = content.filtersState,
                    onFilterChange = onFilterChange
                )
            }

            // Products
            content.items.forEach { product ->
                item {
                    ProductCard(
                        product = product,
                        onProductClick = onProductClick
                    )
                }
            }

            // Requests the next page once the end of the list is composed
            item {
                // Keyed on Unit, the effect runs once each time this trailing item enters
                // composition. Lazy items default to index keys, so it fires again after the item
                // is scrolled out and back, or when it moves to a new index as more products
                // arrive. onLoadMore can therefore be called repeatedly.
                LaunchedEffect(Unit) {
                    onLoadMore()
                }
            }
        }
    )
}

@Composable
fun ErrorContent(onRetry: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        StatusItem(
            title = stringResource(StorefrontStrings.rcstorefront_error),
            actionText = stringResource(StorefrontStrings.rcstorefront_refresh),
            onClick = onRetry
        )
    }
}

@Composable
fun ProductsScreen(
    state: ProductsState,
    onEvent: (ProductsEvent) -> Unit
) {
    // Only ProductsContent carries filtersState. For loading or any other state it is null, and
    // the title and subtitle fall back to empty strings.
    val filtersState = (state as? ProductsContent)?.filtersState
    val title = AnnotatedString(filtersState?.title ?: "")
    val subtitle = AnnotatedString(filtersState?.subtitle ?: "")
    val textContainer = TitleFirstTextContainer(
        NavBarCollapsableText(title, title),
        null,
        NavBarCollapsableText(subtitle, null)
    )
    val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
    // The back icon only reports ProductsBackEvent, and navigation happens wherever that event is
    // handled.
    val leftIcon = ViennaDefaultClickableIconModel(null, null, { onEvent(ProductsBackEvent) }, backIcon)
    val colors = navBarColors()
    navBarWithPadding(
        textContainer = textContainer,
        contentPadding = paddingValues(WindowInsets.navigationBars, 16.dp),
        leftIcon = leftIcon,
        isLoading = state is LoadingState2,
        colors = colors
    ) {
        // Any state that is neither content nor loading falls to the else branch and shows the
        // error panel, whose retry reuses ProductsRefreshEvent.
        when (state) {
            is ProductsContent -> ProductsList(
                content = state,
                onRefresh = { onEvent(ProductsRefreshEvent) },
                onProductClick = { onEvent(ProductsNavigateToDetailsEvent(it)) },
                onLoadMore = { onEvent(ProductsLoadMoreEvent) },
                onFilterChange = { onEvent(ProductsFilterChangeEvent(it)) }
            )
            is LoadingState2 -> ProductsPlaceholder()
            else -> ErrorContent(onRetry = { onEvent(ProductsRefreshEvent) })
        }
    }
}

@Composable
fun ProductsPlaceholder() {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Three fixed shimmering rows stand in for products while loading.
        repeat(3) {
            ShimmeringProductItem()
        }
    }
}

@Composable
fun ProductsRoute(
    viewModel: ProductsViewModel
) {
    // Seeding observeAsState with LoadingState2 makes the first frame show the placeholder and a
    // loading nav bar before the LiveData emits, instead of starting from a null state.
    val state by viewModel.state().observeAsState(LoadingState2)
    ProductsScreen(state, viewModel::perform)
}
