/*
 * Shows a status screen once the view model's state holds data, drawn as a scaffold with a top bar
 * and a body. While the state is null, nothing is drawn. The system back gesture and the body's
 * events both go to the view model's perform.
 */
package app.compose8

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.subscription.mapping3.StatusViewModel
import ru.telvoro.galrodex.presentation.model.StatusViewEvent
import ru.telvoro.galrodex.presentation.model.StatusViewState
import vienna.scaffold.ViennaScaffold
import theme.ColorTokens

@Composable
fun StatusContent(data: StatusViewState.Data, onEvent: (StatusViewEvent) -> Unit) {
    // Catches system back while this content is in composition and turns it into OnBackClick, so
    // the view model decides what back does.
    BackHandler { onEvent(StatusViewEvent.OnBackClick) }
    ViennaScaffold(
        modifier = Modifier.fillMaxSize().systemBarsPadding().testTag("status_content_tag"),
        bottomBar = null,
        topBar = { StatusTopBar(data) },
        content = { StatusBody(data, onEvent) },
        backgroundColor = ColorTokens.screenBackground()
    )
}

@Composable
fun StatusScreen(viewModel: StatusViewModel) {
    // Called with no initial value, which needs state() to be a StateFlow. Its current value is
    // read straight away, and collection pauses below STARTED.
    val state = viewModel.state().collectAsStateWithLifecycle()
    when (val localState = state.value) {
        is StatusViewState.Data -> {
            StatusContent(
                data = localState,
                onEvent = viewModel::perform
            )
        }
        // A null state leaves the screen empty; StatusContent and its BackHandler are not composed
        // until data is present.
        null -> {}
    }
}
