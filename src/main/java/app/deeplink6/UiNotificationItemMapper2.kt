/*
 * Builds a UI notification item from a notification entity. The deep link URL is turned into a
 * screen key, then into a DeepLinkScreenType, and then into button text through the injected
 * mappers. Types in the hidden set stop that chain, so those items get no button. The title and
 * body are also cleaned, and sendAt is split into a clock time and a date.
 */
package app.deeplink6

import java.time.format.DateTimeFormatter
import java.util.EnumSet
import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType
import ru.telvoro.notificationhistoryv2.domain.entity.NotificationHistoryEntity
import ru.telvoro.notificationhistoryv2.presentation.mapper.DeepLinkToButtonTextMapper
import ru.telvoro.notificationhistoryv2.presentation.mapper.DeepLinkUrlToScreenKeyMapper
import ru.telvoro.notificationhistoryv2.presentation.mapper.UiNotificationItemMapper
import ru.telvoro.notificationhistoryv2.presentation.model.UiNotificationItem

class UiNotificationItemMapper2(
    deepLinkToButtonMapper: DeepLinkToButtonTextMapper,
    deepLinkToScreenKeyMapper: DeepLinkUrlToScreenKeyMapper,
) : UiNotificationItemMapper {

    private val buttonTextMapper = deepLinkToButtonMapper
    private val screenKeyMapper = deepLinkToScreenKeyMapper

    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    /**
     * Screen types listed here never get an action button; UNKNOWN is also null in the button
     * mapper, and the set stops it earlier.
     */
    private val hiddenScreenTypes = EnumSet.of(
        DeepLinkScreenType.UNKNOWN,
        DeepLinkScreenType.NOTIFICATION_HISTORY,
        DeepLinkScreenType.HISTORY_ALL_PAYMENTS_TAB,
        DeepLinkScreenType.HISTORY_RONLINE_PAYMENTS_TAB,
    )

    override fun map(from: NotificationHistoryEntity.NotificationEntity): UiNotificationItem.Notification =
        with(from) {
            // Each step runs only if the one before gave a non-null result, so a null URL, an
            // unmatched screen key or a hidden type leaves actionButtonText null.
            val actionButtonText = deepLinkUrl
                ?.let(screenKeyMapper::map)
                ?.let(DeepLinkScreenType.Companion::byScreenKey)
                ?.let { it.takeUnless(hiddenScreenTypes::contains) }
                ?.let(buttonTextMapper::map)

            // Double quotes are removed from the title and body. In the body, each literal
            // backslash-n pair becomes CRLF, so "a\nb" is shown on two lines.
            UiNotificationItem.Notification(
                id = id,
                time = sendAt.format(timeFormatter),
                sendAt = sendAt.toLocalDate(),
                title = title.replace("\"", ""),
                body = body
                    .replace("\"", "")
                    .replace("\\n", "\r\n"),
                deepLinkUrl = deepLinkUrl,
                deeplinkButton = actionButtonText,
                isDeeplinkAvailable = isDeepLinkAvailable,
                type = type,
                displayed = displayed,
            )
        }
}
