/*
 * Shows the ui3 status screen with rebuilt parameters and sends its trailing callback to the view
 * model's exit handling.
 */
package bravitro.ui2

import androidx.compose.runtime.Composable
import bravitro.ui3.BraviTroStatusScreen
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import quasaTia.presentation.viewmodel.ExitEventHandler

@Composable
fun StatusScreen(
    params: BraviTroStatusScreenParams,
    viewModel: ExitEventHandler
) {
    // Amount, title, subtitle and type are passed positionally into a new params object.
    BraviTroStatusScreen(
        BraviTroStatusScreenParams(
            params.amount,
            params.title,
            params.subtitle,
            params.type,
        )
    ) {
        viewModel.handleExit()
    }
}
