/*
 * Tracks pointer enter and exit on a modifier node and reports them to an interaction source as
 * HoverStart and HoverEnd. Only Main-pass events count. Each one launches a coroutine on the
 * node's scope that emits and updates pressInteraction, the single shared slot holding the open
 * HoverStart. interactionSource is lateinit, so it must be assigned before any event or cancel
 * arrives. Detach and pointer-input cancellation close an open interaction without suspending.
 */
package app.compose6

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import compose.layout.ModifierNode
import kotlinx.coroutines.launch
import ui.interaction.HoverEnd
import ui.interaction.HoverStart

class PressInteractionNode : ModifierNode(), PointerInputModifierNode {
    lateinit var interactionSource: MutableInteractionSource
    /**
     * Null when no interaction is open. A HoverEnd is only emitted for the value stored here,
     * which keeps starts and ends paired.
     */
    var pressInteraction: HoverStart? = null

    suspend fun emitPress() {
        // A second enter while one is already open emits nothing, so duplicate starts don't stack.
        if (pressInteraction == null) {
            val press = HoverStart()
            interactionSource.emit(press)
            pressInteraction = press
        }
    }

    suspend fun emitRelease() {
        val press = pressInteraction
        if (press != null) {
            interactionSource.emit(HoverEnd(press))
            pressInteraction = null
        }
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        val event = pointerEvent.type
        if (pass != PointerEventPass.Main) return
        // Event type 4 (Enter) starts the interaction, type 5 (Exit) ends it
        if (event == PointerEventType.Enter) {
            coroutineScope.launch { emitPress() }
        } else if (event == PointerEventType.Exit) {
            coroutineScope.launch { emitRelease() }
        }
    }

    fun cancelPress() {
        val press = pressInteraction
        if (press != null) {
            // tryEmit is used because onDetach and onCancelPointerInput are not suspending. The
            // slot is cleared whatever tryEmit returns.
            interactionSource.tryEmit(HoverEnd(press))
            pressInteraction = null
        }
    }

    override fun onDetach() {
        cancelPress()
    }

    override fun onCancelPointerInput() {
        cancelPress()
    }
}
