/*
 * Backs a notification with the continuation of a suspended caller. Either dismiss or
 * performAction resumes that caller with the matching DeleteResult, and whichever comes first
 * wins. It also holds the text, colors, icon and duration, and a fresh interaction source for each
 * instance.
 */
package app.command

import graphics.paint.BasePainter
import kotlinx.coroutines.CancellableContinuation
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationColors
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationData
import ui.interaction.InteractionHolder
import alrazo.snackbar.DeleteResult

public class NotificationDataImpl(
    private val text: String,
    duration: Long,
    private val colors: ViennaNotificationColors?,
    icon: BasePainter?,
    private val continuation: CancellableContinuation<DeleteResult>
) : ViennaNotificationData {
    override val duration: Long =
        duration

    override fun dismiss() {
        // Guarded by isActive, so a second dismiss, or a dismiss after an action or cancellation,
        // does nothing; resuming a continuation twice would throw.
        if (continuation.isActive) {
            continuation.resumeWith(Result.Companion.success(DeleteResult.Dismissed))
        }
    }

    override val icon: BasePainter? =
        icon

    override val interactionSource: InteractionHolder =
        InteractionHolder()

    override fun performAction() {
        // The same guard applies here, so an action after a dismissal is ignored.
        if (continuation.isActive) {
            continuation.resumeWith(Result.Companion.success(DeleteResult.ActionPerformed))
        }
    }

    override fun getColors(): ViennaNotificationColors? {
        return colors
    }

    override fun getText(): String {
        return text
    }
}
