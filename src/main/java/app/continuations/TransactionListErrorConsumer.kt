/*
 * Handles transaction-list errors by tag: two tags log the error, record it to crashlytics wrapped
 * as a page error and switch state through a reducer, and any other tag only shows an error
 * message via the router.
 */
package app.continuations

import app.logging2.LoggerHolder
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.dorlevan.infrastructure.exception.TransactionHistoryPageErrorException

// The tag selects which of the view model's error handlers this instance runs.
class TransactionListErrorConsumer(private val viewModel: TransactionListViewModel, private val tag: Int) : ConsumerForAll {

    override fun consume(cause: RmException) {
        when (this.tag) {
            0 -> {
                LoggerHolder.logError()
                val logger = viewModel.crashlytics
                logger.record(TransactionHistoryPageErrorException(cause))
                // Tag 0 maps to reducer tag 1, the full-screen error, while tag 1 below maps to
                // reducer tag 0, the paging error item.
                viewModel.updateState(TransactionListStateReducer(viewModel, 1))
            }
            1 -> {
                LoggerHolder.logError()
                val logger = viewModel.crashlytics
                logger.record(TransactionHistoryPageErrorException(cause))
                viewModel.updateState(TransactionListStateReducer(viewModel, 0))
            }
            else -> {
                val router = viewModel.router
                router.showError(app.transactionhistory.R.string.transactiondetails_v3_repeat_operation_error_message)
            }
        }
    }
}
