/*
 * Renders the selection-widget chat cell in a Compose preview for each SelectionWidgetBundle from
 * ChatCellSelectionWidgetPreviewProvider, passing each bundle unchanged as the cell's data.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.telvoro.brivilix3.domain.model.SelectionWidgetBundle
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellSelectionWidget

/**
 * The provider lists ten bundles, so tooling produces ten previews of this one function.
 */
@Preview
@Composable
fun ChatCellSelectionWidgetPreview(
    @PreviewParameter(
        ChatCellSelectionWidgetPreviewProvider::class
    )
    bundle: SelectionWidgetBundle
) {
    ChatWidgetPreview {
        ChatCellSelectionWidget(
            data = bundle
        )
    }
}
