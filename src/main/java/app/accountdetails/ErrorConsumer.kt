/*
 * Logs each RmException, then updates state by kind: 0 stops the pull-to-refresh flag, and 1 and 2
 * apply ViewModelStateReducer with 3 and 2 respectively.
 */
package app.accountdetails

import logging.Logger
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import statereducers.StateReducer
import viewmodelreducers.ViewModelStateReducer

class ErrorConsumer(
    val viewModel: AccountDetailsViewModel,
    val kind: Int
) : ConsumerForAll {
    override fun consume(error: RmException) {
        Logger.e(error.toString())
        when (kind) {
            0 -> viewModel.updateState {
                copy(pullToRefreshInProgress = false)
            }
            1 -> viewModel.updateState(ViewModelStateReducer(viewModel, 3))
            2 -> viewModel.updateState(ViewModelStateReducer(viewModel, 2))
            else -> {
                viewModel.resultHolder.set(null)
                viewModel.updateState(StateReducer(12))
            }
        }
    }
}
