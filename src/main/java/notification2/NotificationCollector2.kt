/*
 * Handles each queued notification according to its kind. None dismisses whatever is currently
 * shown. A TopNotification, or a Banner positioned at the top, is shown through the snackBar
 * provider, and the resulting close cause is reported to InteractionManager. The item is then
 * removed from the queue by id. Any other notification, including banners at other positions, is
 * ignored and left in the queue.
 */
package notification2

import app.dismissal.sendInteraction
import app.notification.ui.CheckupContentRenderer
import app.notification.ui.showBanner
import app.notification.ui.showTopNotification
import graphics.LinearPainter
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.notification.domain.entity.Banner
import ru.telvoro.notification.domain.entity.None
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.notification.domain.interaction.InteractionManager
import ru.telvoro.notification.domain.queue.NotificationQueue
import ru.telvoro.notification.presentation.ui.compose.internal.data.BaseNotificationData

/**
 * Коллектор очереди уведомлений
 */
internal class NotificationCollector2(
    private val snackBarProvider: CheckupContentRenderer,
    private val topNotificationMapper: LinearPainter,
    private val topNotificationRenderer: LinearPainter,
    private val bannerMapper: LinearPainter,
    private val bannerRenderer: LinearPainter,
    private val interactionManager: InteractionManager,
    private val notificationQueue: NotificationQueue
): FlowCollector<Notification> {

    /**
     * emit delegates straight to handleNotification, so each value is fully handled, including
     * waiting for its close cause, before the collector returns to the flow.
     */
    override suspend fun emit(value: Notification) = handleNotification(value)

    /**
     * Показывает уведомление и после его закрытия удаляет его из очереди
     */
    suspend fun handleNotification(notification: Notification) {
        when (notification) {
            is None -> {
                (snackBarProvider.current as BaseNotificationData?)
                    ?.dismiss()
                Unit
            } // Удаление текущего snackBar
            is TopNotification -> {
                // The queue entry is removed only after sendInteraction, so the queue advances
                // once the close cause has been reported.
                val deletionCause = snackBarProvider.showTopNotification(notification, topNotificationMapper, topNotificationRenderer, bannerMapper, bannerRenderer)
                interactionManager.sendInteraction(deletionCause, notification)
                notificationQueue.removeById(notification.id)
            }
            is Banner -> {
                // Banners with any non-TOP position are neither shown nor removed, and they remain
                // in the queue.
                if (notification.position == Notification.Position.TOP) {
                    val deletionCause = snackBarProvider.showBanner(notification)
                    interactionManager.sendInteraction(deletionCause, notification)
                    notificationQueue.removeById(notification.id)
                }
            }
            else -> Unit
        }
    }
}
