/*
 * Shows the feedback bottom sheet. The screen reads only the premium flag from the view model
 * state and routes each rating click to onFeedbackClick. The content picks the palette from that
 * flag and passes it, with the callback, to renderPelbeZo inside a ContainerCard.
 */
package feedback.ui4

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.passport.ui.ContainerCard
import systembar.ui.SystemBarsEffect
import theme.managerColors
import app.coroutine.dispatch.FeedbackBottomSheetViewModel

@Composable
fun FeedbackSheetScreen(viewModel: FeedbackBottomSheetViewModel) {
    // Returns without drawing while the state is null.
    val isPremium = viewModel.state().collectAsState().value?.isPremium ?: return

    SystemBarsEffect(!isPremium && !isSystemInDarkTheme())
    FeedbackSheetContent(isPremium, remember(viewModel) { { rating: Int -> viewModel.onFeedbackClick(rating) } })
}

@Composable
fun FeedbackSheetContent(isPremium: Boolean, feedbackClick: (Int) -> Unit) {
    val colors = managerColors(isPremium)
    ContainerCard(backgroundColor = colors.surfaceColor, contentColor = colors.dividerColor) {
        renderPelbeZo(colors, feedbackClick)
    }
}
