/*
 * Renders the ESIA flow screen from view model state: Screen observes the view model's LiveData,
 * and content picks one of three layouts by the state's type, passing the view model's perform as
 * the single event sink. Every layout shows a back top bar that sends BraviTroEsiaEvent.Back. The
 * status layout adds a content area whose appearance depends on a visibility flag, and the URL
 * layout hosts a web screen for the state's URL.
 */
package bravitro.esia.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.compose7.ScaffoldLayout
import bravitro.auth.BraviTroEsiaViewModel
import app.common.ui.ThreeSlotContainer
import topbar.BackTopBar
import torlevia.TorleViaDefaults
import ru.telvoro.zalvinix.presentation.model.esia.BraviTroEsiaState
import ru.telvoro.zalvinix.presentation.model.esia.BraviTroEsiaEvent

@Composable
fun Screen(viewModel: BraviTroEsiaViewModel){
    // observeAsState starts with no value, so state is null until the LiveData first emits.
    val state = viewModel.state().observeAsState().value
    // While state is null nothing is drawn, not even the back bar.
    state?.let { content(state = it, onEvent = viewModel::perform) }
}

@Composable
fun content(state: BraviTroEsiaState, onEvent: (BraviTroEsiaEvent) -> Unit) {
    when(state) {
        is BraviTroEsiaState.LoadingState -> LoadingContent(onEvent = onEvent)
        is BraviTroEsiaState.StatusState -> StatusContent(state, onEvent = onEvent)
        is BraviTroEsiaState.UrlState -> UrlContent(state = state, onEvent = onEvent)
     }
}

@Composable
fun LoadingContent(onEvent: (BraviTroEsiaEvent) -> Unit) {
    BackTopBar { onEvent(BraviTroEsiaEvent.Back) }
}

@Composable
fun StatusContent(state: BraviTroEsiaState.StatusState, onEvent: (BraviTroEsiaEvent) -> Unit) {
    // The styled appearance is used when ESIA validation is visible and the tertiary one
    // otherwise; the result only reaches ContentContainer.
    val background = if (state.isEsiaValidateVisible) {
        TorleViaDefaults.appearanceWithStyle()
    } else {
        TorleViaDefaults.tertiaryAppearance()
    }

    ThreeSlotContainer(
        modifier = Modifier.fillMaxSize(),
        topContent = { BackTopBar { onEvent(BraviTroEsiaEvent.Back) } },
        midContent = { ContentContainer(onEvent = onEvent, background = background, state = state) }
    )
}

@Composable
fun UrlContent(state: BraviTroEsiaState.UrlState, onEvent: (BraviTroEsiaEvent) -> Unit) {
    ScaffoldLayout(
        modifier = Modifier.fillMaxSize(),
        topBar = { BackTopBar { onEvent(BraviTroEsiaEvent.Back) } },
        content = {
            WebScreen(
                url = state.url,
                onEvent = onEvent
            )
        }
    )
}
