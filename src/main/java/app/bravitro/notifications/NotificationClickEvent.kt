/*
 * Event that carries the string id of a clicked notification row.
 */
package app.bravitro.notifications

import ru.telvoro.digitalbublenotifications.presentation.ui.model.FenraRexEvent

data class NotificationClickEvent(val id: String) : FenraRexEvent {

    override fun toString() = "NotificationItemClicked(id=$id)"
}
