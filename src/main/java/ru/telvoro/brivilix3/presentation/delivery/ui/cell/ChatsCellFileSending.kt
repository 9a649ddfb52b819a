/*
 * Shows an upload-in-progress row: a centered caption, worded for one file or several depending on
 * the item, followed by a fixed number of pulsing dots. The row spans the full width and centers
 * its children both horizontally and vertically.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PulsatingDot
import theme.ColorTokens
import theme.LocalViennaTypography

/**
 * Number of PulsatingDot calls after the caption; each dot receives its position 0, 1 or 2.
 */
private const val INDICATOR_DOTS_COUNT = 3

/** Бабл со словами "идет выгрузка..." с пульсирующими точками. */
@Composable
fun ChatsCellFileSending(
    item: ChatsContentItem.UploadProgress,
    modifier: Modifier = Modifier
) {
    // The plural string is chosen only when isMultipleFiles is true; the caption wraps to at most
    // three lines, and the row adds 2 dp of padding above and below itself.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Текст заголовка (Тот самый блок титла)
        Text(
            text = if (item.isMultipleFiles)
                stringResource(R.string.files_sending)
            else
                stringResource(R.string.file_sending),
            style = LocalViennaTypography.current.b3Regular,
            color = ColorTokens.dynamicColorUpperN0(),
            maxLines = 3,
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    end = 2.dp,
                    top = 2.dp,
                    bottom = 2.dp
                )
        )
        // Пульсирующие точки
        repeat(INDICATOR_DOTS_COUNT) { index ->
            PulsatingDot(index)
        }
    }
}
