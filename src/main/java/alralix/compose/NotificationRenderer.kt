/*
 * Three composables render a ViennaNotificationData by handing its text and a shared interaction
 * source to a component from the notification package. TextNotificationContent and
 * WideNotificationContent both use TextNotification with the default colors and differ only in
 * horizontal padding, 8 dp against 24 dp. WarningNotificationContent uses IconNotification
 * instead, with a warning-ring drawable and warning theme colors.
 */
package alralix.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import icons.R
import notification.IconNotification
import notification.NotificationColors
import notification.TextNotification
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationData
import styles.defaultNotificationColors
import theme.VrTheme

@Composable
internal fun TextNotificationContent(
    notification: ViennaNotificationData,
    interactionSource: MutableInteractionSource,
) {
    // Arguments are positional, so their order must match TextNotification's parameters. Here the
    // interaction source comes before the modifier, while in the IconNotification call below it
    // comes after.
    TextNotification(
        notification.text,
        PaddingValues(horizontal = 8.dp, vertical = 16.dp),
        interactionSource,
        j2_2.s(Modifier),
        defaultNotificationColors(),
    )
}

@Composable
internal fun WarningNotificationContent(
    notification: ViennaNotificationData,
    interactionSource: MutableInteractionSource,
) {
    IconNotification(
        AnnotatedString(notification.text),
        painterResource(R.drawable.vienna_icon_warning_ring),
        PaddingValues(horizontal = 8.dp, vertical = 16.dp),
        j2_2.s(Modifier),
        interactionSource,
        NotificationColors(
            VrTheme.warningContainer,
            VrTheme.warningContainer,
            VrTheme.warningContent,
        ),
    )
}

@Composable
internal fun WideNotificationContent(
    notification: ViennaNotificationData,
    interactionSource: MutableInteractionSource,
) {
    TextNotification(
        notification.text,
        PaddingValues(horizontal = 24.dp, vertical = 16.dp),
        interactionSource,
        j2_2.s(Modifier),
        defaultNotificationColors(),
    )
}
