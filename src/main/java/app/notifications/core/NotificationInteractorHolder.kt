/*
 * A single process-wide object that forwards the interactor calls to one
 * QueuedNotificationInteractor. It also holds the offset store and history store that
 * createNotificationView reads. Because of this, the activity overlay and every dialog overlay
 * render the same queues and share the same state.
 */
package app.notifications.core

import notification.history.NotificationHistoryStore
import app.notification.offset.OffsetStore
import kotlinx.coroutines.flow.Flow
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification

object NotificationInteractorHolder : NotificationInteractor {

    val queuedInteractor = QueuedNotificationInteractor()
    /**
     * The snackbar offset starts at 0, with no override.
     */
    val snackbarState = OffsetStore()
    val bannerState = NotificationHistoryStore(0)

    override fun show(notification: Notification): Long {
        return queuedInteractor.show(notification)
    }

    override fun clearAll() {
        queuedInteractor.clearAll()
    }

    override fun dismiss(id: Long) {
        queuedInteractor.dismiss(id)
    }

    override fun setPosition(position: Notification.Position) {
        queuedInteractor.setPosition(position)
    }

    /**
     * This reads the interaction flow straight from the interaction manager, the same flow that
     * queuedInteractor.notifications() returns.
     */
    override fun notifications(): Flow<Notification.Interaction> {
        return queuedInteractor.interactionManager.interactions
    }

}
