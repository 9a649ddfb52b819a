/*
 * Connects MbbPurchaseViewModel to the purchase screen. The view model's state LiveData is
 * observed as Compose state, and every event goes back through viewModel.perform. One remembered
 * scroll behavior is shared by the nested-scroll modifier and the top bar, and the PurchaseContent
 * body is shown only for the Content state.
 */
package app.purchase.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.ui.binding7.UiHelpers
import ru.telvoro.lorbevo.presentation.model.purchase.MbbPurchaseEvent
import ru.telvoro.lorbevo.presentation.model.purchase.MbbPurchaseViewState
import app.compose7.ScaffoldLayout
import app.mbb.purchase.MbbPurchaseViewModel

@Composable
fun PurchaseScreen(viewModel: MbbPurchaseViewModel) {
    // Skeleton is the value until the LiveData emits. Each later emission recomposes the screen.
    val state by viewModel.state().observeAsState(MbbPurchaseViewState.Skeleton)

    PurchaseScreenContent(
        state = state,
        onEvent = viewModel::perform
    )
}

@Composable
private fun PurchaseScreenContent(
    state: MbbPurchaseViewState,
    onEvent: (MbbPurchaseEvent) -> Unit
) {
    // The same instance must reach both nestedScroll and the top bar, so scrolling the body is
    // reported to the top bar.
    val scrollBehavior = UiHelpers.rememberScrollBehavior()
    ScaffoldLayout(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { PurchaseTopBar(state, onEvent, scrollBehavior) },
        content = {
            if (state is MbbPurchaseViewState.Content) {
                // Any state other than Content leaves the body empty under the top bar. Here the
                // smart-cast state is passed to PurchaseContent, which needs the BoxScope the
                // scaffold content provides.
                PurchaseContent(
                    content = state,
                    onEvent = onEvent
                )
            }
        }
    )
}
