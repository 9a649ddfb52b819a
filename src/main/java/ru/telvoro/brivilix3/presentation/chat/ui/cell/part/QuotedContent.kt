/*
 * Renders a quoted message in two framings: QuotedContentMessage draws it inside a chat cell, and
 * QuotedContentPanel draws it as a full-width bar with a close button. Both framings draw accent
 * lines behind their content. Both then hand the item to the private QuotedContent, which picks a
 * body by ContentType. Each body stacks a name line from QuotedContentHeader over one content
 * line. Images are not loaded here: the caller's imageSlot gets the thumbnail URL and draws it.
 * QuotedContentDeleted stands apart and shows only a fixed "deleted" label.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.ChatColors
import designsystem.LocalChatTypography
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.domain.type.QuoteState
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.framework.extension.getPlainText

/**
 * Dispatches on item.type. The caller's modifier is not applied to the Row; it goes to every
 * header and body Text, so its padding insets each line separately.
 */
@Composable
private fun QuotedContent(
    item: MessageItem,
    authorColor: Color,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    state: QuoteState = QuoteState.NORMAL,
    onClick: () -> Unit = {},
    imageSlot: @Composable (url: String) -> Unit = {},
) {
    Row(
        modifier = Modifier.wrapContentWidth(),
    ) {
        // Only TEXT and DEEPLINK receive state and onClick. FILE and IMAGE ignore them here, so
        // any tap on those relies on the outer wrapper. Any other type leaves the Row empty.
        when (item.type) {
            ContentType.TEXT,
            ContentType.DEEPLINK,
            -> QuotedContentText(
                item = item,
                authorColor = authorColor,
                textColor = textColor,
                state = state,
                modifier = modifier,
                onClick = onClick,
            )
            ContentType.FILE -> QuotedContentFile(
                item = item,
                authorColor = authorColor,
                textColor = textColor,
                modifier = modifier,
            )
            ContentType.IMAGE ->
                QuotedContentImage(
                    item = item,
                    authorColor = authorColor,
                    textColor = textColor,
                    modifier = modifier,
                    imageSlot = imageSlot,
                )
            else -> Unit
        }
    }
}

/**
 * Shows the header and the plain-text body. Both lines get the same click handler, so a tap
 * anywhere on the quote fires onClick.
 */
@Composable
private fun QuotedContentText(
    item: MessageItem,
    authorColor: Color,
    textColor: Color,
    state: QuoteState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Column {
        // The header is wrapped in clickable as well, so tapping the author name behaves like
        // tapping the text.
        QuotedContentHeader(item, authorColor, modifier.clickable(onClick = onClick))

        val plainText = item.getPlainText()

        Text(
            text = plainText,
            modifier = modifier
                .clickable(onClick = onClick)
                .testTag("replace_text_user_on_input"),
            color = textColor,
            maxLines = if (state == QuoteState.EXPANDED) QUOTED_TEXT_MAX_LINES else 1,
            style = LocalChatTypography.current.body,
        )
    }
}

@Composable
private fun QuotedContentFile(
    item: MessageItem,
    authorColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    Column {
        QuotedContentHeader(item, authorColor, modifier)

        // The name comes from the first media entry only. It falls back to the reply_file string
        // when media is empty or that entry's fileName is null. A non-null empty name is shown as
        // it is.
        val fileName =
            item.media.firstOrNull()?.fileName ?: stringResource(id = R.string.reply_file)
        Text(
            text = fileName,
            modifier = modifier.testTag("replace_user_on_input_file_name"),
            color = textColor,
            maxLines = 1,
            style = LocalChatTypography.current.body,
        )
    }
}

@Composable
private fun QuotedContentHeader(
    item: MessageItem,
    authorColor: Color,
    modifier: Modifier = Modifier,
) {
    // The name is picked by owner. For BOT, the author's displayName is used, or the rea string
    // when author or name is null. For USER, the reply_you string is always used, whatever the
    // author. For any other owner, the displayName is used unless it is null or empty, in which
    // case the operator string is used. For example, an operator with displayName "" shows the
    // operator string, but a bot with "" shows an empty line.
    val username = when (item.owner) {
        ContentOwner.BOT -> item.author?.displayName ?: stringResource(id = R.string.rea)
        ContentOwner.USER -> stringResource(id = R.string.reply_you)
        else -> item.author?.displayName.takeIf { !it.isNullOrEmpty() }
            ?: stringResource(id = R.string.operator)
    }

    Text(
        text = username,
        modifier = modifier.testTag("replace_user_on_input"),
        color = authorColor,
        maxLines = 1,
        style = LocalChatTypography.current.body,
    )
}

@Composable
private fun QuotedContentImage(
    item: MessageItem,
    authorColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
    imageSlot: @Composable (url: String) -> Unit = {},
) {
    Row {
        // The thumbnail sits left of the text with 8dp of start padding. The slot is called even
        // when the item has no media, so it must cope with a missing URL.
        QuotedImageWrapper(Modifier.padding(start = 8.dp)) {
            imageSlot(item.media.firstOrNull()?.thumbnailUrl ?: "")
        }

        Column {
            QuotedContentHeader(item, authorColor, modifier)
            // The image body always shows the fixed reply_photo label instead of any caption.
            Text(
                text = stringResource(R.string.reply_photo),
                modifier = modifier,
                color = textColor,
                maxLines = 1,
                style = LocalChatTypography.current.body,
            )
        }
    }
}

/**
 * The in-cell framing. The author name uses textColor at half alpha, so white text gives a name in
 * white at alpha 0.5.
 */
@Composable
fun QuotedContentMessage(
    item: MessageItem,
    modifier: Modifier = Modifier,
    state: QuoteState = QuoteState.NORMAL,
    textColor: Color = Color.Unspecified,
    onClick: () -> Unit = {},
    imageSlot: @Composable (url: String) -> Unit = {},
) {
    Box(
        modifier = modifier
            // Vertical accent bar along the left edge
            .drawBehind {
                // The 3dp stroke is centred on x = 0. Only half its width falls inside the Box;
                // the rest draws over whatever lies to its left.
                drawLine(
                    color = ChatColors.quoteLine,
                    start = Offset(0f, 0f),
                    end = Offset(0f, size.height),
                    strokeWidth = 3.dp.toPx(),
                )
            }
            .clickable(onClick = onClick),
    ) {
        QuotedContent(
            item = item,
            authorColor = textColor.copy(alpha = 0.5f),
            modifier = Modifier.padding(horizontal = 10.dp),
            textColor = textColor,
            state = state,
            onClick = onClick,
            imageSlot = imageSlot,
        )
    }
}

/**
 * The panel framing. It passes no state, so text quotes show a single line here. It passes no
 * onClick, so the content itself is not clickable; the only action is onDelete.
 */
@Composable
fun QuotedContentPanel(
    item: MessageItem,
    modifier: Modifier = Modifier,
    onDelete: () -> Unit = {},
    imageSlot: @Composable (url: String) -> Unit = {},
) {
    // The colours are read once during composition and captured by the draw lambda below.
    val quoteLineColor = ChatColors.quoteLine
    val dividerColor = ChatColors.divider
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ChatColors.panelBackground)
            // Left accent bar plus top and bottom dividers
            .drawBehind {
                // A 5dp left bar, then 1dp dividers along the top edge (y = 0) and the bottom edge
                // (y = height).
                drawLine(
                    color = quoteLineColor,
                    start = Offset(0f, 0f),
                    end = Offset(0f, size.height),
                    strokeWidth = 5.dp.toPx(),
                )
                drawLine(
                    color = dividerColor,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx(),
                )
                drawLine(
                    color = dividerColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx(),
                )
            }
            .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the quote all the width left after the button, which keeps the close
        // button pinned at the end.
        Box(modifier = Modifier.weight(1f)) {
            QuotedContent(
                item = item,
                authorColor = ChatColors.quoteAuthor,
                modifier = Modifier.padding(horizontal = 12.dp),
                imageSlot = imageSlot,
            )
        }

        // A 16dp circular button that calls onDelete. Its icon has no content description.
        IconButton(
            onClick = onDelete,
            modifier = Modifier
                .background(ChatColors.closeButtonBackground, CircleShape)
                .size(16.dp)
                .testTag("replace_button_delete_input"),
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
            )
        }
    }
}

/**
 * The placeholder for a deleted quote. The outer padding comes before drawBehind, so the 2dp bar
 * is drawn inside the padded area, not at the outer edge.
 */
@Composable
fun QuotedContentDeleted(
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
) {
    Box(
        modifier = modifier
            .padding(
                start = 16.dp,
                top = 12.dp,
            )
            // Vertical accent bar along the left edge
            .drawBehind {
                drawLine(
                    color = ChatColors.quoteLine,
                    start = Offset(0f, 0f),
                    end = Offset(0f, size.height),
                    strokeWidth = 2.dp.toPx(),
                )
            },
    ) {
        // The 8dp horizontal padding keeps the label clear of the bar drawn at the left edge.
        Text(
            text = stringResource(R.string.message_deleted),
            modifier = Modifier
                .padding(
                    horizontal = 8.dp,
                    vertical = 4.dp,
                ),
            color = textColor,
            style = LocalChatTypography.current.body,
        )
    }
}

/**
 * Every preview passes the same default MessageItem(), so the body shown depends on that default
 * type, not on the preview's name.
 */
@Preview
@Composable
private fun QuotedContentTextMessagePreview() {
    ChatWidgetPreview {
        QuotedContentMessage(item = previewItem())
    }
}

@Preview
@Composable
private fun QuotedContentTextPanelPreview() {
    ChatWidgetPreview {
        QuotedContentPanel(item = previewItem())
    }
}

@Preview
@Composable
private fun QuotedContentFileMessagePreview() {
    ChatWidgetPreview {
        QuotedContentMessage(item = previewItem())
    }
}

@Preview
@Composable
private fun QuotedContentFilePanelPreview() {
    ChatWidgetPreview {
        QuotedContentPanel(item = previewItem())
    }
}

@Preview
@Composable
private fun QuotedContentImageMessagePreview() {
    ChatWidgetPreview {
        QuotedContentMessage(item = previewItem())
    }
}

@Preview
@Composable
private fun QuotedContentImagePanelPreview() {
    ChatWidgetPreview {
        QuotedContentPanel(item = previewItem())
    }
}

private fun previewItem() = MessageItem()

/**
 * Applies only to quotes in EXPANDED state; all other text quotes are limited to one line.
 */
private const val QUOTED_TEXT_MAX_LINES = 6
