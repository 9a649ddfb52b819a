/*
 * Draws the round reply button shown during swipe to reply: a 32 dp circle filled with a colour
 * chosen by the content owner, with the reply icon tinted by a second owner-based colour. The two
 * private extension functions map ContentOwner to those colours. The four previews render the
 * button for USER and OPERATOR, each with and without true passed to ChatWidgetPreview.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import app.resources8.ViennaIconIds
import vienna.theme.ViennaColors

/**
 * Кнопка ответа при Swipe to reply
 *
 * @param owner владелец контента
 */
@Composable
fun ReplySwipeButton(owner: ContentOwner, modifier: Modifier = Modifier) {
    // Clip comes before background, so the fill is painted only inside the circle; with the order
    // swapped the fill would cover the whole 32 dp square.
    Box(
        modifier = modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(owner.getBackgroundColor()),
        contentAlignment = Alignment.Center
    ) {
        // With the default modifier, the 8 dp padding on each side leaves a 16 dp area for the
        // icon inside the 32 dp circle.
        Image(
            painter = painterResource(ViennaIconIds.vienna_icon_doc_recieve),
            contentDescription = stringResource(R.string.content_description_reply),
            modifier = modifier.padding(8.dp),
            colorFilter = ColorFilter.tint(owner.getIconColor())
        )
    }
}

@Composable
private fun ContentOwner.getBackgroundColor(): Color = when (this) {
    // Only USER gets the user background; every other owner value, OPERATOR included, falls to the
    // operator colour.
    ContentOwner.USER -> ViennaColors.userBackground
    else -> ViennaColors.operatorBackground
}

@Composable
private fun ContentOwner.getIconColor(): Color = when (this) {
    // Uses the same USER versus any-other split as the background, so the icon tint and fill
    // always come from one matching pair.
    ContentOwner.USER -> ViennaColors.userIcon
    else -> ViennaColors.operatorIcon
}

@Preview
@Composable
private fun PreviewReplySwipeButtonOperator() {
    ChatWidgetPreview {
        ReplySwipeButton(owner = ContentOwner.OPERATOR)
    }
}

@Preview
@Composable
private fun PreviewReplySwipeButtonOperatorDark() {
    ChatWidgetPreview(true) {
        ReplySwipeButton(owner = ContentOwner.OPERATOR)
    }
}

@Preview
@Composable
private fun PreviewReplySwipeButtonUser() {
    ChatWidgetPreview {
        ReplySwipeButton(owner = ContentOwner.USER)
    }
}

@Preview
@Composable
private fun PreviewReplySwipeButtonUserDark() {
    ChatWidgetPreview(true) {
        ReplySwipeButton(owner = ContentOwner.USER)
    }
}
