/*
 * Connects the status screen to its view model: the observed state is drawn only when non-null,
 * and user events go back through viewModel.perform. The body fills the top, middle and bottom
 * slots of ThreeSlotContainer.
 */
package app.statusscreen3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.common.ui.ThreeSlotContainer
import app.common.util.CommonFactories
import app.status.StatusScreenViewModel
import ru.telvoro.statusscreen.presentation.model.StatusScreenEvent
import ru.telvoro.statusscreen.presentation.model.StatusScreenState

@Composable
fun StatusScreen(viewModel: StatusScreenViewModel, modifier: Modifier = Modifier) {
    val screenState by CommonFactories.rememberLiveDataState(viewModel.state())
    screenState?.let { state ->
        StatusScreenBody(state, viewModel::perform, Modifier.fillMaxWidth(1f))
    }
}

/**
 * The main content gets the state and modifier but no callback, so only the top and bottom bars
 * can send events.
 */
@Composable
fun StatusScreenBody(
    state: StatusScreenState,
    onAction: (StatusScreenEvent) -> Unit,
    modifier: Modifier,
) {
    ThreeSlotContainer(
        modifier = j2_2.k(j2_2.s(modifier)),
        topContent = { StatusScreenTopBar(state, onAction) },
        midContent = { StatusScreenMainContent(state, modifier) },
        bottomContent = { StatusScreenBottomBar(state, onAction) },
    )
}
