/*
 * Implements DraggableState by sending every delta to DragDeltaHandler: drag runs its block under
 * a MutatorMutex with isDragging true around it, while dispatchRawDelta passes the delta straight
 * through, bypassing both the mutex and the flag.
 */
package app.slider

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

class SliderDragState(
    val onDelta: DragDeltaHandler
): DraggableState {
    val isDragging = mutableStateOf(false)

    val dragScope: DragScope = object : DragScope {
        override fun dragBy(pixels: Float) {
            onDelta(pixels)
        }
    }
    val dragMutex: MutatorMutex = MutatorMutex()

    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend DragScope.() -> Unit
    ): Unit =
        coroutineScope {
            isDragging.value = true
            // The mutex lets a drag of higher priority cancel one of lower priority that is
            // running.
            this@SliderDragState.dragMutex.mutateWith(dragScope, dragPriority, block)
            isDragging.value = false
        }

    override fun dispatchRawDelta(delta: Float) {
        onDelta(delta)
    }
}
