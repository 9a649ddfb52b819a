/*
 * Shows a centred status line while an upload is in progress: a label saying one file or several
 * files are being sent, followed by three pulsating dots. The label is a string resource chosen by
 * the upload item's flag. The dots are drawn by PulsatingDot, and each one receives its index.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.domain.model.UploadProgressItem
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PulsatingDot

/**
 * Number of PulsatingDot calls after the label; each call receives an index from 0 up to this
 * count minus one.
 */
private const val INDICATOR_DOTS_COUNT = 3

@Composable
fun ChatCellFileSending(
    item: UploadProgressItem,
    modifier: Modifier = Modifier,
) {
    // Full width with centred arrangement keeps the label and the dots together in the middle of
    // the cell. The caller's modifier is extended here, not replaced.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp),
    ) {
        // isMultipleFiles decides between the plural and singular label. The previews exercise
        // both, with a single file and several.
        val sending = if (item.isMultipleFiles) {
            stringResource(R.string.files_sending)
        } else {
            stringResource(R.string.file_sending)
        }
        // Padding is 8 dp at the start but only 2 dp at the end, so the label sits close to the
        // dots that follow it.
        Text(
            modifier = Modifier
                .padding(start = 8.dp, top = 2.dp, end = 2.dp, bottom = 2.dp),
            text = sending,
            style = LocalViennaTypography.current.b3Regular,
            color = ColorTokens.dynamicColorUpperN0(),
        )

        // repeat passes 0, 1 and 2 as it, so each dot gets a different index.
        repeat(INDICATOR_DOTS_COUNT) { PulsatingDot(it) }
    }
}

@Preview
@Composable
private fun PreviewFileSendingDark() {
    // Each preview stacks a single-file item above a multiple-file item, so both labels can be
    // seen together; this dark variant passes true to ChatWidgetPreview.
    val item1 = UploadProgressItem(
        isMultipleFiles = false,
    )
    val item2 = UploadProgressItem(
        isMultipleFiles = true,
    )
    ChatWidgetPreview(true) {
        Column {
            ChatCellFileSending(item1)
            ChatCellFileSending(item2)
        }
    }
}

@Preview
@Composable
private fun PreviewFileSendingLight() {
    val item1 = UploadProgressItem(
        isMultipleFiles = false,
    )
    val item2 = UploadProgressItem(
        isMultipleFiles = true,
    )
    // Same pair of items as the dark preview, using ChatWidgetPreview's default flag.
    ChatWidgetPreview {
        Column {
            ChatCellFileSending(item1)
            ChatCellFileSending(item2)
        }
    }
}
