/*
 * Copies the five fields of the given params into a fresh params object and shows the status
 * screen with it; the close action picks the view-model event from the exit-button text.
 */
package brivilix.preview

import androidx.compose.runtime.Composable
import app.qr.mapping.StatusExitViewModel
import bravitro.ui3.BraviTroStatusScreen
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BStatusExitEvent
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

@Composable
fun BraviTroStatusExit(params: BraviTroStatusScreenParams, viewModel: StatusExitViewModel) {
    val screenparams = BraviTroStatusScreenParams(
        amount = params.amount,
        title = params.title,
        subtitle = params.subtitle,
        type = params.type,
        exitButtonText = params.exitButtonText
    )
    BraviTroStatusScreen.statusScreen(screenparams, onClose = {
        if (params.exitButtonText == null) {
            viewModel.handleViewEvent(BraviTroC2BStatusExitEvent.MainScreenClick)
        } else {
            viewModel.handleViewEvent(BraviTroC2BStatusExitEvent.BackClick)
        }
    })
}
