/*
 * Turns a failure into a UI reaction chosen by the integer branch fixed at construction: branch 0
 * routes by exception type, and the other branches combine state reductions, flow restarts and
 * error display in set orders. The class keeps no state; every effect goes through the view
 * model's router, updateState and showError.
 */
package cashorder.atm

import cashorder2.StringIds
import reducer.StateReducer
import ru.telvoro.cashorder.infrastructure.exception.LimitOrderException
import ru.telvoro.cashorder.infrastructure.exception.TitleWithSubtitleOrderException
import ru.telvoro.cashorder.infrastructure.exception.WithMessageException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class CashOrderErrorConsumer(
    private val viewModel: CashOrderAtmViewModel,
    private val branch: Int,
) : ConsumerForAll {
    override fun consume(exception: RmException) {
        // Only 0 to 5 have their own cases; any other value, negative ones included, takes the
        // else case.
        when(branch) {
            0 -> {
                viewModel.router.run {
                    // The first matching type wins, so a subtype check must stay above its
                    // supertype's.
                    when (exception) {
                        is LimitOrderException -> finishFlow()
                        is TitleWithSubtitleOrderException -> openScreenWithArgs(exception.title, exception.subtitle)
                        is WithMessageException -> openScreen(exception.message)
                        else -> openScreen(viewModel.resourceManager.getString(StringIds.cashorder_error_message))
                    }
                }
                // Runs after routing for every exception type, finishFlow included.
                viewModel.updateState(StateReducer(11))
            }
            1 -> {
                viewModel.updateState(StateReducer(13))
                viewModel.showError(StringIds.cashorder_error_message, exception)
            }
            2 -> {
                viewModel.updateState(StateReducer(10))
            }
            3 -> {
                viewModel.router.restartFlow()
                viewModel.showError(StringIds.cashorder_error_message, exception)
            }
            4 -> {
                viewModel.showError(StringIds.cashorder_error_message, exception)
                viewModel.updateState(StateReducer(8))
            }
            5 -> {
                // Only branch 5 uses the no-response text, and it leaves state unchanged.
                viewModel.showError(StringIds.cashorder_cards_no_response, exception)
            }
            else -> {
                viewModel.updateState(StateReducer(6))
                viewModel.router.restartFlow()
                viewModel.showError(StringIds.cashorder_error_message, exception)
            }
        }
    }
}
