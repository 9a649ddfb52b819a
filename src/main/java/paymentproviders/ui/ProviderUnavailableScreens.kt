/*
 * Shows a provider-unavailable state on a scrollable surface. UnavailableScreen reads the view
 * model's state LiveData and draws nothing until a value exists. Every ProviderUnavailableEvent
 * from the content goes to the view model's perform method.
 */
package paymentproviders.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.paymentproviders.presentation.ProviderUnavailableViewModel
import app.ui.shape.SurfaceShape
import app.ui.state.rememberLiveDataState
import theme.ColorTokens
import ru.telvoro.paymentproviders.presentation.model.ProviderUnavailableEvent
import ru.telvoro.paymentproviders.presentation.model.ProviderUnavailableState

@Composable
private fun UnavailableContent(
    state: ProviderUnavailableState,
    onDismiss: (ProviderUnavailableEvent) -> Unit
) {
    // The surface fills the width and scrolls vertically, so tall content stays reachable; its
    // shape and background come from the theme.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .k()
            .verticalScroll(rememberScrollState()),
        shape = SurfaceShape,
        color = ColorTokens.backgroundColor()
    ) {
        ProviderUnavailableContent(state = state, onDismiss = onDismiss)
    }
}

@Composable
fun UnavailableScreen(viewModel: ProviderUnavailableViewModel) {
    // While the LiveData value is null the screen draws nothing, and it recomposes once a state
    // arrives.
    val state = rememberLiveDataState(viewModel.state()).value ?: return
    UnavailableContent(
        state = state,
        onDismiss = viewModel::perform
    )
}
