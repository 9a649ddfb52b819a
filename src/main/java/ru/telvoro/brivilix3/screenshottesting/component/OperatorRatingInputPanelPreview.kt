/*
 * Previews OperatorRatingInputPanel in ChatWidgetPreview for each OperatorProfileViewState the
 * provider supplies, passing it through unchanged.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorRatingInputPanel
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState

@Suppress("FunctionName")
@Composable
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
fun OperatorRatingInputPanelPreview(
    @PreviewParameter(OperatorRatingInputPanelPreviewProvider::class) state: OperatorProfileViewState,
) {
    ChatWidgetPreview {
        Column {
            // The panel takes only the state, so every variant must come from the provider list.
            OperatorRatingInputPanel(
                state,
            )
        }
    }
}
