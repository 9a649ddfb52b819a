/*
 * The screen animates between the four AlraLixState variants with AnimatedContent and picks a fade
 * pair from the initial and target states. It then draws the matching screen. Back taps from
 * Loading and Error, and retry taps from Error, go to onEvent as AlraLixEvent values. Content
 * draws AlraLixRoot with the state's screen and also emits NotificationHost, so commands can show
 * notifications only while content is on screen.
 */
package alralix.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import commands.RequisitesCommands
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState

@Composable
internal fun AnimateRequisitesState(
    state: AlraLixState,
    onEvent: (AlraLixEvent) -> Unit,
    commands: RequisitesCommands,
) {
    // Every branch below ends in SizeTransform(clip = false), so screens that change size during
    // the transition may draw outside the animating bounds rather than being clipped.
    AnimatedContent(
        targetState = state,
        transitionSpec = {
            when {
                // Branches are tested from top to bottom, and each fadeIn runs together with a
                // shorter fadeOut. For example, going from Init to Loading fades the new screen in
                // over 400 ms while the old one fades out in 300 ms.
                initialState is AlraLixState.Init && targetState is AlraLixState.Loading -> {
                    fadeIn(tween(400, easing = LinearOutSlowInEasing)) togetherWith
                            fadeOut(tween(300, easing = FastOutLinearInEasing))
                }
                initialState is AlraLixState.Loading && targetState is AlraLixState.Content -> {
                    fadeIn(tween(400, easing = LinearOutSlowInEasing)) togetherWith
                            fadeOut(tween(250, easing = FastOutLinearInEasing))
                }
                initialState is AlraLixState.Loading && targetState is AlraLixState.Error -> {
                    fadeIn(tween(400, easing = LinearOutSlowInEasing)) togetherWith
                            fadeOut(tween(250, easing = FastOutLinearInEasing))
                }
                initialState is AlraLixState.Error && targetState is AlraLixState.Loading -> {
                    fadeIn(tween(400, easing = LinearOutSlowInEasing)) togetherWith
                            fadeOut(tween(250, easing = FastOutLinearInEasing))
                }
                // This branch runs when a new target is still Content but differs from the last
                // one. The new screen value then cross-fades with even 350 ms fades on the default
                // easing.
                initialState is AlraLixState.Content && targetState is AlraLixState.Content -> {
                    fadeIn(tween(350)) togetherWith fadeOut(tween(350))
                }
                else -> {
                    // Any other pair, such as Init straight to Content or Content back to Loading,
                    // takes this slower 500 ms in and 350 ms out pair.
                    fadeIn(tween(500, easing = LinearOutSlowInEasing)) togetherWith
                            fadeOut(tween(350, easing = FastOutLinearInEasing))
                }
            }.using(SizeTransform(clip = false))
        },
        label = "Animate AlraLixState",
    ) { animatedState ->
        when (animatedState) {
            is AlraLixState.Init -> {
                // Init draws only Spacer8dp, so nothing real shows until Loading arrives.
                Spacer8dp()
            }

            is AlraLixState.Loading -> {
                LoadingScreen(
                    onBackClick = { onEvent(AlraLixEvent.OnBackClicked) },
                )
            }

            is AlraLixState.Error -> {
                ErrorScreen(
                    onBackClick = { onEvent(AlraLixEvent.OnBackClicked) },
                    onRetryClick = { onEvent(AlraLixEvent.OnRetryClicked) },
                )
            }

            is AlraLixState.Content -> {
                AlraLixRoot(
                    screen = animatedState.screen,
                    onEvent = onEvent,
                )
                NotificationHost(commands = commands)
            }
        }
    }
}
