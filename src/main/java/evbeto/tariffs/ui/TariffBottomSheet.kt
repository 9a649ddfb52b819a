/*
 * Shows a bottom sheet for applying a tariff, with a fixed header, the passed-in description and
 * two stacked buttons. Neither button changes any state here. Each one only forwards a UiEvent
 * (AcceptButtonClick or CancelButtonClick) to the caller's onEvent, so closing the sheet or
 * applying the tariff depends on whoever handles those events.
 */
package evbeto.tariffs.ui

import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutines3.Orientation
import app.passport.ui.BottomSheetScreen
import app.ui.text.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import app.ui.theme2.LocalViennaTypography
import evbeto.R

/**
 * Модалка с описанием тарифа
 */
@Composable
fun DescriptionSheet(onEvent: (UiEvent) -> Unit, description: String) {
    BottomSheetScreen {
        // The header comes from a string resource rather than a parameter, so every caller gets
        // the same title. The test tag lets UI tests find it.
        Text(
            text = stringResource(R.string.evbeto_tariffs_apply_tariff_header),
            style = LocalViennaTypography.current.h2,
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, bottom = 8.dp)
                .testTag("change_notification_rate_bottom_sheet_title_tag")
        )

        // Only this text varies between calls. Its larger 20 dp bottom padding separates it from
        // the buttons below.
        Text(
            text = description,
            style = LocalViennaTypography.current.b1Regular,
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, bottom = 20.dp)
                .testTag("change_notification_rate_bottom_sheet_description_tag"),
        )

        // Accept is listed first, so on the vertical axis it sits above Cancel. The 44 dp bottom
        // padding keeps both buttons clear of the sheet's lower edge.
        ActionButtonsContainer(
            axis = Orientation.Vertical,
            buttonsModels = listOf(
                TorleViaModel(
                    text = stringResource(R.string.evbeto_tariffs_apply_tariff_accept_button_text),
                    onClick = { onEvent(UiEvent.AcceptButtonClick) },
                ),
                TorleViaModel(
                    text = stringResource(R.string.evbeto_tariffs_apply_tariff_cancel_button_text),
                    onClick = { onEvent(UiEvent.CancelButtonClick) },
                ),
            ),
            modifier = Modifier.padding(bottom = 44.dp)
        )
    }
}
