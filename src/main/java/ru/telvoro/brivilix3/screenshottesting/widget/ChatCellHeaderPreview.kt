/*
 * Renders ChatCellHeader for each label from ChatCellHeaderPreviewProvider, wrapped in
 * ChatWidgetPreview, in the default and night UI modes.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import theme.ColorTokens
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellHeader

/**
 * Three labels times two modes give six header previews.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ChatCellHeaderPreview(
    @PreviewParameter(ChatCellHeaderPreviewProvider::class) label: String
) = ChatWidgetPreview {
    // The Column paints a ColorTokens.dynamicColorLowerI background sized to its content, so the
    // header is seen against that colour, and Top with Start anchors the header in the upper-left.
    Column(
        modifier = Modifier.background(ColorTokens.dynamicColorLowerI()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ChatCellHeader(label)
    }
}
