/*
 * Renders ChatCellButtons once for each button list from ChatCellButtonsPreviewProvider, wrapped
 * in ChatWidgetPreview, in both the default and the night UI mode.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellButtons

/**
 * The two Preview annotations give two renderings for every parameter value.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ChatCellButtonsPreview(
    @PreviewParameter(ChatCellButtonsPreviewProvider::class) buttons: List<ChatButton>,
) = ChatWidgetPreview {
    ChatCellButtons(buttons = buttons)
}
