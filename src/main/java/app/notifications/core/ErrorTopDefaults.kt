package app.notifications.core

import ru.telvoro.notification.NotificationInteractor

/**
 * Alerts users about an error with the default picture: [showErrorTop] without an icon.
 */
fun NotificationInteractor.showErrorTopDefault(message: String) {
    showErrorTop(message)
}
