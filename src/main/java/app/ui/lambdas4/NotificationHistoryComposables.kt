/*
 * Builds the notification history screen from a view model's state flow and a paged notifications
 * flow. NotificationHistoryScreen collects both. NotificationHistoryContent reports screen opening
 * and paging changes to the view model as NotificationHistoryEvents, then wraps the list in a
 * swipe-to-refresh box. The empty, loading-skeleton, error and append-error placeholders supply
 * the visuals for the list's non-content states. A sharing ban is applied alongside the content,
 * based on a caller flag and the state.
 */
package app.ui.lambdas4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.i0_2
import notificationhistory.paging.NotificationHistoryViewModel
import notifications.R
import placeholder.StatePlaceholder
import refresh.SwipeRefreshBox
import ru.telvoro.notificationhistoryv2.presentation.model.NotificationHistoryEvent
import sharing.SharingBan
import vienna.R as ViennaR

/**
 * The empty-list placeholder shows only a title and the notification icon with no button, unlike
 * ErrorState, which offers a refresh action.
 */
@Composable
internal fun EmptyState(modifier: Modifier) {
    val title = stringResource(R.string.notificationhistory_v2_empty_title)
    StatePlaceholder(
        modifier = modifier,
        image = painterResource(ViennaR.drawable.vienna_icon_notification),
        title = title,
    )
}

/**
 * This skeleton has two date-header bars, 53 dp and 109 dp wide, with the second one given 16 dp
 * of top spacing. Three notification rows follow the first header and one row follows the second.
 * In each group, the first row is flagged and followed by a divider.
 */
@Composable
internal fun LoadingPlaceholder(modifier: Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SkeletonHeader(
            modifier = Modifier.padding(start = 16.dp),
            height = 12.dp,
            widthDp = 53,
            cornerRadius = 4.dp,
        )
        SkeletonNotification(isFirstSkeletonItem = true)
        SkeletonDivider(true)
        SkeletonNotification()
        SkeletonNotification()
        SkeletonHeader(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            height = 12.dp,
            widthDp = 109,
            cornerRadius = 4.dp,
        )
        SkeletonNotification(isFirstSkeletonItem = true)
        SkeletonDivider(true)
    }
}

@Composable
internal fun ErrorState(
    onRefresh: () -> Unit,
    modifier: Modifier,
) {
    val title = stringResource(R.string.notificationhistory_v2_error_title)
    val buttonLabel = stringResource(R.string.notificationhistory_v2_refresh)
    StatePlaceholder(
        modifier = modifier,
        title = title,
        buttonPrimaryLabel = buttonLabel,
        onButtonPrimaryClick = onRefresh,
    )
}

/**
 * Shows the append error as the single item of its own LazyColumn. The column is padded by the
 * navigation bar insets so the item stays clear of the system bar, and the paging items are passed
 * along as the retry controller.
 */
@Composable
internal fun AppendErrorButton(
    retryController: LazyPagingItems<*>,
    onAction: (NotificationHistoryEvent) -> Unit,
) {
    val appendErrorText = stringResource(R.string.notificationhistory_v2_error_append_text)
    LazyColumn(
        modifier = Modifier.padding(horizontal = 8.dp),
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item(
            content = { AppendErrorItem(retryController, appendErrorText, onAction) },
        )
    }
}

@Composable
fun NotificationHistoryContent(
    isRefreshing: Boolean,
    pagingItems: LazyPagingItems<*>,
    onAction: (NotificationHistoryEvent) -> Unit,
) {
    val refreshState = pagingItems.loadState.source.refresh
    // Because the key is Unit, OpenScreenEvent is sent once when the content enters composition,
    // not on each recomposition.
    LaunchedEffect(Unit) {
        onAction(NotificationHistoryEvent.OpenScreenEvent)
    }
    // This effect re-runs whenever the refresh load state or the item count changes. For example,
    // a page that moves the count from 0 to 20 sends PagingItemUpdate with 20.
    LaunchedEffect(refreshState, pagingItems.itemCount) {
        onAction(NotificationHistoryEvent.PagingItemUpdate(refreshState, pagingItems.itemCount))
    }
    // The refresh gesture is enabled when items exist or the refresh load state permits it
    val isRefreshEnabled = pagingItems.itemCount != 0 || refreshState is i0_2
    SwipeRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { onAction(NotificationHistoryEvent.RefreshEvent) },
        enabled = isRefreshEnabled,
    ) {
        NotificationHistoryList(pagingItems, onAction, refreshState)
    }
}

@Composable
fun NotificationHistoryScreen(
    viewModel: NotificationHistoryViewModel,
    isSharingBanEnabled: Boolean,
) {
    // Screen state comes from the view model's state flow, and the list comes from
    // notificationsFlow collected as paging items.
    val state = viewModel.state().collectAsState()
    val pagingItems = viewModel.notificationsFlow.collectAsLazyPagingItems()
    // A null state counts as not refreshing.
    val isRefreshing = state.value?.isRefreshing == true
    NotificationHistoryContent(isRefreshing, pagingItems, viewModel::perform)
    // The ban applies only when the caller enables it and the current state reports it as
    // available. A null state leaves it off.
    SharingBan(isSharingBanEnabled && (state.value?.isSharingBanAvailable ?: false))
}
