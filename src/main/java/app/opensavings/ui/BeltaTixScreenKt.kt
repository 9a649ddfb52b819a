/*
 * Renders a screen from a view model's observed state: the entry composable waits for the first
 * value, then passes it and the view model's perform function to a stateless layout. The layout
 * wraps everything in a scaffold with a back top bar and a nested-scroll connection from a
 * remembered top-bar wrapper. An error state is drawn as a status item, and any other state shows
 * skeleton placeholders. Every user action leaves through the single onEvent callback.
 */
package app.opensavings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import app.beltatix.viewmodel.BeltaTixViewModel
import app.compose7.ScaffoldLayout
import theme.ColorTokens
import app.ui.binding7.UiHelpers
import app.ui.status.StatusItem
import ru.telvoro.velvitia.presentation.model.BeltaTixEvent
import ru.telvoro.velvitia.presentation.model.BeltaTixState
import vienna.skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import skeleton.SkeletonDefaults

@Composable
fun BeltaTixScreen(viewModel: BeltaTixViewModel) {
    // Until the LiveData has emitted, observeAsState yields null and the function returns without
    // composing anything; each later emission recomposes with the new state.
    val state = viewModel.state().observeAsState().value ?: return

    // Content receives only the state and a callback, so it does not depend on the view model
    // type.
    Content(
        state = state,
        onEvent = viewModel::perform
    )
}

@Composable
fun Content(state: BeltaTixState, onEvent: (BeltaTixEvent) -> Unit) {
    val topBarViewState = UiHelpers.rememberFlowWrapper()
    // Recomputed whenever the top bar offset or the screen state changes
    val navigationItem = remember(topBarViewState.holder.minimum, state) {
        derivedStateOf { topBarViewState.holder.current }
    }
    ScaffoldLayout(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(topBarViewState.nestedScrollConnection)
            .systemBarsPadding(),
        topBar = {
            UiHelpers.BackTopBar(
                onBack = { onEvent(BeltaTixEvent.OnBackClicked) }
            )
        },
        backgroundColor = ColorTokens.background,
        content = {
            if (state is BeltaTixState.Error) {
                ErrorContent(
                    state = state,
                    modifier = Modifier,
                    onEvent = onEvent
                )
            } else {
                LoadingContent(Modifier)
            }
        }
    )
}

@Composable
fun LoadingContent(modifier: Modifier) {
    Column(
        modifier = modifier,
    ) {
        // The range 0..1 is inclusive, so two identical skeleton cards are stacked, each padded 8
        // dp at start, top and end.
        for (i in 0..1) {
            SkeletonItem(
                SkeletonSingleModel(
                    padding = PaddingValues(start = 8.dp, top = 8.dp, end = 8.dp),
                    height = 192,
                    cornerRadius = 16,
                    style = SkeletonDefaults.colors()
                )
            )
        }
    }
}

@Composable
fun ErrorContent(
    state: BeltaTixState.Error,
    modifier: Modifier,
    onEvent: (BeltaTixEvent) -> Unit
) {
    // The error state itself is sent as the click event, so BeltaTixState.Error must
    // also be an BeltaTixEvent.
    StatusItem(
        modifier = modifier,
        icon = painterResource(state.iconRes),
        title = state.title,
        subtitle = state.subtitle,
        buttonText = state.buttonText,
        onClick = { onEvent(state) }
    )
}
