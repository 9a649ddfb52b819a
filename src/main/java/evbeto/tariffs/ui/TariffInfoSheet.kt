/*
 * Shows an informational bottom sheet whose title and text come from resources, with an extra
 * content slot holding a support call action.
 */
package evbeto.tariffs.ui

import androidx.compose.runtime.Composable
import app.passport.ui.BottomSheetScreen
import app.ui.compose.ComposeScreenContent
import androidx.compose.ui.res.stringResource
import evbeto.R

@Composable
fun InfoSheet(onEvent: (UiEvent) -> Unit) {
    BottomSheetScreen {
        // The screen's own button is given an empty label, and its click is still mapped to
        // UiEvent.CancelButtonClick.
        ComposeScreenContent(
            title = stringResource(R.string.evbeto_tariffs_info_sheet_title),
            description = stringResource(R.string.evbeto_tariffs_info_sheet_content),
            buttonText = "",
            onButtonClick = { onEvent(UiEvent.CancelButtonClick) },
        ) {
            // CallAction receives gradientButton and the support label, and a tap sends
            // UiEvent.CallClick to onEvent.
            CallAction(gradientButton, stringResource(R.string.evbeto_tariffs_support_button_text)) {
                onEvent(UiEvent.CallClick)
            }
        }
    }
}
