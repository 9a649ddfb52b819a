/*
 * Turns the way a notification's snackbar ended into an interaction report. A dismissed snackbar
 * is sent as DISMISS and a performed action as ACTION. Both are keyed by the notification's id and
 * passed to handleInteraction on the receiving manager.
 */
package app.dismissal

import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.interaction.InteractionManager
import alrazo.snackbar.DeleteResult

internal fun InteractionManager.sendInteraction(
    result: DeleteResult,
    notification: Notification,
) = when (result) {
    DeleteResult.Dismissed -> handleInteraction(
        Notification.Interaction(
            notification.id,
            Notification.Interaction.Type.DISMISS
        )
    )
    DeleteResult.ActionPerformed -> handleInteraction(
        Notification.Interaction(
            notification.id,
            Notification.Interaction.Type.ACTION
        )
    )
}
