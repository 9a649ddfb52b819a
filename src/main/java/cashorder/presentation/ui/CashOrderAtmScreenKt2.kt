/*
 * Builds the ATM screen from a full-size container whose actions, title and content slots hold a
 * search button, a title and subtitle description, and a bank list, with every event sent to one
 * callback.
 */
package cashorder.presentation.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cashorder.atm.CashOrderAtmViewModel
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import bravitro.ui3.ScreenContainer

@Composable
fun AtmScreenContent(
    title: String,
    subtitle: String,
    onEvent: (event: CashOrderAtmEvent) -> Unit,
) {
    ScreenContainer(modifier = Modifier.fillMaxSize(),
        actionsSlot = { atmSearchButton(onEvent = onEvent) },
        titleSlot = { description(title = title, subtitle = subtitle) },
        contentSlot = { bankList(onEvent = onEvent) })
}

@Composable
fun AtmScreen(title: String, subtitle: String, viewModel: CashOrderAtmViewModel) {
    // The view model's perform method becomes the event callback, so the search button and the
    // bank list both route their events to the view model.
    AtmScreenContent(title = title, subtitle = subtitle, onEvent = viewModel::perform)
}
