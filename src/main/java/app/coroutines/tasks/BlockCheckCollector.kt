/*
 * Checks whether a block is already active and, if so, resumes at the stage the interactor
 * reports; otherwise it hands off to activation in the given scope.
 */
package app.coroutines.tasks

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.securebankmoneyblock.domain.entity.WelviTroStage
import ru.telvoro.securebankmoneyblock.presentation.model.block.WelviTroState

class BlockCheckCollector(
    private val viewModel: WelviTroViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val interactor = viewModel.blockInteractor
        val checkDto = interactor.updateBlockState(true)
        if (checkDto.isActive) {
            // Loading is shown only on the active path; the inactive path leaves the state as it
            // is.
            viewModel.updateState(WelviTroState.Loading)
            val transactions = interactor.loadReasons()

            when (transactions.stage) {
                // An active block whose stage is UNKNOWN throws IllegalStateException through
                // error().
                WelviTroStage.UNKNOWN -> error("Block is active, but stage is UNKNOWN")
                WelviTroStage.WAITING_FOR_TRANSACTIONS -> viewModel.checkTransactions()
                WelviTroStage.WAITING_FOR_REASON -> viewModel.loadTransactions()
                WelviTroStage.DONE -> viewModel.onBlocked()
            }
        } else {
            viewModel.startActivation(scope)
        }
    }
}
