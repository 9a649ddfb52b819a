package notification.banner

import graphics.paint.BasePainter
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.presentation.ui.compose.internal.data.TopNotificationData
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationColors
import ui.interaction.InteractionSourceImpl
import alrazo.snackbar.DeleteResult

/**
 * TopNotificationData implementation
 * for displaying a notification as a top notification
 *
 * @property text notification text
 * @property colors [ViennaNotificationColors] of the top notification
 * @property picture icon for the top notification
 */
internal class TopNotificationItem(
    override val id: Long,
    override val text: String,
    override val duration: Long,
    override val colors: ViennaNotificationColors,
    override val picture: Notification.Picture,
    private val continuation: CancellableContinuation<DeleteResult>,
) : TopNotificationData {
    /**
     * Always null for this item.
     */
    override val icon: BasePainter? = null
    override val snackBarConfig: InteractionSourceImpl = InteractionSourceImpl()

    /**
     * The first of show or dismiss decides the DeleteResult. Because of the isActive check,
     * repeated calls or calls after the waiting coroutine is cancelled are ignored instead of
     * resuming twice.
     */
    override fun show() {
        if (continuation.isActive) {
            continuation.resume(DeleteResult.ActionPerformed)
        }
    }

    override fun dismiss() {
        if (continuation.isActive) {
            continuation.resume(DeleteResult.Dismissed)
        }
    }
}
