/*
 * Renders onboarding by choosing a view from the state inside a SkeletonContainer. The container
 * is given visible false only while the state is Loading, and its skeleton receives the same
 * onEvent callback. Error and Content each map to a screen that reports user actions through that
 * callback.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import app.selvirel.ui.ErrorScreen
import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingState
import vienna.skeleton.SkeletonContainer

@Composable
internal fun OnboardingScreen(
    state: RepositOnboardingState,
    onEvent: (OnboardingEvent) -> Unit,
) {
    SkeletonContainer(
        visible = state !is RepositOnboardingState.Loading,
        skeleton = { Skeleton(onEvent = onEvent) },
    ) {
        when (state) {
            // Loading draws nothing inside the container.
            RepositOnboardingState.Loading -> Unit

            // Back sends ErrorBackClick and retry sends ErrorAgainClick. The screen itself changes
            // no state.
            RepositOnboardingState.Error -> ErrorScreen(
                onBackClick = { onEvent(OnboardingEvent.ErrorBackClick) },
                onRetryClick = { onEvent(OnboardingEvent.ErrorAgainClick) },
            )

            is RepositOnboardingState.Content -> DalbeRelScreen(
                content = state,
                onEvent = onEvent,
            )
        }
    }
}
