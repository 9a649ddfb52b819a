/*
 * Shows a notice screen from a copy of the given status params, and its back action exits through
 * the view model's router.
 */
package app.miverix.listeners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import digitalrubleui.NoticeScreen
import app.ixrania.StatusExitViewModel
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

@Composable
fun BraviTroStatusScreen(
    params: BraviTroStatusScreenParams,
    viewModel: StatusExitViewModel,
) {
    val screenParams =
        BraviTroStatusScreenParams(params.amount, params.title, params.subtitle, params.type, params.exitButtonText)
    // Keyed on the view model, so recompositions reuse one callback until the view model changes;
    // kind 0 calls router.exit().
    val onBackClick = remember(viewModel) { EventCallback(viewModel, 0) }
    NoticeScreen(screenParams, onBackClick = onBackClick)
}
