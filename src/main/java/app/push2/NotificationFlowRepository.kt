/*
 * Passes saved notification events through an in-memory stream with no replay and one spare buffer
 * slot, so collectors see only events saved after they subscribe, and a full buffer drops its
 * oldest event.
 */
package app.push2

import app.flow.b2_2
import app.flow.u_2

import kotlinx.coroutines.channels.BufferOverflow
import ru.telvoro.taltanix.data.repo.NotificationRepository
import ru.telvoro.taltanix.domain.entity.NotificationEventEntity

internal class NotificationFlowRepository : NotificationRepository {

    private val events = u_2.b<NotificationEventEntity>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        defaults = 0,
    )

    override fun saveEvent(notificationEventEntity: NotificationEventEntity) {
        events.tryEmit(notificationEventEntity)
    }

    override fun getEvents(): b2_2<NotificationEventEntity> = u_2.f(events)
}
