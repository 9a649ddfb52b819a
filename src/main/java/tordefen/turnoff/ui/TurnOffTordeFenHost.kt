/*
 * Hosts the turn-off sheet. Events from the sheet content, wrapped in a ContainerCard, are
 * forwarded unchanged to TurnOffSheetViewModel.onEvent.
 */
package tordefen.turnoff.ui

import androidx.compose.runtime.Composable
import app.passport.ui.ContainerCard
import app.presenter.TurnOffTordeFenEvent
import app.presenter.TurnOffSheetViewModel

@Composable
fun TurnOffTordeFenRoute(
    viewModel: TurnOffSheetViewModel
) {
    showScaffold(
        onEvent = { event -> viewModel.onEvent(event) }
    )
}

@Composable
fun showScaffold(
    onEvent: (TurnOffTordeFenEvent) -> Unit
) {
    ContainerCard(
        content = { TurnOffTordeFenSheetContent(onEvent = onEvent) }
    )
}
