package ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Horizontal swipe of a chat cell (SwipeableContainer): the drag moves the cell by [offset]; on
 * release a swipe of at least [swipeThresholdPx] in either direction calls onSwipe, and the cell
 * then springs back to its place.
 */
class SwipeableActionState internal constructor(
    private val scope: CoroutineScope,
    private val onSwipe: () -> Unit,
) {

    /** Current horizontal shift of the cell in pixels; negative to the left. */
    val offset = Animatable(0f)

    /** Distance in pixels that completes a swipe. */
    var swipeThresholdPx: Float = swipeThreshold

    /** True while the cell returns to its place after a release; dragging is off meanwhile. */
    var isResettingOnRelease: Boolean by mutableStateOf(false)
        private set

    val draggableState = DraggableState { delta ->
        scope.launch { offset.snapTo(offset.value + delta) }
    }

    suspend fun handleOnDragStopped() {
        if (abs(offset.value) >= swipeThresholdPx) {
            onSwipe()
        }
        isResettingOnRelease = true
        try {
            offset.animateTo(0f)
        } finally {
            isResettingOnRelease = false
        }
    }
}

/**
 * A [SwipeableActionState] kept across recompositions; the latest [onSwipe] is the one called.
 */
@Composable
fun rememberSwipeableActionsState(onSwipe: () -> Unit): SwipeableActionState {
    val currentOnSwipe by rememberUpdatedState(onSwipe)
    val scope = rememberCoroutineScope()
    return remember { SwipeableActionState(scope) { currentOnSwipe() } }
}
