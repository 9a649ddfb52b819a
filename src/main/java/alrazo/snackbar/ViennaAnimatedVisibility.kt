/*
 * Renders the snack bar host: ViennaBaseSnackBarHost keeps items keyed by snack bar data so an
 * outgoing snack bar fades out while the next fades in, and drops each item once its exit ends.
 * Each item is wrapped in ViennaAnimatedVisibility, which lets the user swipe it right or down and
 * sends that dismissal, or the accessibility one, to the data's dismiss. A dismissal arriving
 * during a press, tracked by rememberPressState, waits for the release.
 */
package alrazo.snackbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import kotlin.math.roundToInt

import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData

import alrazo.motion.ViennaEasing

/**
 * Both fades last 400 ms; the host uses enterSpec for the incoming item and exitSpec for the
 * outgoing one.
 */
internal val enterSpec: TweenSpec<Float> = tween(durationMillis = 400, easing = ViennaEasing.enterEasing)
internal val exitSpec: TweenSpec<Float> = tween(durationMillis = 400, easing = ViennaEasing.exitEasing)

/**
 * Makes its content draggable on two axes with anchored states resting at IDLE or DISMISSED, and
 * calls onDispose when one settles on DISMISSED, deferring the call while pressState reports true.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ViennaAnimatedVisibility(
    visible: Boolean,
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    onDispose: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    val pressState = interactionSource?.rememberPressState()

    // Set when a dismissal arrived during a press; the effect keyed on pressState replays it after
    // release.
    val isDismissPending = remember {
        mutableStateOf(false)
    }

    // Read through updated state so the remembered dismiss lambda and the effects call the latest
    // onDispose without being recreated.
    val currentOnDispose = rememberUpdatedState(onDispose)

    // While the snack bar is pressed, the dismissal waits for the release.
    val dismiss: () -> Unit = remember(pressState, currentOnDispose) {
        {
            if (pressState?.value == true) {
                isDismissPending.value = true
            } else {
                currentOnDispose.value()
            }
        }
    }

    val density = LocalDensity.current

    // Settles on DISMISSED when released past half the anchor distance or flung faster than 125 dp
    // per second; for a 400 px wide snack bar the position threshold is 200 px.
    val horizontalState = remember {
        AnchoredDraggableState(
            initialValue = ViennaSwipeValue.IDLE,
            positionalThreshold = { distance -> distance / 2f },
            velocityThreshold = { with(density) { 125.dp.toPx() } },
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay(),
            confirmValueChange = { true },
        )
    }

    LaunchedEffect(horizontalState.currentValue) {
        if (horizontalState.currentValue != ViennaSwipeValue.IDLE) {
            dismiss()
        }
    }

    val verticalState = remember {
        AnchoredDraggableState(
            initialValue = ViennaSwipeValue.IDLE,
            positionalThreshold = { distance -> distance / 2f },
            velocityThreshold = { with(density) { 125.dp.toPx() } },
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay(),
            confirmValueChange = { visible },
        )
    }

    // Vertical dismissal counts only while the host is visible; the vertical offset is likewise
    // ignored below when it is not.
    LaunchedEffect(verticalState.currentValue) {
        if (visible && verticalState.currentValue != ViennaSwipeValue.IDLE) {
            dismiss()
        }
    }

    // Reruns on each press change; once the press ends, the pending flag is cleared before
    // onDispose so the deferred call runs once.
    LaunchedEffect(pressState?.value) {
        if (pressState?.value != true && isDismissPending.value) {
            isDismissPending.value = false
            currentOnDispose.value()
        }
    }

    // Both draggables share the interaction source, so drags feed pressState; each axis is
    // disabled while the other is animating.
    Box(
        modifier = modifier
            .offset {
                // Offsets are NaN until anchors exist, so NaN falls back to 0.
                IntOffset(
                    x = horizontalState.offset.takeIf { !it.isNaN() }?.roundToInt() ?: 0,
                    y = if (visible) {
                        verticalState.offset.takeIf { !it.isNaN() }?.roundToInt() ?: 0
                    } else {
                        0
                    },
                )
            }
            .onSizeChanged { size ->
                verticalState.updateAnchors(
                    DraggableAnchors {
                        // Anchors come from the measured size, so a full drag covers exactly the
                        // snack bar's own height downward or width to the right.
                        ViennaSwipeValue.IDLE at 0f
                        ViennaSwipeValue.DISMISSED at size.height.toFloat()
                    }
                )
                horizontalState.updateAnchors(
                    DraggableAnchors {
                        ViennaSwipeValue.IDLE at 0f
                        ViennaSwipeValue.DISMISSED at size.width.toFloat()
                    }
                )
            }
            .anchoredDraggable(
                state = horizontalState,
                orientation = Orientation.Horizontal,
                enabled = !verticalState.isAnimationRunning,
                interactionSource = interactionSource,
            )
            .anchoredDraggable(
                state = verticalState,
                orientation = Orientation.Vertical,
                enabled = !horizontalState.isAnimationRunning,
                interactionSource = interactionSource,
            ),
        content = content,
    )
}

/**
 * Keeps each item whose fade is still running in state.items, shows only the one matching
 * snackBarData, and recomposes the box through the stored scope when an item leaves.
 */
@Composable
internal fun ViennaBaseSnackBarHost(
    visible: Boolean,
    snackBarData: ViennaBaseSnackBarData?,
    modifier: Modifier,
    content: @Composable (ViennaBaseSnackBarData) -> Unit,
    animatedVisibilityItem: @Composable (@Composable () -> Unit) -> Unit,
) {

    val state = remember {
        ViennaAnimatedVisibilityState().apply {
            // Any() matches no data, so the first composition enters the rebuild below even for
            // null; null is then filtered out, leaving the list empty.
            current = Any()
            items = ArrayList()
        }
    }

    // Example: items hold A and B arrives, so keys become A, B; A fades out while B fades in. If
    // null arrives instead, keys stay A and A fades out.
    if (snackBarData != state.current) {
        state.current = snackBarData
        val keys = state.items.map { it.key }.toMutableList()
        if (!keys.contains(snackBarData)) {
            keys.add(snackBarData)
        }
        // Every item is rebuilt so each transition captures the new snackBarData for its visible
        // check.
        state.items.clear()
        keys.filterNotNull().mapTo(state.items) { key ->
            ViennaAnimatedVisibilityItem(key) { children ->
                AnimatedVisibility(
                    visible = key == snackBarData,
                    enter = fadeIn(enterSpec),
                    exit = fadeOut(exitSpec),
                ) {
                    // Keeps the outgoing item composed until its exit animation finishes.
                    DisposableEffect(Unit) {
                        onDispose {
                            // Runs when the item's content leaves composition after its exit; an
                            // item that became current again is kept.
                            if (key != state.current) {
                                state.items.removeAll { it.key == key }
                                // The item list is not Compose state, so the box is invalidated by
                                // hand to drop the removed item.
                                state.scope?.invalidate()
                            }
                        }
                    }
                    ViennaAnimatedVisibility(
                        visible = visible,
                        modifier = Modifier.semantics {
                            liveRegion = LiveRegionMode.Polite
                            // Accessibility dismiss action; returning true reports it as handled.
                            dismiss {
                                key.dismiss()
                                true
                            }
                        },
                        interactionSource = remember { MutableInteractionSource() },
                        onDispose = { key.dismiss() },
                        content = { animatedVisibilityItem(children) },
                    )
                }
            }
        }
    }

    Box(modifier) {
        // Saved on each composition so dispose callbacks can invalidate this scope.
        state.scope = currentRecomposeScope
        state.items.forEach { (item, transition) ->
            key(item) {
                // Keys passed through filterNotNull, so item is non-null; key(item) keeps each
                // item's animation state tied to its data as the list changes.
                transition { content(item!!) }
            }
        }
    }
}

/**
 * Returns a remembered InteractionCountEffect built from press and drag flags that follow this
 * source's interactions.
 */
@Composable
internal fun MutableInteractionSource.rememberPressState(): InteractionCountEffect {
    val isPressed = remember { mutableStateOf(false) }
    val isDragged = remember { mutableStateOf(false) }

    LaunchedEffect(this) {
        // Each start interaction sets its flag and the matching release, stop or cancel clears it.
        interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> isPressed.value = true
                is PressInteraction.Release, is PressInteraction.Cancel -> isPressed.value = false
                is DragInteraction.Start -> isDragged.value = true
                is DragInteraction.Stop, is DragInteraction.Cancel -> isDragged.value = false
            }
        }
    }

    return remember { InteractionCountEffect(isPressed, isDragged) }
}
