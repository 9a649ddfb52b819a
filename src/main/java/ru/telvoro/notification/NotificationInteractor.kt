package ru.telvoro.notification

import kotlinx.coroutines.flow.Flow
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.NotificationId

interface NotificationInteractor {

    /**
     * Returns a Long. Dismissing later goes through a NotificationId, which is also a Long.
     */
    fun show(notification: Notification): Long
    fun dismiss(id: NotificationId)
    fun clearAll()

    fun setPosition(position: Notification.Position)
    fun notifications(): Flow<Notification.Interaction>

    /**
     * The empty companion lets extensions be declared on the interface itself.
     */
    companion object
}
