/*
 * Renders OperatorProfileScreen once for each state from OperatorProfileScreenPreviewProvider,
 * wrapped in ChatWidgetPreview and a Column.
 */
package ru.telvoro.brivilix3.screenshottesting.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorProfileScreen
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState

@Preview
@Composable
fun OperatorProfileScreenPreview(
    @PreviewParameter(OperatorProfileScreenPreviewProvider::class)
    state: OperatorProfileViewState,
) {
    ChatWidgetPreview(
        content = {
            Column {
                // Passes the provider's state as it is and always sets isPreview to true.
                OperatorProfileScreen(
                    viewState = state,
                    isPreview = true,
                )
            }
        },
    )
}
