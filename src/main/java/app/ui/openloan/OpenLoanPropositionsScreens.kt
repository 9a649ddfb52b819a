/*
 * Collects the view model's state and draws the screen that matches it. Content and error each get
 * their own view inside viennaSurface, and loading shows ActionContainer. Every branch gets the
 * same onEvent callback, which sends events back to the view model's perform.
 */
package app.ui.openloan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.ui.helpers2.ActionContainer
import app.ui.state.rememberState
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import openloan.proposals.OpenLoanPropositionsViewModel
import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsEvent
import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsState

@Composable
fun showContent(content: OpenLoanPropositionsState.Content, onEvent: (OpenLoanPropositionsEvent) -> Unit) {
    viennaSurface {
        OpenLoanPropositionsContent(content, onEvent)
    }
}

@Composable
fun showError(error: OpenLoanPropositionsState.Error, onEvent: (OpenLoanPropositionsEvent) -> Unit) {
    viennaSurface {
        OpenLoanPropositionsError(error, onEvent)
    }
}

@Composable
fun openLoanPropositionsScreen(viewModel: OpenLoanPropositionsViewModel) {
    // Loading is passed as the starting value, so the screen has a state to draw before the view
    // model supplies one.
    val state by viewModel.state().rememberState(OpenLoanPropositionsState.Loading)
    // Keying remember on the view model keeps the same function reference across recompositions. A
    // new reference is made only when the view model instance changes.
    val onEvent = remember(viewModel) { viewModel::perform }
    renderState(state, onEvent)
}

@Composable
fun renderState(state: OpenLoanPropositionsState, onEvent: (OpenLoanPropositionsEvent) -> Unit) {
    // The when covers all three state types. Only Content and Error receive onEvent, so the
    // loading view cannot send events.
    when (state) {
        is OpenLoanPropositionsState.Content -> {
            showContent(state, onEvent)
        }
        is OpenLoanPropositionsState.Error -> {
            showError(state, onEvent)
        }
        is OpenLoanPropositionsState.Loading -> {
            ActionContainer()
        }
    }
}
