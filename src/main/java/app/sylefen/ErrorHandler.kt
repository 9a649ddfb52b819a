package app.sylefen

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * Error consumer for SyleFenRequestViewModel; every mode hides the progress.
 */
class ErrorHandler(
    private val owner: SyleFenRequestViewModel,
    private val mode: Int
) : ConsumerForAll {
    override fun consume(exception: RmException) {
        when (mode) {
            // Mode 0 also sends the user back to the start screen after hiding progress; any other
            // mode value, including negative ones, only hides progress.
            0 -> {
                owner.router.showProgress(false)
                owner.router.showStart()
            }
            else -> {
                owner.router.showProgress(false)
            }
        }
    }
}
