/*
 * Keeps up to three pending notifications, ordered by priority value and then by creation time,
 * and publishes the current head as a state flow. When nothing is pending, the None placeholder is
 * queued and published, so collectors always have a value.
 */
package app.notification.queue

import app.flow.Flow3
import app.flow.FlowUtils
import java.util.concurrent.PriorityBlockingQueue
import kotlin.comparisons.compareBy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.notification.domain.entity.None
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.queue.NotificationQueue

public class NotificationQueueImpl : NotificationQueue {

    private val notificationQueue: PriorityBlockingQueue<Notification>
    private val headState: MutableStateFlow<Notification>

    init {
        // The lowest priority.value comes first, and ties go to the earlier created. For example,
        // values 1 and 2 put the 1 at the head.
        notificationQueue = PriorityBlockingQueue(4, compareBy({ it.priority.value }, { it.created }))
        headState = MutableStateFlow(None)
    }

    override val queue: Flow3<Notification> = FlowUtils.asReadOnly(headState)

    override fun clear() {
        notificationQueue.clear()
        publishHead()
    }

    override fun removeById(id: Long) {
        notificationQueue.removeIf { it.id == id }
        publishHead()
    }

    override fun enqueue(notification: Notification) {
        val head = notificationQueue.peek()
        if (head == None) {
            notificationQueue.poll()
        }
        // A notification whose id matches the current head is ignored, which leaves the head
        // unchanged. Any other queued entry with the same id is replaced.
        if (head == null || head.id != notification.id) {
            notificationQueue.removeIf { it.id == notification.id }
            notificationQueue.add(notification)
        }
        if (notificationQueue.size > 3) {
            val newQueue = notificationQueue.take(3)
            notificationQueue.clear()
            notificationQueue.addAll(newQueue)
        }
        publishHead()
    }

    private fun publishHead() {
        if (notificationQueue.isEmpty()) {
            notificationQueue.add(None)
        }
        val head = notificationQueue.peek()
        if (head != null) {
            headState.value = head
        }
    }
}
