/*
 * Renders the all-products screen from view model state and turns every user action into an
 * AllProductsViewEvent. AllProductsScreen collects the state and passes it with the view model's
 * perform to AllProductsContent. AllProductsContent draws the top bar and a pull-to-refresh area
 * holding ProductsList. ProductsList builds the lazy list and the drag-to-reorder state for
 * sections. A pull-to-refresh both emits on a shared flow that the list content receives and sends
 * ActionOnRefresh.
 */
package app.compose.wrappers2

import allproducts.AllProductsViewModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.telvoro.mainv2.presentation.model.ProductCellItem
import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewEvent
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState
import ru.telvoro.mainv2.presentation.ui.compose.AllProductsScreenContent
import collections.StableList
import ui.layout.plus
import ui.modifier.thenIf
import ui.refresh.PullRefreshLayout
import ui.reorder.rememberReorderableListState
import ui.reorder.reorderableModifier
import theme.ColorTokens as AppTheme

@Composable
public fun AllProductsScreen(
    viewModel: AllProductsViewModel,
    content: AllProductsScreenContent
) {
    // Until the first emission, and while the lifecycle is below the collection threshold, the
    // screen shows AllProductsViewState.Initial.
    val componentState = viewModel.state().collectAsStateWithLifecycle(
        initialValue = AllProductsViewState.Initial(),
    )
    // perform is the single event sink, so every callback below ends up as one call into the view
    // model.
    AllProductsContent(componentState.value, content, viewModel::perform)
}

@Composable
public fun AllProductsContent(
    viewState: AllProductsViewState,
    screenContent: AllProductsScreenContent,
    viewEvent: (AllProductsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    // The flow instance is remembered, so the same object survives recompositions. With no replay
    // or buffer, an emit while nothing collects is dropped.
    val refreshTrigger by remember { mutableStateOf(MutableSharedFlow<Unit>()) }
    BackHandler {
        viewEvent(AllProductsViewEvent.ActionOnBackClick)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundColor)
            .statusBarsPadding()
    ) {
        val onArchiveClick = remember { { viewEvent(AllProductsViewEvent.ActionOpenArchiveProducts) } }
        val onBackClick = remember { { viewEvent(AllProductsViewEvent.ActionOnBackClick) } }
        val onAllSectionSettingsClick = remember {
            { viewEvent(AllProductsViewEvent.ActionOpenAllProductSectionsSettings) }
        }
        // Only the Content state carries sort and tooltip data; any other state falls back to
        // NotAvailable and false.
        val sortState = (viewState as? AllProductsViewState.Content)?.sortState ?: AllProductsViewState.SortState.NotAvailable
        val onSettingsIconClick = remember { { viewEvent(AllProductsViewEvent.ActionOnSettingsSelect) } }
        val isScreenSettingsTooltipAvailable = (viewState as? AllProductsViewState.Content)?.isScreenSettingsTooltipAvailable ?: false
        val onHideSettingsTooltipClick = remember { { viewEvent(AllProductsViewEvent.ActionOnSettingsTooltipClose) } }
        screenContent.TopBar(
            onBackClick,
            onArchiveClick,
            onAllSectionSettingsClick,
            sortState,
            onSettingsIconClick,
            isScreenSettingsTooltipAvailable,
            onHideSettingsTooltipClick
        )
        // Keyed on scope and viewEvent, so the lambda is rebuilt when either changes.
        val onRefreshAction = remember(scope, viewEvent) {
            {
                // The emit runs in its own coroutine and does not delay the event sent on the next
                // line.
                scope.launch { refreshTrigger.emit(Unit) }
                viewEvent(AllProductsViewEvent.ActionOnRefresh)
            }
        }
        // weight(1f) gives the refresh area all the height left below the top bar.
        PullRefreshLayout(onRefreshAction, Modifier.weight(1f)) {
            ProductsList(
                state = viewState,
                content = screenContent,
                refreshEvents = refreshTrigger,
                onOpenNewProductClick = { viewEvent(AllProductsViewEvent.ActionOpenNewProduct) },
                onProductClick = { viewEvent(AllProductsViewEvent.ActionOnProductClick(it)) },
                onChangeFavoriteClick = { viewEvent(AllProductsViewEvent.ActionOnFavoriteClick(it)) },
                onStatusClick = { viewEvent(AllProductsViewEvent.ActionOnPrivilegeStatusClick(it)) },
                onRefreshProductsClick = { viewEvent(AllProductsViewEvent.ActionOnRefreshProductsClick) },
                onSuggestEndIconClick = { viewEvent(AllProductsViewEvent.ActionOnProductTypesHelpClick(it)) },
                onEndBadgeClick = { item, _ -> viewEvent.invoke(AllProductsViewEvent.ActionOnBadgeClick(item)) },
                onProductSectionUpClick = { viewEvent(AllProductsViewEvent.ActionOnSectionMoveUp(it)) },
                onProductSectionDownClick = { viewEvent(AllProductsViewEvent.ActionOnSectionMoveDown(it)) },
                onMoveFrom = { viewEvent(AllProductsViewEvent.ActionOnSectionMoveFrom(it)) },
                onMoveTo = { viewEvent(AllProductsViewEvent.ActionOnSectionMoveTo(it)) }
            )
        }
    }
}

@Composable
public fun ProductsList(
    state: AllProductsViewState,
    content: AllProductsScreenContent,
    refreshEvents: Flow<Unit>,
    onOpenNewProductClick: () -> Unit,
    onProductClick: (ProductCellItem) -> Unit,
    onChangeFavoriteClick: (ProductCellItem) -> Unit,
    onStatusClick: (ProductCellItem) -> Unit,
    onRefreshProductsClick: () -> Unit,
    onSuggestEndIconClick: (ProductCellItem) -> Unit,
    onEndBadgeClick: (ProductCellItem, Int) -> Unit,
    onProductSectionUpClick: (ProductCellTitleModel) -> Unit,
    onProductSectionDownClick: (ProductCellTitleModel) -> Unit,
    onMoveFrom: ((Int) -> Unit)?,
    onMoveTo: ((Int) -> Unit)?,
) {
    // This is null for every state other than Content, which disables section indices and
    // reordering.
    val contentState = state as? AllProductsViewState.Content
    val listState = rememberLazyListState()
    val hapticFeedback = LocalHapticFeedback.current
    // Remembered once, so it keeps the haptic handler from the first composition.
    val performHaptic = remember {
        { hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress) }
    }
    // Position 0 plus every section title, shifted by one leading list item.
    val sectionsItemsIndices = remember(contentState?.sections) {
        StableList(
            buildList {
                add(0)
                contentState?.sections?.list?.forEachIndexed { index, item ->
                    if (item is ProductCellTitleModel) {
                        // Example: sections [Title, Product, Product, Title] give indices [0, 1,
                        // 4], since the titles at 0 and 3 each shift by one.
                        add(index + 1)
                    }
                }
            }
        )
    }.list
    // This is false when contentState is null, because null never equals InProgress.
    val isOnReorderingState = contentState?.sortState == AllProductsViewState.SortState.InProgress
    val reorderState = rememberReorderableListState(
        listState = listState,
        orientation = Orientation.Vertical,
        availableIndices = sectionsItemsIndices,
        onDragCancel = remember { {} },
        onMove = remember {
            { from: Int, to: Int ->
                performHaptic()
                // One move is reported as two separate events, source first and then target. A
                // null callback skips its half.
                onMoveFrom?.invoke(from)
                onMoveTo?.invoke(to)
            }
        }
    )
    val modifier = Modifier.fillMaxWidth()
    // The remembered onDragStart reads sections through this State, so it sees the latest list
    // without being recreated.
    val sections = rememberUpdatedState(contentState?.sections)
    val onDragStart = remember(sections, hapticFeedback, reorderState) {
        { offset: Offset ->
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            // Outside the Content state the drag starts with an empty list.
            reorderState.onDragStart(offset, sections.value?.list.orEmpty())
        }
    }
    val onDragEnd = remember(reorderState) {
        { reorderState.onDragEnd() }
    }
    // The reorder gesture modifier is tied to isOnReorderingState, so drags only matter while
    // sorting is InProgress.
    val listModifier = modifier
        .thenIf(isOnReorderingState, reorderableModifier(reorderState, onDragStart, onDragEnd))
        .testTag("all_products_content_list_tag")
    // Bottom padding is the navigation bar inset plus 24dp.
    val paddingValues = WindowInsets.navigationBars.asPaddingValues() + PaddingValues(bottom = 24.dp)

    // The list content is rebuilt only when one of these keys changes. The click callbacks are
    // taken from the composition that last rebuilt it.
    val lazyContext = remember(
        content,
        refreshEvents,
        contentState,
        state,
        isOnReorderingState,
        reorderState,
        listState
    ) {
        AllProductsLazyContent(
            content = content,
            refreshEvents = refreshEvents,
            contentState = contentState,
            state = state,
            onOpenNewProductClick = onOpenNewProductClick,
            onProductClick = onProductClick,
            onChangeFavoriteClick = onChangeFavoriteClick,
            onStatusClick = onStatusClick,
            onRefreshProductsClick = onRefreshProductsClick,
            onSuggestEndIconClick = onSuggestEndIconClick,
            onEndBadgeClick = onEndBadgeClick,
            isOnReorderingState = isOnReorderingState,
            onProductSectionUpClick = onProductSectionUpClick,
            onProductSectionDownClick = onProductSectionDownClick,
            reorderState = reorderState,
            listState = listState
        )
    }

    // lazyContext serves as the LazyColumn's item builder.
    LazyColumn(
        modifier = listModifier,
        state = listState,
        contentPadding = paddingValues,
        content = lazyContext
    )
}
