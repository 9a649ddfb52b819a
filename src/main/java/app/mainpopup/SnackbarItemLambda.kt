/*
 * Holds the data for one snackbar notification and acts as a function that builds a
 * SnackbarNotificationItem from a time and a cancellable continuation. The title, id, message,
 * tag, style and action content are fixed at construction, and only the time and continuation vary
 * per call.
 */
package app.mainpopup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CancellableContinuation

import alrazo.snackbar.DeleteResult
import notification.banner.SnackbarNotificationItem

import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarStyle
import ru.telvoro.notification.domain.entity.Notification

import textvalue.ViennaString

class SnackbarItemLambda(
    private val title: ViennaString?,
    private val id: Long,
    private val message: ViennaString,
    private val tag: String,
    private val style: Notification.Style<ViennaSnackBarStyle>,
    private val onAction: @Composable RowScope.() -> Unit,
) : (Long, CancellableContinuation<DeleteResult>) -> SnackbarNotificationItem {

    /**
     * Each call builds a new item, and the continuation goes into that item, so the item carries
     * the continuation that awaits a DeleteResult.
     */
    override fun invoke(time: Long, continuation: CancellableContinuation<DeleteResult>): SnackbarNotificationItem {
        // A missing title falls back to an empty text
        val resolvedTitle = title ?: ViennaString.EMPTY
        return SnackbarNotificationItem(id, message, resolvedTitle, tag, time, style, onAction, continuation)
    }
}
