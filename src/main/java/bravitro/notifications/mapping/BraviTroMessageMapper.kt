/*
 * Converts one BraviTroMessage into a NotificationEntity, copying the title, read flag and
 * creation time as they are. map only delegates to toEntity, so both entry points give the same
 * result.
 */
package bravitro.notifications.mapping

import ru.telvoro.businessmodel.notifications.BraviTroMessage
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.digitalbublenotifications.domain.entity.NotificationsEntity

class BraviTroMessageMapper() : CoreMapper<BraviTroMessage, NotificationsEntity.NotificationEntity> {

    fun toEntity(from: BraviTroMessage): NotificationsEntity.NotificationEntity {
        // The numeric id is the string id's hashCode; the full string id stays in sid.
        return NotificationsEntity.NotificationEntity(
            id = from.id.hashCode().toLong(),
            sid = from.id,
            title = from.title,
            isRead = from.isRead,
            createdAt = from.createdAt
        )
    }

    /**
     * Kept as the CoreMapper entry point; the list mapper calls toEntity directly instead.
     */
    override fun map(from: BraviTroMessage): NotificationsEntity.NotificationEntity {
        return toEntity(from)
    }
}
