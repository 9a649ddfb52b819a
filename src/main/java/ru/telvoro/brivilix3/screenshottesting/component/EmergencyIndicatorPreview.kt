/*
 * Previews EmergencyIndicator inside ChatWidgetPreview, feeding it the title and text of each
 * EmergencyIndicatorPreviewProvider entry, in that argument order.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.component.EmergencyIndicator

@Suppress("FunctionName")
@Composable
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
fun EmergencyIndicatorPreview(
    @PreviewParameter(EmergencyIndicatorPreviewProvider::class) params: EmergencyIndicatorPreviewParams,
) {
    ChatWidgetPreview {
        Column {
            EmergencyIndicator(
                params.title,
                params.text,
            )
        }
    }
}
