package app.async.work

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * Shows an error and resets the operations state.
 */
internal class ErrorConsumer(
    private val viewModel: OperationsCheckViewModel
) : ConsumerForAll {

    /**
     * Shows the generic error, then resets to not blocked with the fraud secondary button, since
     * both flags are false.
     */
    override fun consume(e: RmException) {
        with(viewModel) {
            router.showGenericError()
            updateOperationsState(blocked = false, unblocked = false)
        }
    }
}

/**
 * Shows an error and leaves the screen when the initial load fails.
 */
internal class LoadErrorConsumer(
    private val viewModel: OperationsCheckViewModel
) : ConsumerForAll {

    /**
     * On initial load failure there is no loaded state to reset, so the screen returns to start.
     */
    override fun consume(e: RmException) {
        with(viewModel.router) {
            showGenericError()
            openStart()
        }
    }
}
