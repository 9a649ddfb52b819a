@file:JvmName("NotificationExtensionsKt")

package app.notifications.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarStyle
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.Snackbar
import ru.telvoro.notification.domain.entity.TopNotification
import textvalue.ViennaString

/**
 * Displays announcement or noteworthy info to the user
 */
fun NotificationInteractor.showTopNotification(
    message: String,
    icon: Notification.Picture = Notification.Picture.None,
    colors: TopNotification.Colors = TopNotification.Colors.Neutral
) {
    // Drops the id that show returns, so this message cannot later be dismissed by id.
    show(TopNotification(message, icon, colors))
}

/**
 * Notifies users about success events.
 */
fun NotificationInteractor.showSuccessTop(message: String, icon: Notification.Picture = Notification.Picture.None) {
    // Colors are always Positive.
    show(TopNotification(message, icon, TopNotification.Colors.Positive))
}

/**
 * Alerts users about error events.
 */
fun NotificationInteractor.showErrorTop(message: String, icon: Notification.Picture = Notification.Picture.None) {
    // Colors are always Negative.
    show(TopNotification(message, icon, TopNotification.Colors.Negative))
}

/**
 * Lightweight transient message with optional action.
 */
fun NotificationInteractor.showSnackbar(
    subtitle: String,
    actionText: String? = null,
    style: Notification.Style<ViennaSnackBarStyle> = Notification.Style.Default(),
    action: (@Composable RowScope.() -> Unit)? = null
) {
    // Snackbars always go to the BOTTOM queue. The subtitle is wrapped as a ViennaString, and
    // the first argument is always null.
    show(Snackbar(null, ViennaString(subtitle), actionText, style, action))
}
