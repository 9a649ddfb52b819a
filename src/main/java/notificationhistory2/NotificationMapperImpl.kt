/*
 * Converts one notification DTO into a domain entity, choosing a deep link and checking it against
 * the app build.
 */
package notificationhistory2

import ru.telvoro.notificationhistoryv2.BuildConfigActions
import ru.telvoro.notificationhistoryv2.DeepLinkActions
import ru.telvoro.notificationhistoryv2.data.mapper.NotificationMapper
import ru.telvoro.notificationhistoryv2.data.network.dto.NotificationHistoryDto
import ru.telvoro.notificationhistoryv2.domain.entity.NotificationHistoryEntity

class NotificationMapperImpl(
    private val deepLinkActions: DeepLinkActions,
    private val buildConfigActions: BuildConfigActions
) : NotificationMapper {

    override fun map(from: NotificationHistoryDto.NotificationDto): NotificationHistoryEntity.NotificationEntity {

        // Prefers the first deep link whose version range contains the current build; otherwise
        // falls back to the first link even if unsupported. The result is null when params or the
        // list is null or empty.
        val deepLink = from.params?.deeplink?.find { isDeepLinkSupported(it) } ?: from.params?.deeplink?.firstOrNull()

        // The URL is kept only if the platform reports it can open it; this check does not affect
        // isDeepLinkAvailable, which depends on the version range alone.
        val deepLinkUrl = deepLink?.url?.takeIf { deepLinkActions.canOpenDeepLink(it) }

        return NotificationHistoryEntity.NotificationEntity(
            id = from.id,
            sendAt = from.sendAt,
            title = from.title,
            body = from.body,
            deepLinkUrl = deepLinkUrl,
            isDeepLinkAvailable = isDeepLinkSupported(deepLink),
            type = when(from.type) {
                NotificationHistoryDto.NotificationType.SERVICE -> NotificationHistoryEntity.NotificationType.SERVICE
                NotificationHistoryDto.NotificationType.MARKETING -> NotificationHistoryEntity.NotificationType.MARKETING
                NotificationHistoryDto.NotificationType.TRANSACTION -> NotificationHistoryEntity.NotificationType.TRANSACTION
                NotificationHistoryDto.NotificationType.UNKNOWN ->  NotificationHistoryEntity.NotificationType.UNKNOWN
            },
            displayed = from.displayed
        )
    }

    /**
     * Both bounds are inclusive. For example min 100 with no max accepts versionCode 120 and
     * rejects 90.
     */
    private fun isDeepLinkSupported(deepLink: NotificationHistoryDto.DeepLinkDto?): Boolean {
        if (deepLink == null) return false
        // Без ограничения версии диплинк подходит любой сборке
        val minVersion = deepLink.version?.min ?: 0
        val maxVersion = deepLink.version?.max ?: Int.MAX_VALUE
        val versionCode = buildConfigActions.versionCode
        return minVersion <= versionCode && versionCode <= maxVersion
    }

}
