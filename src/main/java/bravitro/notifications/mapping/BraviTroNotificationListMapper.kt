/*
 * Maps a notification list DTO to a NotificationsEntity by running each message through the
 * injected BraviTroMessageMapper, so the message order is kept. An empty messages list yields an
 * entity with empty content.
 */
package bravitro.notifications.mapping

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.digitalbublenotifications.data.network.dto.BraviTroNotificationListDto
import ru.telvoro.digitalbublenotifications.domain.entity.NotificationsEntity

class BraviTroNotificationListMapper(
    val messageMapper: BraviTroMessageMapper
) : CoreMapper<BraviTroNotificationListDto, NotificationsEntity> {

    fun toEntity(from: BraviTroNotificationListDto): NotificationsEntity {
        return NotificationsEntity(
            content = from.messages.map { messageMapper.toEntity(it) }
        )
    }

    override fun map(from: BraviTroNotificationListDto): NotificationsEntity {
        return toEntity(from)
    }
}
