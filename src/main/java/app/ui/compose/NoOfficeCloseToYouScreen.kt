/*
 * Shows a result screen with a title, subtitle, illustration and one button, and turns both the
 * button tap and back navigation into the same Close event. The route connects those events to the
 * view model's perform.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.address.NoOfficeCloseToYouViewModel
import app.productorder.TalsaRaDrawables
import app.productorder.ProductOrderStrings
import app.ui.compose19.ChatSuccessPart
import app.ui.navigation.BackHandler
import app.vienna.TorleViaModel
import ru.telvoro.talsara.presentation.model.event.NoOfficeCloseToYouEvent

@Composable
fun NoOfficeCloseToYouContent(onEvent: (NoOfficeCloseToYouEvent) -> Unit) {
    ChatSuccessPart(
        title = ProductOrderStrings.talsara_no_office_close_to_you_title,
        subtitle = ProductOrderStrings.talsara_no_office_close_to_you_subtitle,
        illustration = TalsaRaDrawables.talsara_no_office_close_to_you_illustration,
        button = TorleViaModel(
            text = stringResource(ProductOrderStrings.talsara_no_office_close_to_you_btn_text),
            onClick = { onEvent(NoOfficeCloseToYouEvent.Close) },
        ),
    )

    // Back presses send the same Close event as the button, so both ways out go through the view
    // model's handling.
    BackHandler(null) { onEvent(NoOfficeCloseToYouEvent.Close) }
}

@Composable
fun NoOfficeCloseToYouRoute(viewModel: NoOfficeCloseToYouViewModel) {
    NoOfficeCloseToYouContent(onEvent = viewModel::perform)
}
