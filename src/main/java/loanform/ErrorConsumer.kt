/*
 * Passes each error to the OCR screen view model's handler; in mode 0 it then also finishes the
 * router, any other mode only handles it.
 */
package loanform

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class ErrorConsumer(
    private val viewModel: OcrScreenViewModel,
    private val mode: Int
) : ConsumerForAll {
    override fun consume(e: RmException) {
        when (mode) {
            0 -> {
                viewModel.handleError(e)
                viewModel.router.finish()
            }
            else -> viewModel.handleError(e)
        }
    }
}
