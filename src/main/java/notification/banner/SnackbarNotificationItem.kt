/*
 * Holds one notification shown as a snackbar: its texts, optional button label, duration, style
 * and composable action row. The coroutine waiting on its continuation learns the outcome as a
 * DeleteResult, ActionPerformed from show() and Dismissed from dismiss(), whichever is called
 * first.
 */
package notification.banner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.presentation.ui.compose.internal.data.SnackbarData
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarStyle
import textvalue.ViennaString
import ui.interaction.InteractionSourceImpl
import alrazo.snackbar.DeleteResult

/**
 * SnackbarData implementation for displaying a notification as a snackbar
 *
 * @property actionContent content displayed in the snackbar
 */
class SnackbarNotificationItem(
    override val id: Long,
    override val subtitle: ViennaString,
    override val title: ViennaString,
    override val buttonText: String?,
    override val duration: Long,
    override val style: Notification.Style<ViennaSnackBarStyle>,
    override val actionContent: @Composable RowScope.() -> Unit,
    private val continuation: CancellableContinuation<DeleteResult>,
) : SnackbarData {
    /**
     * Each snackbar gets its own new InteractionSourceImpl.
     */
    override val snackBarConfig: InteractionSourceImpl = InteractionSourceImpl()

    override fun show() {
        // isActive blocks a second resume after dismiss() or cancellation, which would otherwise
        // throw.
        if (continuation.isActive) {
            continuation.resume(DeleteResult.ActionPerformed)
        }
    }

    override fun dismiss() {
        // Mirrors show(), so calling dismiss() after show() changes nothing.
        if (continuation.isActive) {
            continuation.resume(DeleteResult.Dismissed)
        }
    }
}
