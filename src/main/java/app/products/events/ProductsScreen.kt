/*
 * Connects the products view model to a Compose screen. route collects the view model's state and,
 * once a state is present, hands it with the view model's perform function to content. content
 * places the app bar, bottom bar and product list in a Scaffold, passing the same state and event
 * callback to each.
 */
package app.products.events

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import meldalia.replenishment.ProductsViewModel
import ru.telvoro.meldalia.presentation.model.products.ProductsEvent
import ru.telvoro.meldalia.presentation.model.products.ProductsState

@Composable
fun route(viewModel: ProductsViewModel) {
    val state by viewModel.state().collectAsState()

    // The delegated state is copied into a local val so the null check can smart-cast it; while
    // the state is null nothing is drawn.
    val currentState = state
    if (currentState != null) {
        content(state = currentState, onEvent = viewModel::perform)
    }
}

@Composable
fun content(
    state: ProductsState,
    onEvent: (ProductsEvent) -> Unit,
) {
    Scaffold(
        topBar = { AppBarItems(state = state, onEvent = onEvent) },
        bottomBar = { BottomBarItems(onEvent = onEvent, state = state) },
    ) { paddingValues ->
        ProductsList(paddingValues = paddingValues, state = state, onEvent = onEvent)
    }
}
