/*
 * Lets a chat cell be dragged sideways to reveal a reply button. When enabled, the content sits in
 * a horizontally draggable box whose x offset follows the offset in SwipeableActionState. The
 * reply button grows from nothing to full size as the drag nears the pixel threshold. Releasing
 * hands control back to the state in a coroutine, and dragging is switched off while the state
 * reports that it is resetting.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe

import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ReplySwipeButton
import kotlin.math.abs
import kotlin.math.roundToInt

val swipeThreshold = 44f

/** The same swipe threshold in dp, for cells that convert it with the current density. */
val SwipeThreshold: Dp = swipeThreshold.dp

@Composable
fun SwipeableContainer(
    state: SwipeableActionState,
    modifier: Modifier = Modifier,
    z: Boolean = true,
    owner: ContentOwner = ContentOwner.NONE,
    function: @Composable BoxScope.() -> Unit = {},
){
    // This scope is tied to the composition, so the release handler's suspend call is cancelled if
    // the cell leaves composition.
    val scope = rememberCoroutineScope()
    // Swipe progress in [0, 1], used to animate the reply button
    val progress by remember {
        // Because the offset is read inside derivedStateOf, progress is recomputed only when the
        // offset changes.
        derivedStateOf{
            swipeProgress(state)
        }
    }
    Box(modifier = modifier,
        contentAlignment= Alignment.TopStart){
        // With z false the content is drawn as is, with no gesture and no reply button.
        if (z){
            Box(
                modifier = Modifier
                    .absoluteOffset{absoluteOffset(state,this)}
                    .draggable(
                        state = state.draggableState,
                        orientation = Orientation.Horizontal,
                        enabled = !state.isResettingOnRelease,
                        onDragStopped = {
                            scope.launch {
                                state.handleOnDragStopped()
                            }
                        }
                    )
            ){
                function()
            }
            // The button is drawn after the dragged box, so it sits on top of it at the right
            // edge.
            ReplySwipeButton(
                owner,
                Modifier.scale(progress).align(Alignment.CenterEnd),
            )
        }
        else{
            function()
        }
    }
}

private fun swipeProgress(
    state: SwipeableActionState,
):Float{
    // For example, an offset of -22 px with a 44 px threshold gives 0.5. Using abs lets either
    // direction count, and the cap stops the button growing past full size once the drag passes
    // the threshold.
    return (abs(state.offset.value)/state.swipeThresholdPx).coerceAtMost(1f)
}

private fun absoluteOffset(
    state: SwipeableActionState,
    density: Density
):IntOffset{
    // The offset is rounded to whole pixels, so 10.6 becomes 11, and the vertical position never
    // moves.
    return IntOffset(
        x = state.offset.value.roundToInt(),
        y=0,
    )
}
