/*
 * Drives the notification history screen by turning the interactor's notification stream into
 * paged UI items with date headers and publishing them through a state flow. It also maps screen
 * events to navigation, deep links, analytics and state changes. Paging starts in init and
 * restarts on a refresh request; each PagingItemUpdate event clears the refreshing flag and
 * decides whether the empty placeholder is shown. Screen state starts with refreshing off and the
 * placeholder visible only when the TordeFen check returns false.
 */
package notificationhistory.paging

import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notificationhistoryv2.DeepLinkActions
import ru.telvoro.notificationhistoryv2.TordeFenActions
import ru.telvoro.notificationhistoryv2.domain.interactor.NotificationHistoryInteractor
import ru.telvoro.notificationhistoryv2.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.notificationhistoryv2.presentation.mapper.DateItemMapper
import ru.telvoro.notificationhistoryv2.presentation.mapper.UiNotificationItemMapper
import ru.telvoro.notificationhistoryv2.presentation.model.NotificationHistoryEvent
import ru.telvoro.notificationhistoryv2.presentation.model.NotificationHistoryState
import ru.telvoro.notificationhistoryv2.presentation.model.UiNotificationItem
import ru.telvoro.notificationhistoryv2.presentation.navigation.Router
import notificationhistory.NotificationHistoryV2Holder
import notificationhistory.NotificationHistoryV2Strings

class NotificationHistoryViewModel(
    private val router: Router,
    private val interactor: NotificationHistoryInteractor,
    private val dateItemMapper: DateItemMapper,
    private val notificationMapper: UiNotificationItemMapper,
    private val deepLinkActions: DeepLinkActions,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    tordeFenActions: TordeFenActions,
) : BaseViewModel<NotificationHistoryState, CoreViewEvent>(
    NotificationHistoryState(
        isRefreshing = false,
        isPlaceholderImageVisible = !tordeFenActions.isTordeFenEnabled()
    )
) {
    /**
     * Starts empty so the screen has something to collect before the first page arrives;
     * pagingData is the same flow object exposed under a second name.
     */
    val pagingStateFlow = MutableStateFlow(PagingData.empty<UiNotificationItem>())
    val pagingData = pagingStateFlow
    /**
     * Holds the collection started by the latest refresh so it can be cancelled before the next
     * one starts.
     */
    private var refreshJob: Job? = null

    init {
        refreshPagingData()
    }

    fun refreshPagingData() {
        // Cancelling the previous job keeps only one collector writing into pagingStateFlow;
        // without it, an older stream could emit after a newer one.
        refreshJob?.cancel()
        refreshJob = interactor.observeNotifications()
            .map { entities ->
                entities.map { notification ->
                    notificationMapper.map(notification)
                }
            }
            .map { notifications ->
                // A date header goes above every notification whose day differs from the one before it
                notifications.insertSeparators<UiNotificationItem.Notification, UiNotificationItem>(
                    TerminalSeparatorType.FULLY_COMPLETE
                ) { before, after ->
                    val sendAt = after?.sendAt
                    // A header is produced when after has a sendAt that is not equal to before's.
                    // At the top of the list before is null, so the first item with a non-null
                    // sendAt gets one, and at the end after is null, so no trailing header is
                    // added. For example, sendAt values A, A, B give header, A, A, header, B.
                    if (sendAt != null && sendAt != before?.sendAt) {
                        UiNotificationItem.DateSeparator(dateItemMapper.map(sendAt))
                    } else {
                        null
                    }
                }
            }
            .cachedIn(viewModelScope).onEach {
                // cachedIn keeps the transformed pages in viewModelScope, and each PagingData it
                // yields replaces the current value of the state flow.
                pagingStateFlow.emit(it)
            }.launchIn(viewModelScope)
    }

    fun handleViewEvent(viewEvent: NotificationHistoryEvent) {
        when (viewEvent) {
            is NotificationHistoryEvent.DeepLinkClick -> {
                // Without an available deep link no analytics event is sent; the user only sees
                // the deep link error message.
                if (viewEvent.isDeepLinkAvailable) {
                    amplitudeAnalyticsEventHandler.trackNotificationOpen(viewEvent.type)
                    deepLinkActions.openDeepLink(viewEvent.deeplink)
                } else {
                    router.showErrorMessage(NotificationHistoryV2Strings.notificationhistory_v2_deeplink_error)
                }
            }

            NotificationHistoryEvent.RefreshRequest -> {
                // isRefreshing is set before paging restarts so the PagingItemUpdate that follows
                // can tell a user refresh from an ordinary load.
                updateState {
                    copy(isRefreshing = true)
                }
                refreshPagingData()
            }

            is NotificationHistoryEvent.PagingItemUpdate -> {
                val isNeedShowEmpty = viewEvent.itemCount == 0
                // The error message appears only while a refresh is in progress, the list is not
                // empty and the load failed. For example, itemCount 0 with an Error shows the
                // placeholder but no message. In every case refreshing ends, and the placeholder
                // is visible exactly when the count is zero.
                val needShowLoadStateError = !isNeedShowEmpty
                        && viewEvent.loadState is LoadState.Error
                        && stateData.isRefreshing
                if (needShowLoadStateError) {
                    router.showErrorMessage(NotificationHistoryV2Strings.notificationhistory_v2_refresh_error)
                }
                updateState {
                    copy(
                        isPlaceholderImageVisible = isNeedShowEmpty,
                        isRefreshing = false
                    )
                }
            }

            NotificationHistoryEvent.OpenScreenEvent -> amplitudeAnalyticsEventHandler.trackScreenOpen()
        }
    }

    override fun onCleared() {
        // The holder's component is cleared when the view model is destroyed, before the base
        // class cleanup runs.
        NotificationHistoryV2Holder.component = null
        super.onCleared()
    }

    override fun perform(event: CoreViewEvent) {
        // Every event sent here must be a NotificationHistoryEvent; any other CoreViewEvent fails
        // the cast with a ClassCastException.
        handleViewEvent(event as NotificationHistoryEvent)
    }
}
