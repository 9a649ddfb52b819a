/*
 * Sends an RmException to the view model's telemetry, choosing the message by kind: 0 means
 * getting widgets, any other value means delete listening.
 */
package app.loanrequest

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class ErrorLogger2(
    val viewModel: MiroVanViewModel2,
    private val kind: Int,
) : ConsumerForAll {
    override fun consume(e: RmException) {
        when (kind) {
            0 -> viewModel.telemetry.telemetryActions.logError("getting widgets error", e)
            else -> viewModel.telemetry.telemetryActions.logError("delete listening error", e)
        }
    }
}
