/*
 * Converts a notification history page DTO into its domain entity. Each notification is converted
 * by the injected mapper in list order, and the total element and page counts are copied
 * unchanged.
 */
package notificationhistory2

import ru.telvoro.notificationhistoryv2.data.mapper.NotificationHistoryMapper
import ru.telvoro.notificationhistoryv2.data.mapper.NotificationMapper
import ru.telvoro.notificationhistoryv2.data.network.dto.NotificationHistoryDto
import ru.telvoro.notificationhistoryv2.domain.entity.NotificationHistoryEntity

internal class NotificationHistoryMapperImpl(
    val mapper: NotificationMapper
) : NotificationHistoryMapper {
    override fun map(from: NotificationHistoryDto) = NotificationHistoryEntity(
        content = from.content.map { mapper.map(it) },
        totalElements = from.totalElements,
        totalPages = from.totalPages
    )
}
