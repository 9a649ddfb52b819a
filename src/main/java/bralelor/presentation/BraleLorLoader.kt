/*
 * Extension steps for BraleLorViewModel: one reloads settings and then republishes state, the
 * other collects the account flow into an AccountFlowCollector and suspends until that flow
 * completes.
 */
package bralelor.presentation

import kotlinx.coroutines.CoroutineScope

internal suspend fun BraleLorViewModel.loadSettingsThenRefresh() {
    // loadSettings returns a job. When settingsKey is null the function returns without waiting or
    // refreshing; otherwise it waits for loading to finish before the steps below.
    loadSettings().also { if (settingsKey == null) return }.join()
    markContentLoading()
    snapshotSettings()
    // Failures here go to error handler kind 1, which restores settings and posts an error
    // message.
    launchCoroutine(BraleLorErrorHandler(this, 1)) {
        publishState(false)
    }
}

internal suspend fun BraleLorViewModel.collectAccounts(scope: CoroutineScope) {
    accountsActions.accountFlow().collect(AccountFlowCollector(this, scope))
}
