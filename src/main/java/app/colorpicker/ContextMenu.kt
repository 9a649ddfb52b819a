/*
 * Shows a context menu in a Popup placed by ContextMenuPositionProvider at the position held in
 * state, and animates it through a MutableTransitionState that follows expanded. The popup stays
 * composed while the transition's current or target state is true, so it can finish animating
 * after expanded turns false. Both dismiss paths set visibleState before calling onDismiss, so the
 * fade-and-expand entrance applies to later openings but not to the first.
 */
package app.colorpicker

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.FastOutLinearInEasing

val enterTransition: Easing = LinearOutSlowInEasing

val exitTransition: Easing = FastOutLinearInEasing

/**
 * A value in dp; it is turned into pixels below and passed as the provider's minimum horizontal
 * edge padding.
 */
private val popupOffset = 8f

@Composable
internal fun ShowContextMenu(
    state: AccountPositionAction,
    expanded: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    contentScale: d5.e_2,
    menuItems: List<ContextMenuItem>,
) {
    // Starts false and is only ever set to true, in the dismiss callbacks; remember keeps it
    // across recompositions.
    var visibleState by remember { mutableStateOf(false) }
    val transitionState = remember { MutableTransitionState(false) }
    // Setting the target on every recomposition starts the transition, while currentState lags
    // until the animation ends, which the check before Popup relies on.
    transitionState.targetState = expanded
    // The appear animation is only used once the flag has been set
    val menuEnterTransition = if (visibleState) {
        fadeIn(animationSpec = tween(durationMillis = 200, easing = exitTransition)) +
            expandIn(
                animationSpec = tween(durationMillis = 200, easing = exitTransition),
                expandFrom = androidx.compose.ui.b.c,
            )
    } else {
        EnterTransition.None
    }
    val density = LocalDensity.current
    // Rounds to whole pixels for the integer-based provider; for example, 8dp at density 2.0 gives
    // 16 px.
    val roundedPopupOffset = with(density) { popupOffset.dp.roundToPx() }
    // Keyed on the position value, so a new position creates a provider seeded with it, and an
    // unchanged one reuses the old provider.
    val contextMenuPositionProvider = remember(state.position.value) {
        ContextMenuPositionProvider(
            initialPositions = state.position.value,
            minHorizontalEdgePadding = roundedPopupOffset,
        )
    }
    // Keep the popup while it is shown or still animating
    if (transitionState.currentState || transitionState.targetState) {
        Popup(
            popupPositionProvider = contextMenuPositionProvider,
            onDismissRequest = {
                visibleState = true
                onDismiss()
            },
        ) {
            ContextMenuContent(
                contentScale = contentScale,
                transitionState = transitionState,
                enterTransition = menuEnterTransition,
                menuItems = menuItems,
                onDismiss = {
                    visibleState = true
                    onDismiss()
                },
            )
        }
    }
}
