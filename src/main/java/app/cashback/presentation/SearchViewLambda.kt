/*
 * Hosts the search screen inside a Vienna surface. It takes the view model from the fragment and
 * feeds its LiveData state into SearchViewContent.
 */
package app.cashback.presentation

import androidx.compose.runtime.Composable
import app.ui.vienna.ViennaUiUtils
import livedatacompose.rememberLiveDataStateOf
import ru.telvoro.zallelix.presentation.ui.search.SearchFragment
import app.events8.SearchViewState

@Composable
internal fun SearchViewLambda(
    fragment: SearchFragment,
) {
    ViennaUiUtils.viennaSurface {
        val vm by fragment.viewModel
        // Until the LiveData emits, the screen is drawn from a placeholder state built from empty
        // and false values.
        SearchViewContent(
            viewState = vm.state().rememberLiveDataStateOf(SearchViewState("", false, emptyList(), emptyList())).value,
            performVmEvent = vm::perform,
        )
    }
}
