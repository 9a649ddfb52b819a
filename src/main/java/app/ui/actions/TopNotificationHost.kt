/*
 * Renders a TopNotificationData as a full-width ViennaNotification with 8dp padding on every side,
 * passing its text, painter and interaction source straight through.
 */
package app.ui.actions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import notification.ViennaNotification
import ru.telvoro.notification.presentation.ui.compose.internal.data.TopNotificationData
import widgets.defaultNotificationColors

@Composable
internal fun TopNotification(data: TopNotificationData) {
    // Null colors fall back to defaultNotificationColors(). The close button calls
    // data.onCloseClick, and the test tag lets UI tests find the notification.
    ViennaNotification(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .testTag("host_notification_tag"),
        text = data.text,
        imagePainter = data.picture.painter(),
        interactionSource = data.interactionSource,
        colors = data.colors ?: defaultNotificationColors(),
        onClose = data::onCloseClick,
    )
}
