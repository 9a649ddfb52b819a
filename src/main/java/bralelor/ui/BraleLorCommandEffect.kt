/*
 * Turns a BraleLorCommand into a timed message through TimedRequests. It also writes to the
 * caller-owned isError flag whether that message reported a failure or a success, so the caller
 * can read the outcome through the shared Ref.
 */
package bralelor.ui

import android.content.Context
import app.command.TimedRequests
import app.transfer.resources.BraleLorStringIds
import kotlin.jvm.internal.Ref
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorCommand

// isError records whether the last handled command reported a failure
suspend fun braleLorCommandEffect(
    command: BraleLorCommand,
    isError: Ref.BooleanRef,
    timedRequests: TimedRequests,
    context: Context
) {
    when (command) {
        is BraleLorCommand.ShowErrorMessage -> {
            // The flag is updated before the suspending request starts, so it already holds the
            // new value while the message is shown.
            isError.element = true
            timedRequests.requestWithTimeout(
                message = context.getString(
                    command.messageRes ?: BraleLorStringIds.bralelor_error_set_settings
                ),
            )
        }
        BraleLorCommand.ShowSuccessMessage -> {
            isError.element = false
            timedRequests.requestWithTimeout(
                message = context.getString(BraleLorStringIds.bralelor_save_settings),
            )
        }
    }
}
