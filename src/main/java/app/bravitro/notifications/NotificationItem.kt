/*
 * One notification row for the list, with a read flag and a calendar date kept apart from a time
 * held as text. It has two identifiers of different types.
 */
package app.bravitro.notifications

import java.time.LocalDate
import ru.telvoro.digitalbublenotifications.presentation.ui.model.UiBraviTroNotificationItem

data class NotificationItem(
    val id: Long,
    val sid: String,
    val title: String,
    val isRead: Boolean,
    val createdAt: LocalDate,
    val time: String,
) : UiBraviTroNotificationItem {

    override fun toString() =
        "Notification(id=$id, sid=$sid, title=$title, isRead=$isRead, createdAt=$createdAt, time=$time)"
}
