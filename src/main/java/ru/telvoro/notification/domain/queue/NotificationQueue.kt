package ru.telvoro.notification.domain.queue

import androidx.compose.runtime.Stable

import app.flow.Flow3

import ru.telvoro.notification.domain.entity.Notification

/**
 * Очередь уведомлений
 */
@Stable
interface NotificationQueue {

    /**
     * Очередь уведомлений
     */
    val queue: Flow3<Notification>

    /**
     * Удалить уведомление из очереди
     * @param notificationId Идентификатор уведомления
     */
    fun removeById(notificationId: Long)

    /**
     * Добавить уведомление в очередь
     */
    fun enqueue(notification: Notification)

    /**
     * Очистить очередь
     */
    fun clear()
}
