/*
 * Shows the insurance success screen: the view model's LiveData state becomes Compose state, and a
 * three-slot container renders it with a back-press handler. Unlike the leave-request screen, it
 * sends no Init event when it appears.
 */
package insurance2

import app.common.ui.ThreeSlotContainer
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.common.ui.ScreenHelpers
import app.common.util.CommonFactories
import app.composables.ComposableLambda
import app.ui.compose12.UiHelpers
import theme.ColorTokens
import authentication.ui.ClickDispatcher
import insurance.flow.InsuranceSuccessViewModel
import ru.telvoro.velbezo.presentation.model.InsuranceSuccessScreenViewEvent
import ru.telvoro.velbezo.presentation.model.InsuranceSuccessScreenViewState

@Composable
fun SuccessContent(viewModel: InsuranceSuccessViewModel) {
    // The LiveData is read together with initialState as the starting value.
    val stateState = CommonFactories.rememberLiveDataStateOf(viewModel.state(), InsuranceSuccessScreenViewState.initialState)
    // Remembered per view model so RenderSuccessState keeps one stable callback across
    // recompositions.
    val onEvent = remember(viewModel) { viewModel::perform }
    RenderSuccessState(stateState.value, onEvent)
}

@Composable
fun RenderSuccessState(state: InsuranceSuccessScreenViewState, onEvent: (InsuranceSuccessScreenViewEvent) -> Unit) {
    // The back handler's dispatcher is recreated only when onEvent changes, so back presses are
    // routed into the same event callback as clicks.
    UiHelpers.BackHandler(
        onBack = remember(onEvent) { ClickDispatcher(25, onEvent) },
    )
    // The top slot is given null, the bottom content gets only the state, and the middle content
    // gets both state and onEvent.
    ThreeSlotContainer(
        modifier = j2_2.r(b3_2.c),
        topContent = null,
        bottomContent = ComposableLambda(state, 29),
        midContent = InsuranceSuccessContent(state, onEvent),
        backgroundColor = ColorTokens.background,
    )
}
