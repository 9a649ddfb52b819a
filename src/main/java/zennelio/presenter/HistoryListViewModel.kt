/*
 * Drives a history list screen. On creation it tracks the screen, sets an empty-filter loading
 * state and starts the initial load. View events then page, reload, switch filters, retry, send
 * analytics or open an operation's details in a bottom sheet. The loadJob field is shared by
 * reloads and next-page loads: a reload cancels it, and paging is skipped while it is active.
 */
package zennelio.presenter

import app.adapters.DelegatingAdapter
import app.bundle.bundleOf
import app.compose7.SyneRenController
import app.dispatch4.MultiRoleHolder
import zennelio.bridge.DimenResources
import zennelio.wiring.ZenneLioRouter
import kotlinx.coroutines.Job
import ru.telvoro.elrarix.domain.entity.HistoryFilter
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.zennelio.ConfigActions
import ru.telvoro.zennelio.MessagesActions
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType
import ru.telvoro.zennelio.infrastructure.analytics.ZenneLioAmplitudeAnalytics
import ru.telvoro.zennelio.infrastructure.preferences.HistoryListFilterPreferences
import ru.telvoro.zennelio.presentation.model.list.HistoryFilterState
import ru.telvoro.zennelio.presentation.model.list.HistoryListEvent
import ru.telvoro.zennelio.presentation.model.list.HistoryListState
import ru.telvoro.zennelio.presentation.model.list.HistoryState
import ru.telvoro.zennelio.presentation.ui.fragment.HistoryDetailsV2Fragment
import ru.telvoro.zennelio.presentation.ui.fragment.CylaFenHistoryDetailsFragment
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.view.BottomDialogParams

class HistoryListViewModel(
    screenName: String?,
    val filter: HistoryFilter?,
    val securityId: SecurityId?,
    val interactor: DelegatingAdapter,
    val historyMapper: SyneRenController,
    val brokerAmplitudeAnalytics: ZenneLioAmplitudeAnalytics,
    val router: ZenneLioRouter,
    val messagesActions: MessagesActions,
    val filterPreferences: HistoryListFilterPreferences,
    val filterModelMapper: MultiRoleHolder,
    val configActions: ConfigActions,
) : BaseViewModel<HistoryState, HistoryListEvent>() {

  /**
   * Holds the latest reload or next-page job; the initial load is not stored here, so reloadList
   * cannot cancel it.
   */
  private var loadJob: Job? = null

  init {
    brokerAmplitudeAnalytics.trackScreen(screenName = screenName)
    loadInitial()
  }

  /**
   * Resets both filters and list before launching; failures go to handleLoadInitialException
   * rather than the reload handler.
   */
  private fun loadInitial() {
    updateState(
        HistoryState(
            filtersState = HistoryFilterState.Empty,
            listState = HistoryListState.Loading,
        )
    )
    launchCoroutine(
        onException = { handleLoadInitialException() },
        block = LoadMessagesCoroutine(viewModel = this),
    )
  }

  fun reloadList() {
    // Stops any earlier reload or page load still running before the new one starts.
    loadJob?.cancel()
    updateState { it.copy(listState = HistoryListState.Loading) }
    loadJob = launchCoroutine(
        onException = { handleReloadPageException() },
        block = LoadHistoryPageCoroutine(viewModel = this)
    )
  }

  override fun perform(viewEvent: HistoryListEvent) {
    when (viewEvent) {
      is HistoryListEvent.ClickOnHistoryItem -> {
        with(viewEvent.params) {
          val type = operationHistoryDto.operationType
          // Operations of Unknown type open no details at all.
          if (type != OperationHistoryType.Unknown) {
            // isDetailsV2 picks the fragment; only the other branch reports trackDetailsShown,
            // always with a null item id.
            val fragment = if (type.isDetailsV2) {
              HistoryDetailsV2Fragment().apply {
                // this@with is viewEvent.params, handed to the fragment under the "params" key.
                arguments = bundleOf("params" to this@with)
              }
            } else {
              router.amplitudeAnalytics.trackDetailsShown(type = type, itemId = null)
              CylaFenHistoryDetailsFragment().apply {
                arguments = bundleOf("params" to this@with)
              }
            }

            router.navigator.showBottomSheet(
                fragment = fragment,
                bottomDialogParams = BottomDialogParams(
                    enableContentWrap = true,
                    peekHeightPx = router.context.resources.getDimensionPixelOffset(
                        DimenResources.zennelio_details_peek_height
                    ),
                    state = 4,
                    cancellableOnTouchOutside = true,
                ),
            )
          }
        }
      }

      is HistoryListEvent.GetNextList -> {
        // Paging is ignored unless the list is already showing content.
        val listState = (stateData.listState as? HistoryListState.Content) ?: return
        // A null nextPageDate means there is no further page, and an active reload or page job
        // blocks a second concurrent request.
        if (listState.nextPageDate != null && loadJob?.isActive != true) {
          loadJob = launchCoroutine(
              onException = { handleGetNextException() },
              block = LoadNextPageCoroutine(viewModel = this, listState = listState),
          )
        }
      }

      is HistoryListEvent.OnScreenVisible -> {
        brokerAmplitudeAnalytics.trackListOpened()
      }

      is HistoryListEvent.OnScreenHide -> {
        val filtersState = stateData.filtersState as? HistoryFilterState.Filter
        brokerAmplitudeAnalytics.trackFilterApplied(
            filter = filtersState?.selectedFilter.takeIf {
              stateData.listState is HistoryListState.Content
            }
        )
      }

      is HistoryListEvent.Retry -> {
        // No messages yet means nothing has loaded, so retry repeats the full initial load instead
        // of only reloading the list.
        val isInitial = stateData.messages.isEmpty()
        if (isInitial) {
          loadInitial()
        } else {
          reloadList()
        }
      }

      is HistoryListEvent.SelectFilter -> {
        // The new index is stored first so the reload that follows, which also cancels any running
        // page load, uses it.
        updateState(stateReducer = { it.copy(selectedFilterIndex = viewEvent.filterIndex) })
        reloadList()
      }
    }
  }
}
