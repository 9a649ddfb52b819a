/*
 * Shows an RmException to the user as a top error notification and records it to Crashlytics; the
 * exception's own description is used only for an ErrorDescriptionException that is not a
 * DefaultBackendException.
 */
package app.error

import app.notifications.core.showErrorTop
import ru.telvoro.authentication.infrastructure.exception.common.DefaultBackendException
import ru.telvoro.authentication.infrastructure.exception.common.ErrorDescriptionException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.notification.NotificationInteractor

public fun RmException.handleError(
    defaultErrorMessageText: String,
    crashlytics: Crashlytics,
) {
    val notificationInteractor = NotificationInteractor.defaults
    val uiMessage = if (this is ErrorDescriptionException && this !is DefaultBackendException) {
        description.ifBlank { defaultErrorMessageText }
    } else {
        defaultErrorMessageText
    }
    // Both steps always run in this order, so every handled exception is both shown and recorded.
    notificationInteractor.showErrorTop(uiMessage)
    crashlytics.recordException(this)
}
