/*
 * Renders notification history cards in Compose, along with their loading skeletons.
 * NotificationItem picks a style from the item type and draws a rounded card. The card holds a
 * title, a time, an HTML body shown through a platform TextView, and an optional button that
 * passes the item back through onEvent. Placeholder draws the same card outline from skeleton
 * blocks, and NotificationDivider and ServicePlaceholder only supply the background color of the
 * default or service style. Both styles are rebuilt from theme tokens on every call and are never
 * stored.
 */
package app.ui.lambdas4

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import app.vienna.TorleViaModel
import minibutton.MiniButtonItem
import ru.telvoro.notificationhistoryv2.domain.entity.NotificationHistoryEntity
import ru.telvoro.notificationhistoryv2.presentation.model.UiNotificationItem
import skeleton.rememberSkeletonColor
import styles.defaultMiniButtonStyle
import styles.miniButtonStyle
import text.ViennaText as ThemedText
import theme.ColorTokens
import theme.LocalTypography

@Composable
fun NotificationDivider(
    visible: Boolean = false
) {
    // Draws the default-style skeleton card; visible adds the extra block at its bottom.
    Placeholder(defaultStyle().backgroundColor, visible)
}

@Composable
fun BodyView(
    modifier: Modifier,
    text: String,
) {
    val context = LocalContext.current
    // The factory runs only when the view is created, and there is no update block, so a later
    // change to text does not reach an existing TextView.
    AndroidView(
        factory = {
            TextView(context).apply {
                // LinkMovementMethod makes the anchors parsed from the HTML body clickable.
                movementMethod = LinkMovementMethod.getInstance()
                setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        },
        modifier = modifier
    )
}

@Composable
fun NotificationItem(
    modifier: Modifier,
    item: UiNotificationItem.Notification,
    onEvent: (UiNotificationItem.Notification) -> Unit,
) {

    // Any type other than SERVICE falls back to the default style.
    val notificationStyle = if (item.type == NotificationHistoryEntity.NotificationType.SERVICE) {
        serviceStyle()
    } else {
        defaultStyle()
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = notificationStyle.backgroundColor.compositeOver(ColorTokens.background),
                shape = RoundedCornerShape(20.dp)
            )
            .padding(16.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            ThemedText(
                text = item.title,
                color = ColorTokens.textPrimary,
                style = LocalTypography.current.title,
                modifier = Modifier.weight(1f).alignByBaseline(),
            )
            ThemedText(
                text = item.time,
                color = notificationStyle.descriptionColor,
                style = LocalTypography.current.caption,
                modifier = Modifier.alignByBaseline(),
            )
        }
        BodyView(
            modifier = Modifier.padding(top = 4.dp),
            text = item.body,
        )
        // The button appears only when both the label and the URL are non-null; the URL itself is
        // not read here, and a click hands the whole item to onEvent.
        if (item.deeplinkButton != null && item.deepLinkUrl != null) {
            MiniButtonItem(
                buttonModel = TorleViaModel(12, item.deeplinkButton, { onEvent(item) }, false),
                style = notificationStyle.buttonStyle,
                modifier = Modifier.padding(top = 12.dp)
            )
        }
    }
}

// Loading skeleton of a notification card; the extra block stands for the deeplink button.
@Composable
fun Placeholder(backgroundColor: Color, visible: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(20.dp))
            .padding(16.dp)
    ) {
        // The 5 dp and 11 dp paddings around 16 dp bars make this row 32 dp tall.
        Row(
            modifier = Modifier.padding(top = 5.dp, bottom = 11.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VerticalSpacer(
                height = 16.dp,
                width = 164.dp,
                cornerRadius = 4.dp
            )
            // The weighted spacer pushes the 38 dp block to the right edge, where the time text
            // sits on a real card.
            Spacer(
                modifier = Modifier.weight(1f)
            )
            VerticalSpacer(
                height = 16.dp,
                width = 38.dp,
                cornerRadius = 4.dp
            )
        }
        VerticalSpacer(
            height = 14.dp,
            width = 268.dp,
            cornerRadius = 4.dp
        )
        Spacer(
            modifier = Modifier.height(6.dp)
        )
        VerticalSpacer(
            height = 14.dp,
            width = 214.dp,
            cornerRadius = 4.dp
        )
        // When visible is true, a 14 dp gap plus a 28 dp block is added, so the skeleton grows by
        // 42 dp.
        if (visible) {
            Spacer(
                modifier = Modifier.height(14.dp)
            )
            VerticalSpacer(
                height = 28.dp,
                width = 100.dp,
                cornerRadius = 16.dp
            )
        }
    }
}

@Composable
fun ServicePlaceholder(visible: Boolean) {
    Placeholder(serviceStyle().backgroundColor, visible)
}

// Rounded block filled with the animated skeleton color.
@Composable
fun VerticalSpacer(
    modifier: Modifier = Modifier,
    height: Dp,
    width: Dp,
    cornerRadius: Dp,
) {
    // Each block calls rememberSkeletonColor on its own and reads its current value on each
    // composition.
    val skeletonColor = rememberSkeletonColor()
    Spacer(
        modifier = modifier
            .size(width, height)
            .background(skeletonColor.value, RoundedCornerShape(cornerRadius))
    )
}

@Composable
fun defaultStyle() = NotificationStyle(
    backgroundColor = ColorTokens.surface,
    descriptionColor = ColorTokens.textSecondary,
    buttonStyle = defaultMiniButtonStyle(),
)

@Composable
fun serviceStyle() = NotificationStyle(
    backgroundColor = ColorTokens.surfaceAccent,
    descriptionColor = ColorTokens.textPrimary.copy(alpha = 0.75f),
    buttonStyle = miniButtonStyle(ColorTokens.accent, ColorTokens.onAccent),
)
