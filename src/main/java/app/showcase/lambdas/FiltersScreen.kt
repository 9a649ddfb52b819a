/*
 * Connects a ShowcaseFiltersViewModel to a stateless filters layout. FiltersScreen observes the
 * model's state and forwards events to perform, while FiltersContent builds the scaffold from only
 * a state value and an event callback.
 */
package app.showcase.lambdas

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.callbacks3.ShowcaseFiltersViewModel
import app.cardless.ui2.ScreenLambda
import app.compose.screens4.ActionLambda
import app.compose7.ScaffoldLayout
import ru.telvoro.zenlator.presentation.model.ShowcaseFiltersEvent
import ru.telvoro.zenlator.presentation.model.ShowcaseFiltersState

@Composable
public fun FiltersScreen(
    viewModel: ShowcaseFiltersViewModel,
) {
    // Until the state LiveData emits, a freshly constructed ShowcaseFiltersState is rendered, and
    // each later emission recomposes with the new value.
    FiltersContent(
        state = viewModel.state().observeAsState(ShowcaseFiltersState()).value,
        onEvent = viewModel::perform,
    )
}

@Composable
public fun FiltersContent(
    state: ShowcaseFiltersState,
    onEvent: (ShowcaseFiltersEvent) -> Unit,
) {
    ScaffoldLayout(
        modifier = Modifier.fillMaxSize().testTag("filters_screen_tag"),
        onClose = { ActionLambda(onEvent) },
        onToolbarContent = { ScreenLambda(state, onEvent) },
    ) {
        FiltersContentLambda(state, onEvent)
    }
}
