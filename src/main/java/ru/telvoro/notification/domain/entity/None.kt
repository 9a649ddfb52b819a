/*
 * A placeholder notification with id 0L and normal priority and duration.
 */
package ru.telvoro.notification.domain.entity

data object None : Notification {
    override val id: NotificationId = 0L
    override val priority: Notification.Priority = Notification.Priority.Normal
    override val duration: Notification.Duration = Notification.Duration.Default
    /**
     * This is a getter, so each read returns the current time rather than a fixed value.
     */
    override val created: Long get() = System.currentTimeMillis()
}
