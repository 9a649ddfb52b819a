/*
 * Turns each incoming view command into a coroutine launched in the given scope that treats the
 * command as a possible error notification. The kind field picks what that coroutine runs: 0 wraps
 * an ErrorNotificationSuspendAction in a lambda, and any other value passes an
 * ErrorNotificationHandler object directly as the block. Both paths share the same scope,
 * interactor and colors, and call the launcher with null context and start.
 */
package app.compose.common

import app.command.DefaultNotificationColors
import app.coroutines12.CoroutineLauncher
import app.qualification.sign.ErrorNotificationHandler
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.notification.NotificationInteractor

class NotificationCommandHandler(
    val scope: CoroutineScope,
    val interactor: NotificationInteractor,
    val handler: DefaultNotificationColors,
    val kind: Int,
) : (ViewCommand) -> Unit {

    override fun invoke(command: ViewCommand) {
        when (kind) {
            0 -> {
                // A new action is built for each command, so every invocation launches its own
                // coroutine bound to that command.
                CoroutineLauncher.launch(
                    scope = this.scope,
                    context = null,
                    start = null,
                    block = { ErrorNotificationSuspendAction(command, interactor, handler).invoke() },
                    kind = 3,
                )
            }
            else -> {
                // The colors object is handed over as state2, and the last argument stays null.
                CoroutineLauncher.launch(
                    scope = this.scope,
                    context = null,
                    start = null,
                    block = ErrorNotificationHandler(
                        command = command,
                        interactor = interactor,
                        state2 = handler,
                        null,
                    ),
                    kind = 3,
                )
            }
        }
    }
}
