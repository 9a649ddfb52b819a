/*
 * Date label used as a row that splits the notification list by day.
 */
package app.bravitro.notifications

import ru.telvoro.digitalbublenotifications.presentation.ui.model.UiBraviTroNotificationItem

data class DateSeparatorItem(val date: String) : UiBraviTroNotificationItem {

    override fun toString() = "DateSeparator(date=$date)"
}
