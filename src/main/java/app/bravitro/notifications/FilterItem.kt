/*
 * Filter row in the notification list that holds only its label text.
 */
package app.bravitro.notifications

import ru.telvoro.digitalbublenotifications.presentation.ui.model.UiBraviTroNotificationItem

data class FilterItem(val text: String) : UiBraviTroNotificationItem
