/*
 * Renders the closing flow from a view model's state, either as a form screen under a top bar with
 * an animated progress indicator or as a result card with actions. ClosingScreen collects the
 * state, routes user events to viewModel.perform and handles system back through the router. The
 * form's back button sends CloseEvent.Back through onEvent instead of calling the router.
 */
package obvozo.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import theme.ColorTokens as AppTheme
import app.ui.widgets.ClosingFormBody
import app.ui.widgets.ProgressBar
import app.ui.widgets.ProgressBarStyle
import app.ui.widgets.ScreenCard
import bribetor.ClosingFormState
import bribetor.BribeTorViewModel
import bribetor.ResultState
import com.bumptech.glide.d_2
import ru.telvoro.brarera.presentation.model.close.ClosingResultScreenModel
import ru.telvoro.brarera.presentation.viewmodel.close.CloseEvent
import ru.telvoro.brarera.presentation.viewmodel.close.ClosingState

@Composable
private fun ClosingNavBar(onBackClick: () -> Unit, modifier: Modifier = Modifier, progress: Float?) {
    // The progress bar is drawn only when progress is non-null, and it sits at the top centre of
    // this Box over the nav bar.
    Box(modifier.fillMaxWidth()) {
        d_2.a(onBackClick, Modifier.testTag("closing_screen_nav_bar_tag"))
        if (progress != null) {
            ClosingProgress(progress)
        }
    }
}

@Composable
private fun BoxScope.ClosingProgress(progress: Float, modifier: Modifier = Modifier) {
    // Saved across recreation, so after a configuration change the bar starts from the last
    // reached value rather than from zero.
    val savedProgress = rememberSaveable { mutableFloatStateOf(0f) }
    // Restarts the animation from the last shown value whenever the progress changes
    val animatable = remember(progress) { Animatable(savedProgress.floatValue) }
    // For example, when progress moves from 0.2 to 0.5, an Animatable is built at 0.2 and animated
    // to 0.5. savedProgress becomes 0.5 only once the animation completes, so a new change that
    // cancels this effect restarts from 0.2.
    LaunchedEffect(progress) {
        animatable.animateTo(progress)
        savedProgress.floatValue = progress
    }
    ProgressBar(
        modifier
            .align(Alignment.TopCenter)
            .width(120.dp)
            .padding(top = 20.dp),
        animatable.value,
        ProgressBarStyle(AppTheme.progressColor, AppTheme.progressTrackColor),
    )
}

@Composable
fun ClosingResultScreen(
    model: ClosingResultScreenModel,
    onEvent: (CloseEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    ScreenCard(
        modifier = modifier.fillMaxSize(),
        topContent = { ClosingResultData(model) },
        bottomContent = { Actions(model.actions, onEvent) },
    )
}

@Composable
fun ClosingScreen(viewModel: BribeTorViewModel, modifier: Modifier = Modifier) {
    // A null state value makes requireNotNull throw an IllegalArgumentException during
    // composition.
    val state = requireNotNull(
        viewModel.state()
            .collectAsStateWithLifecycle()
            .value
    )

    ClosingContent(
        state = state,
        onEvent = viewModel::perform
    )

    // System back bypasses onEvent and goes straight to the router, unlike the back button in the
    // nav bar.
    BackHandler { viewModel.router.goBack() }
}

@Composable
private fun ClosingContent(state: ClosingState, onEvent: (CloseEvent) -> Unit) {
    when (state) {
        is ClosingFormState -> ClosingFormContent(state, onEvent)
        is ResultState -> ClosingResultScreen(state.model, onEvent)
    }
}

@Composable
fun TopBarScaffold(
    onBackClick: () -> Unit,
    progress: Float?,
    content: @Composable (PaddingValues) -> Unit
) {
    // The Scaffold's padding is passed to content so the body can be laid out below the top bar.
    Scaffold(
        topBar = { ClosingNavBar(onBackClick = onBackClick, progress = progress) },
        backgroundColor = AppTheme.backgroundColor,
    ) { paddingValues ->
        content(paddingValues)
    }
}

@Composable
fun ClosingFormContent(state: ClosingFormState, onEvent: (CloseEvent) -> Unit) {
    // Remembered across recompositions and handed to the body, so the list keeps its scroll
    // position while the form state changes.
    val listState = rememberLazyListState()
    TopBarScaffold(
        onBackClick = { onEvent(CloseEvent.Back) },
        progress = state.progress,
    ) { internalPadding: PaddingValues ->
        ClosingFormBody(state, onEvent, listState, internalPadding)
    }
}
