package ru.telvoro.notification

import app.notifications.core.NotificationInteractorHolder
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
     * Extensions are also declared on the companion itself.
     */
    companion object {
        /**
         * The process-wide interactor: every overlay reads its queues.
         */
        @JvmField
        val defaults: NotificationInteractor = NotificationInteractorHolder
    }
}
