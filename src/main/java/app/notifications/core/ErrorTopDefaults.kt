package app.notifications.core

import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification

/**
 * Alerts users about an error with the default picture: [showErrorTop] without an icon.
 */
fun NotificationInteractor.showErrorTopDefault(message: String) {
    showErrorTop(message)
}

/**
 * [showErrorTop] in the plain-call form, with the interactor passed first, as the view models
 * that hold the interactor call it.
 */
fun showErrorTop(
    notificationInteractor: NotificationInteractor,
    message: String,
    icon: Notification.Picture = Notification.Picture.None,
) {
    notificationInteractor.showErrorTop(message, icon)
}
