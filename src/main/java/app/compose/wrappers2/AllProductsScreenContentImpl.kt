/*
 * Builds the content of the all-products screen: addProductItems adds the product sections and
 * footer items to the caller's lazy list, and two composables draw the balance top bar and the
 * sorting toolbar. In the Content state, each section becomes one keyed item, followed by three
 * footer items for the empty or error view, the loading indicators and the new-product button. In
 * the Skeleton state, the list gets a single placeholder item. showTopBar only hands its arguments
 * to balanceActions. showSortSelector picks the toolbar's trailing action from the sort state,
 * places a settings tooltip at the bar's right edge, and opens a context menu that is anchored to
 * the bar's measured position.
 */
package app.compose.wrappers2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.clickableicon.ViennaDefaultClickableIconModel

import app.colorpicker.ContextMenu
import app.colorpicker.ContextMenuItem
import contextmenu.ContextMenuState

import app.resources8.ViennaIconIds

import kotlinx.coroutines.flow.Flow

import reorder.ReorderState

import ru.telvoro.mainv2.BalanceActions
import ru.telvoro.mainv2.presentation.model.ProductCellItem
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState
import ru.telvoro.mainv2.presentation.ui.compose.AllProductsScreenContent

import app.mainv2.MainV2Strings

import theme.ViennaColors

import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipProperties

import tooltipbox.TooltipBox

import tooltipdefaults.viennaTooltipStyle

import tooltipstyle.rememberTooltipStyle

import app.navbar.NavBarIcons
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar

/**
 * Реализация `@Composable`-методов интерфейса [AllProductsScreenContent].
 */
class AllProductsScreenContentImpl(
    private val balanceActions: BalanceActions,
) : AllProductsScreenContent {

    /**
     * This is an extension on LazyListScope rather than a composable, so it only adds items to the
     * caller's LazyColumn or LazyRow; each item's content is composed later, when the list lays it
     * out.
     */
    override fun LazyListScope.addProductItems(
        state: AllProductsViewState,
        modifier: Modifier,
        onOpenNewProductClick: () -> Unit,
        onProductClick: (ProductCellItem) -> Unit,
        onChangeFavoriteClick: (ProductCellItem) -> Unit,
        onStatusClick: (ProductCellItem) -> Unit,
        onRefreshProductsClick: () -> Unit,
        onSuggestEndIconClick: (ProductCellItem) -> Unit,
        onEndBadgeClick: (target: String, description: String) -> Unit,
        isReordering: Boolean,
        onProductSectionUpClick: (ProductCellItem) -> Unit,
        onProductSectionDownClick: (ProductCellItem) -> Unit,
        dragDropState: ReorderState,
        lazyListState: LazyListState,
        isWIPEnabled: Boolean,
    ) {
        // The two shown branches are Content, which adds sections and footers, and Skeleton, which
        // adds one placeholder item.
        when (state) {
            is AllProductsViewState.Content -> {
                val list = state.sections
                val shouldShowIndicators = state.isLoading
                val shouldShowError = state.hasErrors

                // Keying by stableKey keeps each section's item state attached to that section
                // when sections move during reordering. Using the section's runtime class as
                // contentType means Compose reuses compositions only between sections of the same
                // subclass.
                items(
                    count = list.size,
                    key = { list[it].stableKey },
                    contentType = { list[it]::class },
                    itemContent = { index ->
                        val section = list[index]

                        fun onProductSectionDnDUpClick(): () -> Unit {
                            // Binds the current section into a handler with no arguments, so
                            // ProductSection does not need to pass the section back; Kotlin
                            // creates a new lambda each time this item recomposes.
                            return { onProductSectionUpClick(section) }
                        }

                        fun onProductSectionDnDDownClick(): () -> Unit {
                            return { onProductSectionDownClick(section) }
                        }

                        ProductSection(
                            isReordering = isReordering,
                            section = section,
                            onProductSectionDnDUpClick = onProductSectionDnDUpClick(),
                            onProductSectionDnDDownClick = onProductSectionDnDDownClick(),
                            dragDropState = dragDropState,
                            onProductClick = onProductClick,
                            onChangeFavoriteClick = onChangeFavoriteClick,
                            onStatusClick = onStatusClick,
                            onSuggestEndIconClick = onSuggestEndIconClick,
                            onEndBadgeClick = onEndBadgeClick,
                            isWIPEnabled = isWIPEnabled,
                        )
                    },
                )

                // The three footer items are added after the sections whatever the flags are, and
                // each one uses its flag to decide whether to show anything. The item count is
                // therefore always the section count plus three; for example, 4 sections give 7
                // items.
                item {
                    AllProductsEmptyContent(
                        isEmpty = shouldShowError,
                        onRefreshProductsClick = onRefreshProductsClick,
                    )
                }

                item {
                    IndicatorsComposables(
                        isVisible = shouldShowIndicators,
                    )
                }

                // A fixed key keeps the button's identity stable as the number of sections above
                // it changes; the button also receives the list's scroll state.
                item(key = "OpenNewProductButtonKey") {
                    OpenNewProductButton(lazyListState, onOpenNewProductClick)
                }
            }

            // The placeholder is a single item that receives the caller's modifier.
            AllProductsViewState.Skeleton -> {
                item {
                    AllProductsSkeletonContent(modifier)
                }
            }
        }
    }

    @Composable
    override fun showTopBar(
        modifier: Modifier,
        forceRefreshEvents: Flow<Unit>,
    ) {
        // The balance bar is supplied entirely by balanceActions; forceRefreshEvents is passed
        // through so that it can reload when the flow emits.
        balanceActions.show(modifier, forceRefreshEvents)
    }

    @Composable
    override fun showSortSelector(
        modifier: Modifier,
        onProductsSortClick: () -> Unit,
        onScreenSettingsClick: () -> Unit,
        onBackClick: () -> Unit,
        sortState: AllProductsViewState.SortState,
        onSortDoneClick: () -> Unit,
        showSettingsTooltip: Boolean,
        onScreenSettingsTooltipShow: () -> Unit,
    ) {
        // isContextMenuExpanded controls both whether the menu is open and how the bar is dimmed;
        // neither flag is saved across recreation, because plain remember is used.
        var isContextMenuExpanded by remember { mutableStateOf(false) }
        val isSortAvailable = sortState == AllProductsViewState.SortState.Available
        var showContextMenu by remember { mutableStateOf(false) }

        // The action is chosen in order. InProgress gives a checkmark that calls onSortDoneClick.
        // Available gives a "more" icon that opens the menu. Any other state gives a settings icon
        // that calls onScreenSettingsClick directly.
        val trailingIconState: Pair<() -> Unit, Int>? = when {
            sortState == AllProductsViewState.SortState.InProgress ->
                onSortDoneClick to ViennaIconIds.vienna_icon_checkmark

            isSortAvailable -> {
                val onMoreClick: () -> Unit = {
                    isContextMenuExpanded = true
                    showContextMenu = true
                }
                onMoreClick to ViennaIconIds.vienna_icon_more_hor
            }

            else -> onScreenSettingsClick to ViennaIconIds.vienna_icon_settings
        }

        // The chosen action becomes the bar's single trailing icon, with the resource id turned
        // into a painter.
        val icons = trailingIconState?.let { state ->
            NavBarIcons(
                listOf(
                    ViennaDefaultClickableIconModel(
                        onClick = state.first,
                        painter = painterResource(state.second),
                    )
                )
            )
        }

        // ContextMenuState.Saver lets the menu's state be restored after the activity is
        // recreated, unlike the two flags above.
        val contextMenuState = rememberSaveable(saver = ContextMenuState.Saver) { ContextMenuState() }

        Box(modifier = modifier) {
            // While the menu is expanded, the bar's background drops to half alpha and returns to
            // full alpha when the menu is dismissed.
            ViennaTopAppBar(
                modifier = modifier.testTag("all_products_title_tag")
                    .onGloballyPositioned {
                        // Each time the bar is laid out, its coordinates are passed to
                        // contextMenuState, so the menu opens relative to the bar's current
                        // position.
                        contextMenuState.updateAnchor(it)
                    },
                title = stringResource(
                    if (sortState == AllProductsViewState.SortState.InProgress) {
                        // During sorting, the title switches to a text specific to sorting; in
                        // every other state, the normal title is shown.
                        MainV2Strings.main_v2_all_products_sorting_in_progress_screen_title
                    } else {
                        MainV2Strings.main_v2_all_products_title
                    }
                ),
                navigationIcon = ViennaDefaultClickableIconModel(
                    painter = painterResource(ViennaIconIds.vienna_icon_back),
                    onClick = onBackClick,
                ),
                actions = icons,
                colors = ViennaDefaults.topAppBarStyle(
                    containerColor = ViennaColors.backgroundPrimary.copy(
                        alpha = if (isContextMenuExpanded) 0.5f else 1f
                    )
                )
            )

            // Якорь подсказки (24dp) центрируется по высоте тулбара у его правого края
            Box(
                modifier = modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = (ViennaDefaults.topAppBarStyle().height - 24.dp) / 2,
                        end = ViennaDefaults.topAppBarStyle().contentHorizontalPadding,
                    ),
            ) {
                // The top padding centres the anchor vertically within the bar; for example, a
                // 56dp bar gives (56 - 24) / 2 = 16dp. The tooltip is shown only when the caller
                // asks for it and sorting is available. Its dismiss callback does nothing, so
                // visibility depends only on those two values.
                TooltipBox(
                    properties = ViennaTooltipProperties(description = stringResource(MainV2Strings.main_v2_all_products_screen_settings_tooltip)),
                    positions = ViennaTooltipBoxPositions(
                        Side.Bottom,
                        ItemPosition.Last
                    ),
                    visible = showSettingsTooltip && isSortAvailable,
                    onShow = onScreenSettingsTooltipShow,
                    style = rememberTooltipStyle(
                        viennaTooltipStyle(contentPadding = PaddingValues(vertical = 16.dp))
                    ),
                    onDismissRequest = { },
                ) {
                    // This empty 24dp box draws nothing and serves only as the anchor that the
                    // tooltip points to.
                    Spacer(modifier = Modifier.size(24.dp))
                }
            }
        }

        // The menu is composed only in the Available state, which is the only state whose trailing
        // icon opens it. It offers sorting and view settings, and is shown 190dp from its anchor.
        if (isSortAvailable) {
            ContextMenu(
                contextMenuState,
                expanded = isContextMenuExpanded,
                onDismissRequest = {
                    isContextMenuExpanded = false
                    showContextMenu = false
                },
                offset = 190.dp,
                items = listOf(
                    ContextMenuItem(
                        text = stringResource(MainV2Strings.main_v2_context_menu_sorting),
                        onClick = onProductsSortClick,
                        iconId = ViennaIconIds.vienna_icon_arrows_top_down,
                    ),
                    ContextMenuItem(
                        text = stringResource(MainV2Strings.main_v2_context_menu_view_settings),
                        onClick = onScreenSettingsClick,
                        iconId = ViennaIconIds.vienna_icon_list_open,
                    ),
                ),
            )
        }

        // The effect restarts whenever showContextMenu changes and resets it to false, so the flag
        // returns to false right after the "more" icon sets it. isContextMenuExpanded is the flag
        // that keeps the menu open until it is dismissed.
        LaunchedEffect(showContextMenu) {
            showContextMenu = false
        }
    }
}
