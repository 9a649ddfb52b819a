/*
 * Turns an exception from a view-model coroutine into user feedback: branch 0 logs and shows a top
 * error notice with the transfer error text, and any other branch logs and pushes the exception
 * into screen state.
 */
package app.mvvm.store

import app.qualetra.QualeTraStringIds
import app.compose3.SwitchLambda
import app.logging2.LoggerHolder
import app.notifications.core.showErrorTop
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class ErrorConsumer(
    private val viewModel: ValvoRixViewModel,
    private val branch: Int
) : ConsumerForAll {

    override fun consume(e: RmException) {
        // Only the transfer click passes 0; every other launch in the view model passes 1.
        when (branch) {
            0 -> {
                LoggerHolder.logError()
                viewModel.notificationInteractor.showErrorTop(
                    viewModel.resourceManager.getString(QualeTraStringIds.ccinstallmentv2_transfer_error)
                )
            }

            else -> {
                LoggerHolder.logError()
                viewModel.updateState(SwitchLambda(6, viewModel, e))
            }
        }
    }
}
