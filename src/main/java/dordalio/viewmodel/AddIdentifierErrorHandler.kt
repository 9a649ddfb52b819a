/*
 * Turns a failed coroutine's RmException into navigation and state for AddIdentifierViewModel,
 * using that view model's router, resourceManager and updateState. The mode given at construction
 * picks the reaction: 0 for a failed identifier add, and any other value for a failed UIN payment.
 */
package dordalio.viewmodel

import dordalio.R
import dordalio.state.DataState
import app.logging2.LoggerHolder
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.mvvm.ConsumerForAll

class AddIdentifierErrorHandler(
    private val viewModel: AddIdentifierViewModel,
    private val mode: Int
) : ConsumerForAll {
    override fun consume(e: RmException) {
        when (mode) {
            // adding the identifier failed
            0 -> {
                LoggerHolder.finishAll()
                viewModel.apply {
                    router.openIdentifierList(R.string.aai_add_identifier_error_add)
                    updateState(DataState)
                }
                return
            }
            // payment by UIN failed
            else -> {
                LoggerHolder.finishAll()
                // A ServerValidationException with HTTP status 417 gets the accrual-not-found
                // message; any other exception, or a 417 carried by another exception type, gets
                // the generic payment error.
                val title = if ((e as? ServerValidationException)?.statusCode == HTTP_EXPECTATION_FAILED) {
                    R.string.aai_accrual_not_found
                } else {
                    R.string.aai_pay_error
                }
                viewModel.apply {
                    updateState(DataState)
                    router.openWebPage(resourceManager.getString(title))
                }
            }
        }
    }

    private companion object {
        const val HTTP_EXPECTATION_FAILED = 417
    }
}
