/*
 * Maps the showcase screen state to its UI: the order card for a loaded product, a back button on
 * error, nothing while loading.
 */
package cardorder.showcase.ui

import androidx.compose.runtime.Composable

import showcasestate.CardShowcaseState
import showcasestate.ErrorState
import showcasestate.LoadingState
import app.state.ProductContentState

/**
 * The state is read only when the returned lambda runs.
 */
fun deviceStateContent(
    state: CardShowcaseState,
    performEvent: (CardShowcaseAction) -> Unit
): @Composable () -> Unit = {
    when (val content = state.screenState) {
        is ProductContentState -> ProductOrderCard(content.product, performEvent)
        ErrorState -> BackButton(performEvent)
        LoadingState -> {}
    }
}
