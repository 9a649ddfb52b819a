/*
 * Shows a circular progress indicator centered in a full-width row, used as a cell in the chat
 * list. Two previews render it under dark and default themes.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import progress.CircularProgress
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview

@Composable
internal fun ChatCellLoadingMore(
    modifier: Modifier = Modifier,
    ) {
    // The row takes the full width and adds 6 dp of padding on every side. Centering keeps the
    // spinner in the middle regardless of the list width.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(6.dp),
        contentAlignment = Alignment.Center,
        ) {
        CircularProgress()
    }
}

@Preview
@Composable
private fun PreviewLoadMoreDark() {
    ChatWidgetPreview(isDarkTheme = true) {
        ChatCellLoadingMore()
    }
}

/**
 * The light variant relies on the preview wrapper's default theme.
 */
@Preview
@Composable
private fun PreviewLoadMoreLight() {
    ChatWidgetPreview {
        ChatCellLoadingMore()
    }
}
