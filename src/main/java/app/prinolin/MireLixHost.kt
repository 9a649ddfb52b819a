/*
 * Connects the screen's view model to Compose. Its state LiveData becomes observed state, and
 * StateContent picks the loading, content or error screen for each value, with the view model's
 * perform as the single event sink.
 */
package app.prinolin

import androidx.compose.runtime.Composable
import app.state.saveable.rememberLiveDataStateOf
import app.mirelix.setlimit.MireLixViewModel
import ru.telvoro.mirelix.presentation.model.mirelix.MireLixEvent
import ru.telvoro.mirelix.presentation.model.mirelix.MireLixState

/**
 * Обёртка Compose для экрана лимитов.
 *
 * @param viewModel VM экрана.
 */
@Composable
fun MireLixRoute(
    viewModel: MireLixViewModel,
) {
    val stateLiveData = viewModel.state()
    // initialState() is rendered until the LiveData delivers its first value.
    val stateHolder = rememberLiveDataStateOf(
        liveData = stateLiveData,
        initialValue = MireLixState.initialState()
    )

    val onEvent = viewModel::perform

    StateContent(
        state = stateHolder.value,
        onEvent = onEvent,
    )
}

@Composable
fun StateContent(
    state: MireLixState,
    onEvent: (MireLixEvent) -> Unit
) {
    // The loading and error screens both map their back tap to MireLixEvent.Back; only the error
    // screen offers TryAgain.
    when (state) {
        is MireLixState.Content -> ContentScreen(
            state = state,
            onEvent = onEvent
        )

        is MireLixState.Loading -> LoadingScreen(
            state = state,
            onBackClick = { onEvent(MireLixEvent.Back) }
        )

        is MireLixState.Error -> ErrorScreen(
            onBackClick = { onEvent(MireLixEvent.Back) },
            onTryAgainClick = { onEvent(MireLixEvent.TryAgain) }
        )
    }
}
