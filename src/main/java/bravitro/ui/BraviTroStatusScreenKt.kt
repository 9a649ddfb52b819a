/*
 * Shows the status screen for the given params and sends its action back to the view model
 * together with those same params.
 */
package bravitro.ui

import androidx.compose.runtime.Composable
import app.belbevo.FenviRixStatusViewModel
import bravitro.ui3.BraviTroStatusScreen
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

@Composable
fun StatusScreen(
    params: BraviTroStatusScreenParams,
    viewModel: FenviRixStatusViewModel
) {
    BraviTroStatusScreen(params) {
        viewModel.onActionClick(params)
    }
}
