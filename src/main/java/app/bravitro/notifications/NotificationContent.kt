/*
 * View state that carries a single notification entity as its content, printed under the Content
 * label.
 */
package app.bravitro.notifications

import ru.telvoro.digitalbublenotifications.presentation.model.BraviTroNotificationEntity

data class NotificationContent(val content: BraviTroNotificationEntity) : ViewStateBase() {

    override fun toString() = "Content(content=$content)"
}
