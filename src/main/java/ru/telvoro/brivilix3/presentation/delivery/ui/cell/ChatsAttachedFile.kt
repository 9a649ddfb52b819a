/*
 * Draws a file attachment bubble as a row: a progress-aware file indicator followed by a column
 * with the file name and a dimmer size label. The owner decides text color and minimum width, and
 * clicks on the indicator go to the caller's handlers.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui.cell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.IndicatorFile
import theme.ColorTokens
import theme.LocalViennaTypography

/** Бабл прикреплённого файла: индикатор, имя и размер файла. */
@Composable
fun ChatsAttachedFile(
    message: ChatsContentItem.Message,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    onLongClick: () -> Unit = { }
) {
    // User messages get paletteUpperE0 text and a 188 dp minimum width; every other owner gets the
    // dynamic color and 180 dp.
    val (contentColor, width) = when (message.owner) {
        ContentOwner.USER -> ColorTokens.paletteUpperE0 to 188f
        else -> ColorTokens.dynamicColorUpperM0() to 180f
    }

    Row(
        modifier = modifier.widthIn(min = width.dp)
    ) {
        // Without media the row renders nothing but still keeps its minimum width.
        message.media?.let {
            IndicatorFile(
                message.progressVisible,
                modifier.padding(8.dp),
                onClick,
                onLongClick
            )
            Column(horizontalAlignment = Alignment.Start) {
                Text(
                    text = it.fileName,
                    modifier = modifier.padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 4.dp),
                    color = contentColor,
                    style = LocalViennaTypography.current.b2Medium
                )
                // Uses the name's color at 50% alpha, so a fully opaque content color becomes
                // half-transparent.
                Text(
                    text = it.sizeLabel,
                    modifier = modifier.padding(start = 8.dp, end = 16.dp, bottom = 6.dp),
                    color = contentColor.copy(alpha = 0.5f),
                    style = LocalViennaTypography.current.b3Regular
                )
            }
        }
    }
}
