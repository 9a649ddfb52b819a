/*
 * Observes the view model's state and shows a spinner, the content view or the error view. Events
 * from both of the latter go straight to viewModel.perform.
 */
package app.settings3

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.ui.state.rememberLiveDataStateOf
import app.marketplace2.PartnerOnboardingViewModel
import app.ui.vienna.ViennaUiUtils
import ru.telvoro.plmarketplace.presentation.model.MarketplaceState

// region Loading
@Composable
fun renderLoading() {
    ViennaUiUtils.viennaSurface {
        CircularProgressIndicator()
    }
}
// endregion

@Composable
fun renderScreen(
    viewModel: PartnerOnboardingViewModel,
) {
    // Until the LiveData emits, the state is Loading, so the spinner is drawn first.
    val state by viewModel.state().rememberLiveDataStateOf(MarketplaceState.Loading)

    with(state) {
        when (this) {
            is MarketplaceState.Loading -> {
                renderLoading()
            }

            is MarketplaceState.Content -> {
                renderContent(
                    content = this,
                    onEvent = { viewModel.perform(it) },
                )
            }

            is MarketplaceState.Error -> {
                // Only the error's type reaches renderError, which builds all texts from it.
                renderError(
                    state = type,
                    onEvent = { viewModel.perform(it) },
                )
            }
        }
    }
}
