package app.mainpopup

import kotlinx.coroutines.CancellableContinuation

import notification.banner.SnackbarNotificationItem

import ru.telvoro.notification.domain.entity.Notification

import textvalue.ViennaString

class SnackbarItemLambda(
    private val title: ViennaString?,
    private val id: Long,
    private val message: ViennaString,
    private val tag: String,
    private val style: Notification.Style,
    private val onAction: Function3<*, *, *, *>,
) : (Long, CancellableContinuation<*>) -> SnackbarNotificationItem {

    override fun invoke(time: Long, continuation: CancellableContinuation<*>): SnackbarNotificationItem {
        // A missing title falls back to an empty text
        val resolvedTitle = title ?: ViennaString.EMPTY
        return SnackbarNotificationItem(id, message, resolvedTitle, tag, time, style, onAction, continuation)
    }
}
