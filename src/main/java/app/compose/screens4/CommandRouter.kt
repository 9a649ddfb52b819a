/*
 * Routes one argument to a coroutine launched in scope, chosen by kind. Kind 0 casts it to a
 * ViewCommand and launches a BackgroundTask carrying the command, commandSink and key; any other
 * kind launches ShowSnackbarAction with commandSink and key.
 */
package app.compose.screens4

import app.compose7.RequestGate
import app.coroutines12.CoroutineLauncher
import app.geolocation.PointSelectionEvents
import app.tasks.BackgroundTask
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.carddeliveryv2.presentation.event.PointSelectionComposeViewEvent
import ru.telvoro.core.mvvm.command.ViewCommand

class CommandRouter(
    private val scope: CoroutineScope,
    private val commandSink: RequestGate,
    private val key: String,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val command: ViewCommand = p1 as ViewCommand
                CoroutineLauncher.launch(scope, null, null, BackgroundTask(command, commandSink, key, null, 4), 3)
                return Unit
            }
            else -> {
                val action: PointSelectionComposeViewEvent = p1 as PointSelectionComposeViewEvent
                // Only PointSelectionEvents.INSTANCE is accepted; any other event throws
                // NoWhenBranchMatchedException before a coroutine starts.
                if (action != PointSelectionEvents.INSTANCE) throw NoWhenBranchMatchedException()
                CoroutineLauncher.launch(scope, null, null, ShowSnackbarAction(commandSink, key, null, 2), 3)
                return Unit
            }
        }
    }
}
