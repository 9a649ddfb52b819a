/*
 * Handles RmException according to kind. Kind 0 hides the loading indicator and launches a
 * follow-up action for the exception, passing a kind-1 handler for errors it raises. Every other
 * kind opens the error screen.
 */
package bravanix.viewmodel

import app.async2.SuspendActionLambda
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class ErrorHandler(
    private val viewModel: VellaRaViewModel,
    private val kind: Int,
) : ConsumerForAll {
    override fun consume(value: RmException) {
        when (kind) {
            0  -> run {
                viewModel.router.hideLoading()
                viewModel.launchCoroutine(ErrorHandler(viewModel, 1), SuspendActionLambda(value, viewModel, null, 1))
            }
            1  -> viewModel.openErrorScreen()
            else -> viewModel.openErrorScreen()
        }
    }
}
