/*
 * Turns RmException failures from InfoViewModel coroutines into feedback the user can see. Mode 0
 * repeats the coroutine's no-debts message and clears progress. Mode 1, which the reload branch
 * passes, switches to the error state.
 */
package app.sellevel.info

import app.logging2.LoggerHolder
import brarera.integration.R
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

// Mode 0 handles a failed closing of installments, any other mode a failed loading of the screen.
class FailureConsumer(
    val viewModel: InfoViewModel,
    val mode: Int
) : ConsumerForAll {

    override fun consume(e: RmException) {
        when (mode) {
            0 -> {
                // The exception is not passed to the logger.
                LoggerHolder.error()
                val router = viewModel.router
                val resourceManager = viewModel.resourceManager
                router.safetyShowMessage(
                    if (viewModel.configActions.isCash()) resourceManager.getString(R.string.ccactive_installments_unable_to_return)
                    else resourceManager.getString(R.string.ccactive_installments_unable_to_close)
                )
                // This ends in the same progress state as the no-debts path.
                viewModel.setCloseInstallmentProgress(false)
            }
            else -> {
                LoggerHolder.error()
                // The error state replaces whatever state was current.
                viewModel.updateState(StateUpdater(viewModel, 0))
            }
        }
    }
}
