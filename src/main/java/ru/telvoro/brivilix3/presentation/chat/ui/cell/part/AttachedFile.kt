/*
 * Draws a chat message bubble row for a file attachment: a file indicator with download and cancel
 * callbacks, then the file name and size label of the first media item. The owner decides the text
 * colour and the minimum row width. While progress is visible the indicator gets isCancel, so
 * onSecondAction is the cancel path and onAction is the download path.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import text.ViennaText as ThemedText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.type.ContentOwner

/**
 * Компонент сообщения с файлом
 */
@Composable
fun AttachedFile(
    item: MessageItem,
    modifier: Modifier = Modifier,
    onAction: () -> Unit = {},
    onSecondAction: () -> Unit = {}
    ) {

    // Messages from USER use the fixed palette colour, and every other owner uses the dynamic
    // colour. The size line later uses the same tint at half opacity.
    val tint = when (item.owner) {
        ContentOwner.USER -> {
            ColorTokens.paletteUpperE0
        }

        else -> {
            ColorTokens.dynamicColorUpperM0()
        }
    }

    // This is a minimum width in dp (188 for USER, 180 otherwise), so a long name can still widen
    // the row up to the parent's limits.
    val width = when (item.owner) {
        ContentOwner.USER -> {
            188
        }

        else -> {
            180
        }
    }

    Row(
        modifier = modifier
            .widthIn(min = width.dp)
            .testTag("message_bubble_user_file"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the first media entry is shown. If media is empty, the row keeps its minimum width
        // but draws nothing inside.
        item.media.firstOrNull()?.let { information ->
            IndicatorFile(
                isCancel = item.progressVisible,
                modifier = Modifier.padding(8.dp),
                onDownloadClick = onAction,
                onCancelClick = onSecondAction
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // maxLines = 1 keeps a long file name from growing the bubble vertically. The end
                // padding of 16dp is shared with the size line so both align.
                ThemedText(
                    text = information.fileName,
                    modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 4.dp),
                    color = tint,
                    maxLines = 1,
                    style = LocalViennaTypography.current.b2Medium
                )
                ThemedText(
                    text = information.sizeLabel,
                    modifier = Modifier.padding(start = 8.dp, end = 16.dp, bottom = 6.dp),
                    color = tint.copy(alpha = 0.5f),
                    style = LocalViennaTypography.current.b3Regular
                )
            }
        }
    }

}
