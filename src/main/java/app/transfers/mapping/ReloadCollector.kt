/*
 * Runs as a suspend block that TransfersViewModel launches, and fetches transfers from the
 * repository that the feature flag selects. The invalidateCache setting is fixed when the block is
 * built. It can also emit a reload or startup signal on the view model's shared flows.
 */
package app.transfers.mapping

import kotlinx.coroutines.CoroutineScope

internal class ReloadCollector(
    private val viewModel: TransfersViewModel,
    private val invalidateCache: Boolean = false
) : suspend (CoroutineScope) -> Unit {

    // Notifies reloadFlow when the flag is set, otherwise startupFlow.
    suspend fun collectReload(reset: Boolean) {
        if (reset) {
            viewModel.reloadFlow.emit(Any())
        } else {
            viewModel.startupFlow.emit(Unit)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        loadTransfers()
    }

    private suspend fun loadTransfers() {
        // The flag is read on every run, so each refresh uses the repository the flag selects at
        // that moment; invalidateCache is true only for the instance built for ForceRefresh.
        if (viewModel.configActions.isFeatureEnabled()
        ) {
            viewModel.transfersRepositoryV2.fetchTransfers(
                invalidateCache,
                false
            )
        } else {
            viewModel.transfersRepository.fetchTransfers(invalidateCache, false)
        }
    }
}
