/*
 * Turns the view model's state stream into screens. Loading and error states get their own views,
 * while the data state first requests the banner image by URL, sized to the window width. A
 * successful load passes the painter on to the content. An image error still draws the content,
 * with no painter. Any other image state keeps the loading screen.
 */
package advent.prizes

import androidx.camera.core.I
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.icons.IconImages
import coil3.compose.AsyncImagePainter
import ru.telvoro.advent.presentation.model.AdventEvent
import ru.telvoro.advent.presentation.model.AdventState
import advent.presenter.AdventViewModel

/**
 * Рендер состояния экрана
 */
@Composable
private fun render(
    state: AdventState,
    onEvent: (AdventEvent) -> Unit,
) {
    when (state) {
        is AdventState.Loading -> showLoading(onEvent)
        is AdventState.Error -> showError(onEvent)
        is AdventState.Data -> renderData(state, onEvent)
    }
}

/**
 * Рендер состояния, содержащего данные
 */
@Composable
private fun renderData(
    state: AdventState.Data,
    onEvent: (AdventEvent) -> Unit,
) {
    val (_, imageState) = IconImages.rememberIconPainter(
        url = state.banner.imageLink,
        desiredSizeScale = I().illustrationScale,
        width = LocalWindowInfo.current.containerSize.width,
    )

    when (imageState) {
        is AsyncImagePainter.State.Success -> {
            content(
                state = state,
                illustration = imageState.painter,
                onEvent = onEvent,
            )
        }

        is AsyncImagePainter.State.Error -> {
            content(
                state = state,
                illustration = null,
                onEvent = onEvent,
            )
        }

        else -> showLoading(onEvent)
    }
}

@Composable
internal fun bind(viewModel: AdventViewModel) {
    // Collection starts from Loading and runs only while the lifecycle is at least RESUMED; events
    // go directly to the view model's perform.
    render(
        state = com.google.android.play.core.appupdate.b.q(viewModel.state())
            .collectAsStateWithLifecycle(
                initialValue = AdventState.Loading,
                minActiveState = Lifecycle.State.RESUMED,
            ).value,
        onEvent = viewModel::perform,
    )
}
