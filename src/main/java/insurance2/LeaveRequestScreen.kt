/*
 * Shows the insurance leave-request screen by turning the view model's LiveData state into Compose
 * state and passing it to a card layout. The view model receives an Init event once, when the
 * screen enters composition.
 */
package insurance2

import actions2.ScreenLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.common.util.CommonFactories
import app.passport.ui.ContainerCard
import app.ui.helpers.ScreenContentLambda
import theme.ColorTokens
import insurance.flow.InsuranceLeaveRequestViewModel
import ru.telvoro.velbezo.presentation.model.InsuranceLeaveRequestViewEvent
import ru.telvoro.velbezo.presentation.model.InsuranceLeaveRequestViewState

@Composable
fun LeaveRequestContent(viewModel: InsuranceLeaveRequestViewModel) {
    // The view model's LiveData is read together with initialState as the starting value.
    val stateState = CommonFactories.rememberLiveDataStateOf(viewModel.state(), InsuranceLeaveRequestViewState.initialState)
    // The Unit key makes this effect start once, when the screen enters composition, and never
    // again on recomposition.
    LaunchedEffect(Unit) {
        viewModel.perform(InsuranceLeaveRequestViewEvent.Init)
    }
    // Keyed on viewModel, so recompositions reuse the same callback until the view model instance
    // changes.
    val onEvent = remember(viewModel) { viewModel::perform }
    RenderLeaveRequestState(stateState.value, onEvent)
}

@Composable
fun RenderLeaveRequestState(state: InsuranceLeaveRequestViewState, onEvent: (InsuranceLeaveRequestViewEvent) -> Unit) {
    // Both slots get the current state; only the pressed content also receives onEvent.
    ContainerCard(
        backgroundColor = ColorTokens.background,
        pressedContent = ScreenContentLambda(20, state, onEvent),
        mainContent = ScreenLambda(state, 11),
    )
}
