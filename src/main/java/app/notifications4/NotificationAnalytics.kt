/*
 * Sends notification-history analytics through the supplied AnalyticsActions: a click event tagged
 * by notification type, and a view event with no parameters.
 */
package app.notifications4

import ru.telvoro.notificationhistoryv2.AnalyticsActions
import ru.telvoro.notificationhistoryv2.domain.entity.NotificationHistoryEntity
import ru.telvoro.notificationhistoryv2.infrastructure.analytics.AmplitudeAnalyticsEventHandler

class NotificationAnalytics(
    val analyticsActions: AnalyticsActions,
) : AmplitudeAnalyticsEventHandler {

    /**
     * Maps each NotificationType to one "click_type" value, and UNKNOWN gets the plain "deeplink",
     * so an untyped notification is still counted as a click.
     */
    override fun trackNotificationOpen(type: NotificationHistoryEntity.NotificationType) {
        analyticsActions.trackEvent(
            eventName = "Notifications_Click",
            eventParams = mapOf(
                "click_type" to when (type) {
                    // The when is an expression inside mapOf, so it must cover every type. For
                    // example, TRANSACTION sends click_type = "trx_deeplink", and a new type will
                    // not compile until it gets a branch here.
                    NotificationHistoryEntity.NotificationType.MARKETING -> "adv_deeplink"
                    NotificationHistoryEntity.NotificationType.TRANSACTION -> "trx_deeplink"
                    NotificationHistoryEntity.NotificationType.SERVICE -> "srv_deeplink"
                    NotificationHistoryEntity.NotificationType.UNKNOWN -> "deeplink"
                }
            )
        )
    }

    override fun trackScreenOpen() {
        analyticsActions.trackEvent(
            eventName = "Notifications_View",
            eventParams = emptyMap<String, Any>()
        )
    }
}
