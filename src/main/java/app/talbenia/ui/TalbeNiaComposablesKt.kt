/*
 * Renders the transaction selection screen, switching between a skeleton placeholder while the
 * first page loads and the interactive list. The list panel stacks a LazyColumn of radio items
 * under a bottom-aligned button column. That column's measured height is fed back as the list's
 * bottom content padding, so the last rows can scroll clear of the buttons. The panel watches the
 * scroll position to ask for the next page. All user input leaves through the single onAction
 * callback as TalbeNiaAction values.
 */
package app.talbenia.ui

import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.coroutines3.Orientation
import app.talbenia.TalbeNiaStrings
import app.utils.StringResources
import theme.ColorTokens
import bottomsheet2.ButtonDefaults
import torlevia.TorleViaDefaults
import kotlinx.coroutines.flow.distinctUntilChanged
import skeleton.SkeletonPaddedColumn
import skeleton.SkeletonPlaceholder
import skeletonbox.SkeletonBox
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.PaginationState

@Composable
internal fun TransactionSelectionPanel(
    selection: TalbeNiaState.TransactionSelection,
    onAction: (TalbeNiaAction) -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Holds the button column's height in pixels. It is 0 until the first layout pass, then is
        // updated from onGloballyPositioned below. Each change recomposes the list with new bottom
        // padding.
        var phoneSelectionHeightPx by remember { mutableIntStateOf(0) }
        val listState = rememberLazyListState()
        // The effect below runs for a long time. Reading the callback through this state lets it
        // call the latest onAction without restarting when only the callback changes.
        val currentOnAction by rememberUpdatedState(onAction)
        val canPaginate = selection.canPaginate
        val paginationState = selection.paginationState

        // Requests the next page once the end of the list becomes visible
        LaunchedEffect(listState, canPaginate, paginationState) {
            // Recomputed whenever the list layout changes. distinctUntilChanged drops repeated
            // pairs, so a scroll that keeps the same last visible row does not re-evaluate the
            // request.
            snapshotFlow {
                val layoutInfo = listState.layoutInfo
                val totalCount = layoutInfo.totalItemsCount
                // Turns the last visible index into a 1-based count and yields 0 when nothing is
                // visible. Example: 20 items with index 18 last visible gives 19. Since 19 >= 20 -
                // 1, a request fires as soon as the second-to-last row appears.
                val lastVisibleItemIndex = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1) + 1
                lastVisibleItemIndex to totalCount
            }
                .distinctUntilChanged()
                .collect { (lastVisibleItem, totalItems) ->
                    if (
                        canPaginate &&
                        lastVisibleItem > 0 &&
                        lastVisibleItem >= totalItems - 1 &&
                        paginationState == PaginationState.Idle
                    ) {
                        // The effect restarts when canPaginate or paginationState changes, so
                        // these captured values stay current. Requiring Idle stops duplicate
                        // requests while a page is in flight. Requiring a count above 0 skips an
                        // empty list.
                        currentOnAction(TalbeNiaAction.LoadMoreTransactions)
                    }
                }
        }

        // Converts the measured pixel height to dp so no rows stay hidden behind the overlaid
        // buttons.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(bottom = with(LocalDensity.current) { phoneSelectionHeightPx.toDp() })
        ) {
            // The key joins feature_id and operation_id. Each pair must be unique within the list,
            // because LazyColumn rejects duplicate keys.
            itemsIndexed(
                items = selection.transactions,
                key = { _, item -> "${item.feature_id}-${item.operation_id}" }
            ) { index, transaction ->
                TransactionRadioItem(
                    transaction = transaction,
                    selected = index == selection.selectedIndex,
                    onSelected = { isSelected ->
                        onAction(TalbeNiaAction.SelectTransaction(index, isSelected))
                    }
                )
            }
        }

        // Drawn on top of the list rather than below it, which is why the list needs the measured
        // padding. The measured height includes the navigation-bar spacer.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { phoneSelectionHeightPx = it.size.height }
        ) {
            ActionButtonsContainer(
                orientation = Orientation.Vertical,
                buttons = buildList {
                    // The click lambda is remembered against onAction, so the button gets the same
                    // instance across recompositions until the callback changes.
                    add(
                        TorleViaModel(
                            text = StringResources.stringResource(TalbeNiaStrings.talbenia_dispute_transaction_button_text),
                            onClick = remember(onAction) {
                                {
                                    onAction(TalbeNiaAction.ConfirmTransactionClick)
                                }
                            }
                        )
                    )
                    // The second button is added only when the state flag asks for it. Otherwise
                    // the container holds one button.
                    if (selection.showTransactionNotFoundButton) {
                        add(
                            TorleViaModel(
                                text = StringResources.stringResource(TalbeNiaStrings.talbenia_transaction_not_found_button_text),
                                onClick = remember(onAction) {
                                    {
                                        onAction(TalbeNiaAction.TransactionNotFoundClick)
                                    }
                                }
                            )
                        )
                    }
                },
                buttonDefaults = ButtonDefaults.talvaTraStyle(
                    buttonAppearance = TorleViaDefaults.secondaryAppearance()
                ),
            )
            // Takes the height of the navigation-bar inset and paints it, which lifts the buttons
            // above the system bar.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsBottomHeight(WindowInsets.navigationBars)
                    .background(color = ColorTokens.dynamicColorLowerG())
            )
        }
    }
}

@Composable
internal fun TalbeNiaContent(
    state: TalbeNiaState.TransactionSelection,
    modifier: Modifier = Modifier,
    onAction: (TalbeNiaAction) -> Unit
) {
    // Only initialLoading chooses the skeleton. Every other state, including an empty transaction
    // list, shows the panel.
    when {
        state.initialLoading -> {
            LoadingPlaceholder(modifier)
        }

        else -> {
            TransactionSelectionPanel(selection = state, onAction = onAction, modifier = modifier)
        }
    }
}

@Composable
internal fun LoadingPlaceholder(modifier: Modifier) {
    // navigationBarsPadding keeps the bottom skeleton box clear of the system bar.
    Column(
        modifier = modifier.fillMaxSize().navigationBarsPadding(),
        verticalArrangement = Arrangement.Top
    ) {
        SkeletonPlaceholder(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .background(ColorTokens.dynamicColorLowerB(), RoundedCornerShape(20)),
            padding = PaddingValues(
                horizontal = 16.dp,
                vertical = 14.dp
            ),
            delay = 40f
        )
        SkeletonPaddedColumn(
            modifier = Modifier.padding(top = 8.dp),
            delay = 60L,
            topPadding = 12.dp
        )
        repeat(3) {
            SkeletonPlaceholder()
        }
        // The weighted spacer takes all leftover height, which pushes the final SkeletonBox to the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))
        SkeletonBox(
            padding = PaddingValues(
                horizontal = 24.dp,
                vertical = 8.dp
            )
        )
    }
}
