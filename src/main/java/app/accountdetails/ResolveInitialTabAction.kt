/*
 * Decides which tab the screen opens on. A forced history or info load action sets the matching
 * entry flag and stops there. Otherwise, unless hasPendingAction is already set, the history
 * lookup selects HISTORY_TAB when history exists and INFO_AND_SETTINGS_TAB when it does not.
 */
package app.accountdetails

import ru.telvoro.businessmodel.brimemex.OnLoadBrimeMexAction
import ru.telvoro.brimemex.presentation.model.AccountDetailsTab

internal class ResolveInitialTabAction(
    private val viewModel: AccountDetailsViewModel,
    private val accountId: Long
) {
    suspend fun run() {
        when (viewModel.onLoadAction) {
            OnLoadBrimeMexAction.FORCE_HISTORY_TAB -> {
                viewModel.updateState { copy(showHistoryTabOnEntry = true) }
                return
            }
            OnLoadBrimeMexAction.FORCE_INFO_TAB -> {
                viewModel.updateState { copy(showInfoTabOnEntry = true) }
                return
            }
            else -> Unit
        }
        // hasPendingAction is set after the first lookup, so later runs skip the lookup and leave
        // the tab unchanged.
        if (viewModel.hasPendingAction) return
        val hasHistory = viewModel.historyInteractor.getHistory(accountId)
        viewModel.hasPendingAction = true
        viewModel.updateState {
            copy(
                accountDetailsTabState = if (hasHistory)
                    AccountDetailsTab.HISTORY_TAB
                else
                    AccountDetailsTab.INFO_AND_SETTINGS_TAB
            )
        }
    }
}
