/*
 * Turns any RmException into a CertificateViewModel state picked by the integer type given at
 * construction, without reading the exception itself.
 */
package certificate.viewmodel

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class ErrorConsumer(
    private val viewModel: CertificateViewModel,
    private val type: Int
) :
    ConsumerForAll {
    override fun consume(exception: RmException) {
        // Type 0 sets full, type 1 sets isLoading, and every other value, for example 2 or -1,
        // sets isError. Each branch clears the other two flags.
        when (type) {
            FULL -> {
                viewModel.updateState { it.copy(isError = false, isLoading = false, full = true) }
            }
            LOADING_INFO -> {
                viewModel.updateState { it.copy(isError = false, isLoading = true, full = false) }
            }
            else -> {
                viewModel.updateState { it.copy(isError = true, isLoading = false, full = false) }
            }
        }
    }

    companion object {
        private const val FULL = 0
        private const val LOADING_INFO = 1
    }
}
