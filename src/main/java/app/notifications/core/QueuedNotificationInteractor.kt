/*
 * Routes each notification to a queue by its type. TopNotification goes to TOP, Snackbar goes to
 * BOTTOM, a Banner goes to its own position, and None is dropped. One NotificationQueueImpl is
 * created for each Position entry when the interactor is constructed.
 */
package app.notifications.core

import app.dismissal.InteractionChannelManager
import app.notification.queue.NotificationQueueImpl
import kotlinx.coroutines.flow.Flow
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Banner
import ru.telvoro.notification.domain.entity.None
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.Snackbar
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.notification.domain.queue.NotificationQueue

class QueuedNotificationInteractor : NotificationInteractor {

    val interactionManager = InteractionChannelManager()

    val queues = Notification.Position.entries.associateWith { NotificationQueueImpl() }

    override fun show(notification: Notification): Long {
        val position = when (notification) {
            is TopNotification -> Notification.Position.TOP
            is Snackbar -> Notification.Position.BOTTOM
            is Banner -> notification.position
            is None -> null
        }
        // The returned id is the notification's own id when it is queued and None.id when it is
        // dropped. For example, a Banner whose position is BOTTOM shares the snackbar queue.
        if (position != null) {
            queues[position]?.enqueue(notification)
            return notification.id
        }
        return None.id
    }

    override fun clearAll() {
        queues.values.forEach(NotificationQueue::clear)
    }

    override fun dismiss(id: Long) {
        // The id does not say which queue holds the notification, so removeById is called on every
        // queue.
        queues.values.forEach { it.removeById(id) }
    }

    override fun setPosition(position: Notification.Position) {
        // This only empties the queue for the given position. It does not move anything or change
        // where later notifications go.
        queues[position]?.clear()
    }

    override fun notifications(): Flow<Notification.Interaction> {
        return interactionManager.interactions
    }

}
