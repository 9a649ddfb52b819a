/*
 * Connects a notification shown as a banner to a coroutine suspended on a cancellable
 * continuation. The banner fields are handed straight to the BannerData interface. show() resumes
 * the waiting coroutine with ActionPerformed and dismiss() with Dismissed.
 */
package notification.banner

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.presentation.ui.compose.internal.data.BannerData
import ui.interaction.InteractionSourceImpl
import alrazo.snackbar.DeleteResult
import ru.telvoro.alrazo.compose.widget.banners.v2.ViennaBannerSStyle

/**
 * BannerData implementation for displaying a notification as a banner
 *
 * @property style notification style
 */
internal class BannerNotificationData(
    override val id: Long,
    override val title: String,
    override val subtitle: String,
    override val duration: Long,
    override val picture: Notification.Picture,
    override val style: Notification.Style<ViennaBannerSStyle>,
    private val continuation: CancellableContinuation<DeleteResult>,
) : BannerData {
    /**
     * Each banner gets its own new InteractionSourceImpl.
     */
    override val snackBarConfig: InteractionSourceImpl = InteractionSourceImpl()

    override fun show() {
        // Only the first of show or dismiss takes effect. The check skips a continuation that has
        // already been resumed or cancelled, because resuming it a second time throws
        // IllegalStateException.
        if (continuation.isActive) {
            continuation.resume(
                DeleteResult.ActionPerformed
            )
        }
    }

    override fun dismiss() {
        if (continuation.isActive) {
            continuation.resume(
                DeleteResult.Dismissed
            )
        }
    }

}
