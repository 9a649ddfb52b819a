package app.push2

import app.channels.a_2
import app.flow.b2_2
import app.flow.u_2

import ru.telvoro.taltanix.data.repo.NotificationRepository
import ru.telvoro.taltanix.domain.entity.NotificationEventEntity

/**
 * Holds no state beyond events; saveEvent and getEvents both go through that single instance.
 */
internal class NotificationFlowRepository : NotificationRepository {

    private val events = u_2.b<NotificationEventEntity>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = a_2.DROP_OLDEST,
    )

    override fun saveEvent(notificationEventEntity: NotificationEventEntity) {
        events.e(notificationEventEntity)
    }

    override fun getEvents(): b2_2<NotificationEventEntity> = u_2.f(events)
}
