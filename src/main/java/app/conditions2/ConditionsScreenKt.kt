/*
 * Renders the current-conditions screen from view-model state. ConditionsScreen observes the state
 * LiveData and draws ConditionsContent only once a non-null state has arrived, sending events to
 * the view model's perform. ConditionsContent connects the remembered holder's nested-scroll
 * connection to the scaffold and gives that same holder to the top bar, so content scrolling and
 * the top bar share one object.
 */
package app.conditions2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import feedback.ui4.ScreenContentLambda
import app.common.util.CommonFactories
import ru.telvoro.cytelix.presentation.model.conditions.CurrentConditionsEvent
import ru.telvoro.cytelix.presentation.model.conditions.CurrentConditionsState
import app.compose7.ScaffoldLayout
import selfemployed.ui.ScreenLambda
import app.ui.binding7.UiHelpers
import cytelix.conditions.CurrentConditionsViewModel

@Composable
fun ConditionsContent(state: CurrentConditionsState, handleEvent: (CurrentConditionsEvent) -> Unit) {
    val holder = UiHelpers.rememberFlowWrapper()
    // The same holder is passed to the top bar below, so the top bar reads the state that this
    // scroll connection shares.
    val scrollBehavior = holder.nestedScrollConnection
    ScaffoldLayout(
        modifier = Modifier
            .nestedScroll(scrollBehavior, null),
        topBar = ScreenLambda(holder, handleEvent, 24),
        content = ScreenContentLambda(16, state, handleEvent),
    )
}

@Composable
fun ConditionsScreen(viewModel: CurrentConditionsViewModel) {
    // Until the LiveData emits a value, the state is null and nothing is drawn.
    CommonFactories.rememberLiveDataState(viewModel.state()).value?.let {
        ConditionsContent(it, viewModel::perform)
    }
}
