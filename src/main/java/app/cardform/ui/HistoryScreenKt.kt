/*
 * Builds the operations history screen in Compose. HistoryRoute reads screen state from the view
 * model's LiveData and paged operations from its flow, then HistoryScreen lays out a header with
 * back button, period bar and filter chips above the operations card. Every user action becomes an
 * OperationsEvent passed to one onEvent callback, which the route binds to the view model's
 * perform. OperationsContent chooses between a skeleton, an empty-state message and the paged
 * list, using the paging refresh state and item count, and reports the first visible operation and
 * empty-state display back as events.
 */
package app.cardform.ui

import androidx.camera.core.m
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.j0_2
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.tordalix.TordaLixContent
import app.teltalia.operations.OperationUi
import app.teltalia.operations.OperationsEvent
import teltalia.operations.OperationsListState
import teltalia.operations.OperationsState
import teltalia.operations.OperationsViewModel
import app.teltalia.operations.operationItems
import app.teltalia.resources.StringIds
import chips.item.ChipState
import chips.item.ChipsItemFactory
import chips.item.ChipsTextContainer
import app.clickableicon.ViennaDefaultClickableIconModel
import app.designsystem.PullToRefreshContainer
import app.designsystem.ViennaTextDefaults
import app.historybar.HistoryBar
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import app.resources8.ViennaIconIds
import app.skeleton.SkeletonPlaceholder
import app.squircle.compose.DefaultViennaSquircleColors
import brideren.IconSquircle
import app.status.StatusItem
import app.strategy.operations.OperationFilter
import app.ui.compose11.AnnotatedText
import app.ui.theme.ColorTokens
import app.vienna.TorleViaModel

/**
 * Picks one of three empty-state messages, checked in order, so selected dates win over a filter.
 * Only the dates branch shows a button, and only it wires onClick; the other two pass null for
 * both.
 */
@Composable
internal fun OperationsEmptyState(
    hasSelectedDates: Boolean,
    hasSelectedFilter: Boolean,
    isFilterApplied: Boolean,
    onClick: () -> Unit
) {
    when {
        hasSelectedDates -> EmptyStateMessage(
            subtitleRes = StringIds.norlafen_operations_empty_subtitle,
            buttonRes = StringIds.norlafen_operations_empty_with_selected_dates_button,
            iconRes = ViennaIconIds.vienna_icon_calendar,
            onClick = onClick
        )

        // Both flags must be true; a filter that is selected but not applied falls through to the
        // default message.
        hasSelectedFilter && isFilterApplied -> EmptyStateMessage(
            subtitleRes = StringIds.norlafen_operations_empty_with_selected_filter_subtitle,
            buttonRes = null,
            iconRes = ViennaIconIds.vienna_icon_list,
            onClick = null
        )

        else -> EmptyStateMessage(
            subtitleRes = StringIds.norlafen_operations_empty_subtitle,
            buttonRes = null,
            iconRes = ViennaIconIds.vienna_icon_calendar,
            onClick = null
        )
    }
}

/**
 * Builds one chip per OperationFilter entry in declaration order, minus any dropped entry; the
 * chip equal to selectedFilter gets the Selected state and the rest Default, and each click
 * reports its own filter.
 */
@Composable
internal fun HistoryFilters(
    selectedFilter: OperationFilter,
    incomeAvailable: Boolean,
    onFilterSelected: (OperationFilter) -> Unit
) {
    // The income filter is offered only when income is available
    val chips = OperationFilter.entries
        .filterNot { filter -> filter == OperationFilter.INCOME && !incomeAvailable }
        .map { filter ->
            ChipsItemFactory.create(
                content = ChipsTextContainer(AnnotatedText(stringResource(filter.titleRes)), null),
                state = if (selectedFilter == filter) ChipState.Selected else ChipState.Default,
                onClick = { onFilterSelected(filter) }
            )
        }

    // The test tag lets UI tests find the chip row.
    TordaLixContent(
        chips = chips,
        modifier = Modifier.testTag("history_filters_tag")
    )
}

/**
 * Shows the operations in a LazyColumn that uses the caller's list state, so scrolling here drives
 * the first-visible tracking in OperationsContent. Bottom padding equals the navigation bar inset.
 * The rows, including any error row with retry, come from operationItems.
 */
@Composable
internal fun PagingErrorContent(
    operations: LazyPagingItems<OperationUi>,
    lazyListState: LazyListState,
    onOperationClick: (OperationUi) -> Unit,
    onOperationAction: (OperationUi) -> Unit,
    onRetryClick: () -> Unit
) {
    // Resolved here because the LazyColumn content lambda is not a composable scope, so
    // stringResource cannot be called inside it.
    val errorMessage = stringResource(StringIds.norlafen_operations_paging_error)
    LazyColumn(
        state = lazyListState,
        contentPadding = WindowInsets.navigationBars.asPaddingValues()
    ) {
        operationItems(
            operations = operations,
            errorMessage = errorMessage,
            onOperationClick = onOperationClick,
            onOperationAction = onOperationAction,
            onRetryClick = onRetryClick
        )
    }
}

@Composable
internal fun OperationsContent(
    operationsListState: OperationsListState,
    isFilterSelected: Boolean,
    operations: LazyPagingItems<OperationUi>,
    onOperationClick: (OperationUi) -> Unit,
    onOperationAction: (OperationUi) -> Unit,
    onRetryClick: () -> Unit,
    onResetDatesClick: () -> Unit,
    onFirstVisibleOperationChanged: (OperationUi) -> Unit,
    onEmptyStateShown: () -> Unit,
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(ColorTokens.backgroundPrimary)
            .padding(top = 8.dp)
            .fillMaxSize()
    ) {
        // Reading loadState during composition makes this recompose whenever the source refresh
        // state changes.
        val refreshState = operations.loadState.source.refresh
        // Remembered outside the branch choice, so the scroll position survives switching between
        // placeholder, empty state and list.
        val lazyListState = rememberLazyListState()

        // Keyed on Unit, so it starts once and lives as long as this composable. snapshotFlow
        // emits whenever the first visible index changes; getOrNull yields nothing when the index
        // is past the snapshot, for example index 0 on an empty list, and null placeholder items
        // are skipped too.
        LaunchedEffect(Unit) {
            snapshotFlow { lazyListState.firstVisibleItemIndex }
                .collect { index ->
                    operations.itemSnapshotList.getOrNull(index)?.let(onFirstVisibleOperationChanged)
                }
        }

        // A Boolean key makes the effect restart only when the match flips, not on every new
        // refresh state object. It scrolls to the top only on the flip to true; the flip to false
        // does nothing.
        val refreshStateMatches = refreshState is j0_2
        LaunchedEffect(refreshStateMatches) {
            if (refreshStateMatches) {
                lazyListState.scrollToItem(0)
            }
        }

        // Pull to refresh calls the paging refresh directly and does not go through onEvent.
        PullToRefreshContainer(onRefresh = { operations.refresh() }) {
            when {
                // With no items, a j0_2 refresh state shows the skeleton, any other refresh state
                // shows the empty state, and any items at all show the list, even while a refresh
                // is under way.
                operations.itemCount == 0 && refreshState is j0_2 -> LoadingPlaceholder()

                operations.itemCount == 0 -> {
                    // Fires once each time the empty branch enters composition, not on every
                    // recomposition of it.
                    LaunchedEffect(Unit) { onEmptyStateShown() }
                    OperationsEmptyState(
                        hasSelectedDates = operationsListState.hasSelectedDates,
                        hasSelectedFilter = isFilterSelected,
                        isFilterApplied = operationsListState.isFilterApplied,
                        onClick = onResetDatesClick
                    )
                }

                else -> PagingErrorContent(
                    operations = operations,
                    lazyListState = lazyListState,
                    onOperationClick = onOperationClick,
                    onOperationAction = onOperationAction,
                    onRetryClick = onRetryClick
                )
            }
        }
    }
}

/**
 * Draws two groups, each a 20dp gap, m(12, null), a 16dp gap and one 40-high placeholder, then ten
 * more placeholders, twelve placeholders in all.
 */
@Composable
internal fun LoadingPlaceholder() {
    Column {
        repeat(2) {
            Spacer(modifier = Modifier.height(20.dp))
            m(12, null)
            Spacer(modifier = Modifier.height(16.dp))
            SkeletonPlaceholder(height = 40)
        }
        repeat(10) { SkeletonPlaceholder(height = 40) }
    }
}

/**
 * Centres a status item with the icon in a squircle, the title taken from subtitleRes, and a
 * button only when buttonRes is non-null. A button without onClick does nothing when tapped.
 */
@Composable
internal fun EmptyStateMessage(
    modifier: Modifier = Modifier,
    subtitleRes: Int,
    buttonRes: Int? = null,
    iconRes: Int,
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val icon = painterResource(iconRes)
        // The four colour tokens are passed positionally, in the order DefaultViennaSquircleColors
        // declares its parameters.
        val palette = DefaultViennaSquircleColors(
            ColorTokens.fillPrimary,
            ColorTokens.fillSecondary,
            ColorTokens.textPrimary,
            ColorTokens.textSecondary
        )

        StatusItem(
            icon = IconSquircle(icon, palette),
            title = stringResource(subtitleRes),
            button = buttonRes?.let {
                TorleViaModel(
                    12,
                    stringResource(it),
                    { onClick?.invoke() },
                    false
                )
            },
            style = ViennaTextDefaults.style(color = ColorTokens.textPrimary)
        )
    }
}

/**
 * Stacks the header and the operations card. The outer Box paints the primary background under the
 * status bar padding, and the inner Column paints the secondary background. The 8dp spacer lets
 * that secondary colour show as a gap between the header's rounded bottom and the card's rounded
 * top.
 */
@Composable
internal fun HistoryScreen(
    state: OperationsState,
    operations: LazyPagingItems<OperationUi>,
    onEvent: (OperationsEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .background(ColorTokens.backgroundPrimary)
            .statusBarsPadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorTokens.backgroundSecondary)
        ) {
            Column(
                modifier = Modifier
                    .background(
                        ColorTokens.backgroundPrimary,
                        RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp)
                    )
                    .padding(bottom = 8.dp)
            ) {
                val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
                // Only the navigation icon is set; tapping it sends Back.
                ViennaTopAppBar(
                    title = null,
                    subtitle = null,
                    navigationIcon = ViennaDefaultClickableIconModel(
                        null,
                        null,
                        { onEvent(OperationsEvent.Back) },
                        backIcon
                    ),
                    colors = ViennaDefaults.topAppBarStyle(containerColor = ColorTokens.backgroundPrimary)
                )

                // Arguments are positional: the five callbacks send previous period, next period,
                // period click, reset and period selection in that order, followed by the test tag
                // and three further values passed as given.
                HistoryBar(
                    state.historyBarState,
                    { onEvent(OperationsEvent.PreviousPeriodClick) },
                    { onEvent(OperationsEvent.NextPeriodClick) },
                    { onEvent(OperationsEvent.PeriodClick) },
                    { onEvent(OperationsEvent.ResetPeriodClick) },
                    { onEvent(OperationsEvent.PeriodSelected(it)) },
                    Modifier.testTag("history_bar_tag"),
                    false,
                    null,
                    null
                )

                HistoryFilters(
                    selectedFilter = state.selectedFilter,
                    incomeAvailable = state.incomeAvailable,
                    onFilterSelected = { onEvent(OperationsEvent.Filter(it)) }
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // A filter counts as selected whenever it is anything other than ALL.
            OperationsContent(
                operationsListState = state.operationsListState,
                isFilterSelected = state.selectedFilter != OperationFilter.ALL,
                operations = operations,
                onOperationClick = { onEvent(OperationsEvent.OperationClick(it)) },
                onOperationAction = { onEvent(OperationsEvent.OperationAction(it)) },
                onRetryClick = { onEvent(OperationsEvent.RetryClick) },
                onResetDatesClick = { onEvent(OperationsEvent.ResetDatesClick) },
                onFirstVisibleOperationChanged = { onEvent(OperationsEvent.FirstVisibleOperationChanged(it)) },
                onEmptyStateShown = { onEvent(OperationsEvent.EmptyStateShown) }
            )
        }
    }
}

/**
 * Renders nothing until the LiveData holds a value. observeAsState without an initial value yields
 * null before the first emission.
 */
@Composable
fun HistoryRoute(
    viewModel: OperationsViewModel,
) {
    val state = viewModel.state().observeAsState().value
    // Collected before the early return, so the paging flow is gathered even while the state is
    // still null.
    val operations = viewModel.operationsFlow.collectAsLazyPagingItems()
    val safeState = state ?: return

    HistoryScreen(
        state = safeState,
        operations = operations,
        onEvent = viewModel::perform,
    )
}
