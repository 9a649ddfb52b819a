/*
 * Shows a user message's time label followed by a status icon in one vertically centered row. The
 * status picks both the icon drawable and its tint: failed messages get the error color and all
 * others get the user time color, both at half opacity. The icon's resource id is also written
 * into its semantics, alongside test tags, so tests can check which icon was chosen.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.m
import androidx.compose.foundation.layout.w
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.infrastructure.semantics.setIconRes
import app.ui.vienna.ViennaUiUtils
import text.StyledText
import theme.ColorTokens
import theme.LocalViennaTypography

@Composable
fun TimeStatusUser(
    label: String,
    status: ChatMessageStatus,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier.w(3)
    ) {
        val baseColor = ColorTokens.userTimeColor
        val baseStyle = LocalViennaTypography.current.b3Regular
        // The text is drawn at half the opacity of the user time color, the same value the icon
        // uses for every status except FAILED.
        StyledText(
            label,
            color = baseColor.copy(alpha = 0.5f),
            style = baseStyle,
            maxLines = 3,
            modifier = Modifier
                .testTag("message_bubble_user_time").m(2)
        )

        // RECEIVED maps to the sent drawable and READ to the delivered one; every other status,
        // FAILED included, shows the waiting drawable.
        val icon = when (status) {
            ChatMessageStatus.RECEIVED -> R.drawable.ic_status_sent
            ChatMessageStatus.READ -> R.drawable.ic_status_delivered
            else -> R.drawable.ic_status_waiting
        }

        val resourceImage = painterResource(icon)
        // Only FAILED changes the tint, so a failed message shows the waiting icon in the error
        // color.
        val color = when (status) {
            ChatMessageStatus.FAILED -> ColorTokens.errorColor.copy(alpha = 0.5f)
            else -> baseColor.copy(alpha = 0.5f)
        }

        Icon(
            painter = resourceImage,
            contentDescription = null,
            tint = color,
            modifier = Modifier
                .semantics(mergeDescendants = false) { setIconRes(icon) }
                .testTag("message_status_user_bubble")
        )
    }
}

/**
 * Preview for TimeStatusUser.
 */
@Preview
@Composable
private fun TimeStatusWrapperPreview() {
    ViennaUiUtils.viennaSurface {
        TimeStatusUser("Jan 5, 2024, 10:00", ChatMessageStatus.READ)
    }
}
