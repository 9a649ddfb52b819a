package app.restructuring.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.goal.settings.SetProductsViewModel2
import ru.telvoro.pririnix.presentation.model.products.SetProductsState
import ru.telvoro.pririnix.presentation.model.products.SetProductsViewEvent

/**
 * Collects the screen state (starting from [SetProductsState.Loading]) and forwards every event
 * to the view-model's `perform`.
 */
@Composable
fun SetProductsScreen(viewModel: SetProductsViewModel2) {
    // Loading is the initial value, so the first frame shows the loading view before the flow
    // emits anything.
    val state by viewModel.state().collectAsState(initial = SetProductsState.Loading)
    SetProductsContent(state = state, onEvent = viewModel::perform)
}

/** Renders the view matching the given [state]. */
@Composable
fun SetProductsContent(state: SetProductsState, onEvent: (SetProductsViewEvent) -> Unit) {
    when (state) {
        // While loading, BackPressed is the only event sent, so the user can still leave before
        // data arrives.
        SetProductsState.Loading -> Loading.render { onEvent(SetProductsViewEvent.BackPressed) }
        is SetProductsState.Content -> Content2.Body(state, onEvent)
        SetProductsState.Empty -> EmptyStateView(onEvent)
        SetProductsState.Error -> ErrorStateView(onEvent)
    }
}
