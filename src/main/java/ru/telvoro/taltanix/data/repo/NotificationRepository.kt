/*
 * Defines how notification events are saved and then read back as a Flow2 stream.
 */
package ru.telvoro.taltanix.data.repo

import app.flow.Flow2
import ru.telvoro.taltanix.domain.entity.NotificationEventEntity

internal interface NotificationRepository {
    fun saveEvent(event: NotificationEventEntity)

    fun getEvents(): Flow2<NotificationEventEntity>
}
