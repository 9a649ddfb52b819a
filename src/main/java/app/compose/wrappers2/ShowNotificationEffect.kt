/*
 * Holds a notification command so that MainContent can show its message on the host state from a
 * coroutine.
 */
package app.compose.wrappers2

import notification.NotificationHostState
import ru.telvoro.mainv2.presentation.model.main.MainScreenCommand

/**
 * Эффект запроса показа всплывающего уведомления
 */
internal class ShowNotificationEffect(
    private val snackbarState: NotificationHostState,
    private val command: MainScreenCommand
) {
    suspend operator fun invoke() {
        // Callers pass only ShowNotification commands.
        val command = command as MainScreenCommand.ShowNotification
        snackbarState.show(command.message)
    }
}
