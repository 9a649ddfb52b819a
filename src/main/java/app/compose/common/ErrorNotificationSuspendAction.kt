/*
 * Shows an error command as a top notification with custom colors, after clearing the
 * notifications already shown; any other command is ignored.
 */
package app.compose.common

import app.command.DefaultNotificationColors
import app.notifications.core.showTopNotification
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.valratra.presentation.model.files.QualificationCommand

class ErrorNotificationSuspendAction(
    val command: ViewCommand,
    val interactor: NotificationInteractor,
    val handler: DefaultNotificationColors,
) {

    suspend operator fun invoke() {
        if (command is QualificationCommand.ErrorNotification) {
            // Clearing runs before the show call, so earlier notifications are removed before the
            // error one is added.
            interactor.clearAll()
            interactor.showTopNotification(
                message = command.message,
                colors = TopNotification.Colors.Custom(handler),
            )
        }
    }

}
