/*
 * Connects the activated-subscription view model to Compose. The screen collects the model's state
 * flow with lifecycle awareness and hands each state, plus the model's perform function, to a
 * stateless content function. That function fades between states and passes each one to
 * StateContentRenderer, so events raised by the rendered content go back to the view model through
 * perform.
 */
package app.benefit.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.subscription.mapping3.ActivatedSubscriptionViewModel
import app.ui.compose.StateContentRenderer
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewEvent
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewState

@Composable
internal fun ActivatedSubscriptionContent(
    state: ActivatedSubscriptionViewState,
    onEvent: (ActivatedSubscriptionViewEvent) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // AnimatedContent compares states with equals. A new state equal to the current one starts
        // no transition; a different one fades the old content out while the new one fades in.
        AnimatedContent(
            targetState = state,
            transitionSpec = {
                ContentTransform(
                    targetContentEnter = fadeIn(),
                    initialContentExit = fadeOut(),
                )
            },
            label = "contentAnim",
        ) { targetState ->
            StateContentRenderer(targetState, onEvent)
        }
    }
}

@Composable
fun ActivatedSubscriptionScreen(
    viewModel: ActivatedSubscriptionViewModel,
) {
    // Loading is shown until the flow first emits. Collection pauses while the lifecycle is below
    // STARTED.
    val state by viewModel.state().collectAsStateWithLifecycle(
        initialValue = ActivatedSubscriptionViewState.Loading
    )

    ActivatedSubscriptionContent(
        state = state,
        onEvent = viewModel::perform,
    )
}
