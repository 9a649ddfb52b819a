/*
 * Shows a status screen built from the given parameters and sends its exit action to the handler.
 */
package app.dordevia.ui

import androidx.compose.runtime.Composable
import bravitro.ui3.BraviTroStatusScreen
import bravitro.selling.viewmodel.StatusExitEventHandler
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

@Composable
fun StatusScreen(
    params: BraviTroStatusScreenParams,
    viewModel: StatusExitEventHandler
) {
    // Only the displayed fields are carried over; the rest take their defaults
    val screenParams = BraviTroStatusScreenParams(
        params.amount,
        params.title,
        params.subtitle,
        params.type,
        params.exitButtonText
    )
    // The exit callback gets the caller's original params, not the rebuilt copy.
    BraviTroStatusScreen.statusScreen(
        params = screenParams,
        onExit = { viewModel.onExit(params) }
    )
}
