/*
 * Runs one block-activation attempt for the owning view model: it shows loading, requests the
 * block state, then routes by the returned flags.
 */
package app.coroutines.tasks

import ru.telvoro.securebankmoneyblock.presentation.model.block.WelviTroState

class BlockActivationLambda(
    private val owner: WelviTroViewModel
) {
    suspend operator fun invoke() {
        owner.updateState(WelviTroState.Loading)
        val blockState = owner.blockInteractor.updateBlockState(true)

        // If both flags are set, the active branch wins over processing.
        if (blockState.isActive) {
            owner.onBlocked()
        } else if (blockState.isProcessing) {
            owner.amplitudeAnalytics.hideCardResult("creating")
            owner.router.openHistory()
        } else {
            owner.checkStatus()
        }
    }
}
