/*
 * Turns each received view command into a processing job and launches it in the held scope without
 * waiting, so invoke returns before the command is handled. Both result channels are passed to
 * each job.
 */
package app.belnolor

import a2acommands.A2ACommandProcessing
import depositcommands.VelsaVelCommandProcessing
import kotlinx.coroutines.CoroutineScope
import results.ResultChannel
import ru.telvoro.a2a.presentation.ui.viewmodel.a2a.A2AViewCommand
import ru.telvoro.velsavel.presentation.model.VelsaVelViewCommand
import app.coroutines12.CoroutineLauncher

// Starts processing of each received view command in the given scope.
class CommandHandler(
    val scope: CoroutineScope,
    val firstChannel: ResultChannel,
    val secondChannel: ResultChannel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (this.kind) {
            0 -> {
                // Kind 0 expects an A2AViewCommand; the cast throws ClassCastException for any
                // other value, including null.
                val command = o as A2AViewCommand
                val processing = A2ACommandProcessing(command, firstChannel, secondChannel, null, 28)
                CoroutineLauncher.launch(scope, null, null, processing, 3)
            }
            else -> {
                // Any kind other than 0 expects a VelsaVelViewCommand.
                val command = o as VelsaVelViewCommand
                val processing = VelsaVelCommandProcessing(command, firstChannel, secondChannel, null)
                CoroutineLauncher.launch(scope, null, null, processing, 3)
            }
        }
    }
}
