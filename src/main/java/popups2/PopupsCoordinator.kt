/*
 * Picks at most one popup to show per pass. A pass starts on construction and again on every
 * handlePopups call. Each pass sorts the presenters with KindComparator, checks them in that order
 * against the current tab and stops at the first one shown. It then records DONE_POPUP_SHOWED, or
 * DONE_NO_POPUP if none was shown.
 */
package popups2

import app.welvitro.mapper.KindComparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.popup.MainTab
import app.popup.PopupState
import popup.Tab
import popups.PopupPresenter
import popups.PopupShowOn
import ru.telvoro.popups.domain.PopupShowingStateHolder
import ru.telvoro.popups.presentation.PopupsHandler

internal class PopupsCoordinator(
    private val scope: CoroutineScope,
    private val currentTabFlow: Flow<Tab>,
    private val popups: Set<@JvmSuppressWildcards PopupPresenter>,
    private val popupShowingStateHolder: PopupShowingStateHolder,
    isDisabled: Boolean
) : PopupsHandler {

    /**
     * Read again for each presenter during a pass, so a change takes effect mid-pass. When false,
     * only cancelable presenters are skipped.
     */
    var isEnabled: Boolean = !isDisabled

    init {
        scope.launch { popupsLoop() }
    }

    /**
     * A thrown exception counts as not shown. The condition lambda is handed to the presenter
     * unchanged.
     */
    private suspend fun showPopup(popup: PopupPresenter, function: () -> Boolean): Boolean {
        val isShown = runCatching {
            popup.checkShowAllowed(function)
        }.getOrDefault(false)
        if (isShown) {
            popupShowingStateHolder.setState(PopupState.DONE_POPUP_SHOWED)
            return true
        }
        return false
    }

    private suspend fun CoroutineScope.popupsLoop() {
        // Suspends until the flow emits a first tab. tab.value then yields the latest tab at each
        // check.
        val tab = currentTabFlow.stateIn(this)
        popups
            .sortedWith(KindComparator())
            .forEach {
                // return@forEach skips only this presenter and continues with the next.
                if (it.isCancelable && !isEnabled) return@forEach
                when (it.showOn) {
                    // The main tab is checked here and again through the lambda given to the
                    // presenter.
                    PopupShowOn.AtMainScreen -> if (tab.value is MainTab) {
                        if (showPopup(it) {
                                tab.value is MainTab
                            }) {
                            // Returning ends the whole pass, so DONE_NO_POPUP is not recorded.
                            return
                        }
                    }

                    PopupShowOn.CurrentScreen, PopupShowOn.AtGlobalScreen -> if (showPopup(it) {
                            tab.value != null
                        }) {
                        return
                    }

                    else -> {}
                }
            }
        // Reached only when no presenter reported being shown.
        popupShowingStateHolder.setState(PopupState.DONE_NO_POPUP)
    }

    /**
     * Launches a new pass each call without cancelling an earlier one still running.
     */
    override fun handlePopups() {
        scope.launch { popupsLoop() }
    }
}
