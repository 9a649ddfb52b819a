/*
 * Renders a list of product items in a single Column and picks a composable for each item by its
 * type. Container models become either a regular ProductCell or, for offers and banners, a banner
 * that can animate out of view. Title models become a section header with an optional add icon.
 * ProductList forwards its callbacks to the per-item composables, and each of those passes the
 * model it shows back into the callback.
 */
package app.compose.wrappers2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mainv2.MainV2Strings
import app.ui.product.ProductCell
import resources.UiV2Strings
import app.resources8.ViennaIconIds
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductCellItem
import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import ui.cell.CellTitleSizeDefaults
import ui.cell.IconContent
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText

@Composable
fun ProductList(
    products: List<ProductCellItem>,
    useNewHidingMechanism: Boolean,
    onProductClick: (ProductCellContainerModel) -> Unit,
    onHideProductClick: (ProductCellContainerModel) -> Unit,
    onEndIconClick: (ProductCellContainerModel) -> Unit,
    onStatusClick: (ProductCellContainerModel) -> Unit,
    onSuggestEndIconClick: (ProductCellContainerModel) -> Unit,
    onEndBadgeClick: (ProductCellContainerModel, Boolean) -> Unit,
    onOpenNewProductClick: (Unit) -> Unit
) {
    // animateContentSize animates the column's height whenever its measured content changes size,
    // for example when items are added or removed, or when a banner collapses through
    // AnimatedVisibility.
    Column(
        modifier = Modifier
            .animateContentSize()
            .testTag(tag = "favorite_products_content_list_tag")
    ) {
        // The index is used only to work out isLast for container items.
        products.forEachIndexed { index, product ->
            key(product.uniqueKey) {
                when (product) {
                    is ProductCellContainerModel -> ProductCellContainer(
                        modifier = Modifier.testTag(
                            tag = if (product.isOffer() || product.isBanner()) {
                                "ghost_banner_tag"
                            } else {
                                "favorite_product_cell_tag"
                            }
                        ),
                        model = product,
                        useNewHidingMechanism = useNewHidingMechanism,
                        onProductClick = onProductClick,
                        onHideProductClick = onHideProductClick,
                        onEndIconClick = onEndIconClick,
                        onStatusClick = onStatusClick,
                        onSuggestEndIconClick = onSuggestEndIconClick,
                        onEndBadgeClick = onEndBadgeClick,
                        isLast = index == products.lastIndex
                    )
                    is ProductCellTitleModel -> ProductCellTitle(
                        model = product,
                        onOpenNewProductClick = onOpenNewProductClick
                    )
                }
            }
        }
    }
}

@Composable
fun ProductCellContainer(
    modifier: Modifier,
    model: ProductCellContainerModel,
    useNewHidingMechanism: Boolean,
    onProductClick: (ProductCellContainerModel) -> Unit,
    onHideProductClick: (ProductCellContainerModel) -> Unit,
    onEndIconClick: (ProductCellContainerModel) -> Unit,
    onStatusClick: (ProductCellContainerModel) -> Unit,
    onSuggestEndIconClick: (ProductCellContainerModel) -> Unit,
    onEndBadgeClick: (ProductCellContainerModel, Boolean) -> Unit,
    isLast: Boolean
) {
    // A model that is neither an offer nor a banner becomes a plain ProductCell; the rest go to
    // ProductCellBanner. This matches the test-tag choice in ProductList.
    if (!model.isOffer() && !model.isBanner()) {
        // onClick and onLongClick both receive onProductClick, and isSearching is true for every
        // cell except the one in the final list position.
        ProductCell(
            useNewHidingMechanism = useNewHidingMechanism,
            productCellContainerModel = model,
            onClick = onProductClick,
            onLongClick = onProductClick,
            onStatusClick = onStatusClick,
            onEndIconClick = onEndIconClick,
            onSuggestionEndIconClick = onSuggestEndIconClick,
            modifier = modifier,
            onHideProductClick = remember { { _: ProductCellContainerModel -> } },
            onEndBadgeClick = onEndBadgeClick,
            isSearching = !isLast
        )
    } else {
        ProductCellBanner(
            model = model,
            useNewHidingMechanism = useNewHidingMechanism,
            onProductClick = onProductClick,
            onHideProductClick = onHideProductClick,
            onStatusClick = onStatusClick,
            onSuggestEndIconClick = onSuggestEndIconClick,
            modifier = modifier
        )
    }
}

@Composable
fun ProductCellTitle(model: ProductCellTitleModel, onOpenNewProductClick: (Unit) -> Unit) {
    // The 8 dp square spacer goes into the parent Column, so it adds an 8 dp vertical gap above
    // each section title.
    Spacer(modifier = Modifier.size(size = 8.dp))
    // takeIf returns null when isOpenNewProductAvailable is false, which leaves out the right
    // icon. The title click, however, calls onOpenNewProductClick whatever the flag's value.
    CellTitle(
        title = TitleAndSubtitleContent(title = MaxLinesText(text = model.title)),
        rightContentView = IconContent(
            drawable = painterResource(id = ViennaIconIds.vienna_icon_add),
            description = stringResource(id = MainV2Strings.main_v2_semantics_icon_open_new_products),
            onClick = { onOpenNewProductClick(Unit) },
            actionDescription = stringResource(id = UiV2Strings.ui_v2_semantics_action_next_screen)
        )
            .takeIf {
                model.isOpenNewProductAvailable
            },
        onTitleClick = { onOpenNewProductClick(Unit) },
        sizeTokens = CellTitleSizeDefaults.sizeTokens(
            paddings = PaddingValues(
                start = 24.dp,
                top = 16.dp,
                end = 24.dp,
                bottom = 4.dp
            )
        )
    )
}

@Composable
fun ProductCellBanner(
    model: ProductCellContainerModel,
    useNewHidingMechanism: Boolean,
    onProductClick: (ProductCellContainerModel) -> Unit,
    onHideProductClick: (ProductCellContainerModel) -> Unit,
    onStatusClick: (ProductCellContainerModel) -> Unit,
    onSuggestEndIconClick: (ProductCellContainerModel) -> Unit,
    modifier: Modifier
) {
    // The visibility state is remembered inside the item's key scope and starts as true. The same
    // state object is handed to ProductCellBannerContent, so any write it makes to value makes
    // AnimatedVisibility animate the banner in or out.
    val isBannerVisible = remember { mutableStateOf(value = true) }
    AnimatedVisibility(
        visible = isBannerVisible.value,
        content = {
            ProductCellBannerContent(
                model = model,
                useNewHidingMechanism = useNewHidingMechanism,
                onProductClick = onProductClick,
                onHideProductClick = onHideProductClick,
                onStatusClick = onStatusClick,
                onSuggestEndIconClick = onSuggestEndIconClick,
                modifier = modifier,
                isBannerVisible = isBannerVisible
            )
        }
    )
}
