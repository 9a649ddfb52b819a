/*
 * Picks the promotions screen for the current state and connects it to a presenter.
 * PromotionsRoute watches the presenter's LiveData state and sends every UI event to perform.
 * PromotionsContent then switches on the state's type: Loading shows the close header with its
 * spinner, and Details, SuccessScreen and Error each go to their own composable. The same onEvent
 * callback is passed to every branch.
 */
package promotions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import promotions.presentation.bonus.PromotionsPresenter
import ru.telvoro.core.model.DemoMode
import ru.telvoro.promotions.presentation.model.PromotionsEvent
import ru.telvoro.promotions.presentation.model.PromotionsState

@Composable
internal fun PromotionsContent(
    state: PromotionsState,
    onEvent: (PromotionsEvent) -> Unit,
    isInAutoTest: Boolean,
) {
    when (state) {
        is PromotionsState.Loading -> CloseHeaderContent(onEvent = onEvent)
        is PromotionsState.Details -> DetailsScreen(state, onEvent, isInAutoTest)
        is PromotionsState.SuccessScreen -> SuccessContent(state, onEvent)
        is PromotionsState.Error -> ErrorContent(state, onEvent)
    }
}

@Composable
public fun PromotionsRoute(
    viewModel: PromotionsPresenter,
    demoMode: DemoMode,
) {
    // Until the LiveData emits its first value, state is Loading, so the first frame shows the
    // close header and spinner and is never blank.
    val state by viewModel.state().observeAsState(initial = PromotionsState.Loading)
    PromotionsContent(
        state = state,
        onEvent = viewModel::perform,
        isInAutoTest = demoMode.isInAutoTest().not(),
    )
}
