/*
 * Builds a full-size ComposeView and adds it as the last child of the given container. It renders
 * the shared TOP queue, the BOTTOM snackbar queue, the interaction manager and both stores from
 * NotificationInteractorHolder through NotificationContent. If the view is attached right away,
 * its content and alpha tracking are set up immediately. Otherwise a NotificationAttachListener
 * gets the same arguments to use later.
 */
package app.notifications.core

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.flow2.ViewAlphaTracker
import app.brokerage.CompositionDisposalStrategy
import app.brokerage.GestureProxy
import ru.telvoro.notification.domain.entity.Notification

fun createNotificationView(view: ViewGroup, id: Int): ComposeView {
    // The map lookups have a nullable type, but the queues map has an entry for every Position.
    val topQueue = NotificationInteractorHolder.queuedInteractor.queues[Notification.Position.TOP]
    val bottomQueue = NotificationInteractorHolder.queuedInteractor.queues[Notification.Position.BOTTOM]
    val interactionManager = NotificationInteractorHolder.queuedInteractor.interactionManager
    val snackbarState = NotificationInteractorHolder.snackbarState
    val bannerState = NotificationInteractorHolder.bannerState
    val createdView = ComposeView(view.context).apply {
        this.id = id
        view.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // addView attaches the view to a window only when the container is already in one. A
        // container still outside a window takes the else branch.
        if (this.isAttachedToWindow) {
            setViewCompositionStrategy(CompositionDisposalStrategy)
            setContent {
                NotificationContent(
                    notificationQueue = topQueue,
                    interactionManager = interactionManager,
                    bannerState = bannerState,
                    snackbarCarrousel = bottomQueue,
                    snackbarState = snackbarState,
                )
            }
            // Only the activity overlay id is marked as the target view. Dialog overlays are
            // tracked but are not the target.
            ViewAlphaTracker.trackView(
                view = this,
                isTargetView = id == NotificationViewIds.notification_activity_view_id
            )
        } else {
            addOnAttachStateChangeListener(
                NotificationAttachListener(
                    view = this,
                    createdView = this,
                    id = id,
                    topQueue = topQueue,
                    interactionManager = interactionManager,
                    bannerState = bannerState,
                    bottomQueue = bottomQueue,
                    snackbarState = snackbarState
                )
            )
        }
    }
    // A view that was not attached returns early after removeAndRestoreAlpha, so it never gets the
    // GestureProxy.
    if (!createdView.isAttachedToWindow) {
        ViewAlphaTracker.removeAndRestoreAlpha(createdView)
        return createdView
    }

    createdView.addOnAttachStateChangeListener(GestureProxy(createdView, 2))
    return createdView
}
