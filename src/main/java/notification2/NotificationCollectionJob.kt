/*
 * Collects the notification queue only while the lifecycle owner is RESUMED and passes the flow
 * through conflated(). Each item goes to a NotificationCollector2 wrapped in a
 * LatestValueCollector, which also receives the given scope and a shared Job holder. run suspends
 * until the queue flow completes or the calling coroutine is cancelled.
 */
package notification2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.flow.conflated
import app.flow2.CancelJobOnFailure
import app.flow2.LatestValueCollector
import app.notification.ui.CheckupContentRenderer
import graphics.LinearPainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import ru.telvoro.notification.domain.interaction.InteractionManager
import ru.telvoro.notification.domain.queue.NotificationQueue

internal class NotificationCollectionJob(
    private val notificationQueue: NotificationQueue,
    private val lifecycleOwner: LifecycleOwner,
    private val snackBarProvider: CheckupContentRenderer,
    private val topMapper: LinearPainter,
    private val topRenderer: LinearPainter,
    private val bannerMapper: LinearPainter,
    private val bannerRenderer: LinearPainter,
    private val interactionManager: InteractionManager
) {

    suspend fun run(scope: CoroutineScope) {
        // flowWithLifecycle cancels upstream collection when the owner drops below RESUMED and
        // restarts it on the next resume, so queued items are not handled while the screen is
        // paused.
        val currentNotification = notificationQueue
            .getQueue()
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .conflated()

        val collector = NotificationCollector2(
            snackBarProvider, topMapper, topRenderer, bannerMapper, bannerRenderer,
            interactionManager, notificationQueue
        )
        // This is a mutable holder for a Job that starts empty and is shared by reference with
        // LatestValueCollector.
        val ref = Ref.ObjectRef<Job?>()
        CancelJobOnFailure(ref, null)

        // collect suspends here for as long as the lifecycle-bound flow stays active.
        currentNotification.collect(
            LatestValueCollector(
                ref,
                scope,
                collector
            )
        )
    }
}
