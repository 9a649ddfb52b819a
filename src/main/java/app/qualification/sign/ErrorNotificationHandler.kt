/*
 * Shows a top notification for a qualification error command. It first clears every existing
 * notification so only the new error is visible. It then shows the command's message, with custom
 * colors built from the injected defaults. Any other kind of ViewCommand matches no branch and
 * does nothing.
 */
package app.qualification.sign

import app.command.DefaultNotificationColors
import app.notifications.core.showTopNotification
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.valratra.presentation.model.files.QualificationCommand

class ErrorNotificationHandler(
    private val command: ViewCommand,
    private val interactor: NotificationInteractor,
    private val color: DefaultNotificationColors
) {

    fun handle() {
        when (command) {
            is QualificationCommand.ErrorNotification -> {
                interactor.clearAll()
                interactor.showTopNotification(
                    message = command.message,
                    colors = TopNotification.Colors.Custom(color)
                )
            }
        }
    }

}
