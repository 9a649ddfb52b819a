/*
 * Shows the request details screen inside a ContainerCard with a back-button nav bar. The stateful
 * entry point observes the view model's state and hands it, along with the view model's event
 * handler, to a stateless content composable that renders it through ScreenLambda.
 */
package app.transactions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.passport.ui.ContainerCard
import theme.ColorTokens
import accountdetails.widgets.ScreenLambda
import brarelin.datepicker.RequestDetailsViewModel
import ru.telvoro.brarelin.presentation.model.requestdetails.RequestDetailsEvent
import ru.telvoro.brarelin.presentation.model.requestdetails.RequestDetailsState

@Composable
internal fun RequestDetails(viewModel: RequestDetailsViewModel) {
    // The state starts as RequestDetailsState.loading until the LiveData emits its first value, so
    // the first frame always shows the loading state.
    val state by viewModel.state().observeAsState(RequestDetailsState.loading)

    // Events from the content go straight to viewModel.perform, which keeps the content free of
    // any view-model dependency.
    RequestDetailsContent(
        state = state,
        perform = viewModel::perform
    )
}

@Composable
private fun RequestDetailsContent(
    state: RequestDetailsState,
    perform: (RequestDetailsEvent) -> Unit
) {
    // The nav bar uses the shared details title and the theme's nav bar color.
    ContainerCard(
        navigationContent = { BackButton(titleRes = R.string.background_function_details, color = ColorTokens.navBarColor()) { } }
    ) {
        // ScreenLambda draws the current state and reports user actions through perform.
        ScreenLambda(state = state, perform = perform)
    }
}
