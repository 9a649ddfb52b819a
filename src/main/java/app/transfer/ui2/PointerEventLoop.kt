package app.transfer.ui2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Endless pointer loop on the initial pass: kinds 0 and 2 consume every change,
 * the others consume only changes that have just been pressed.
 */
fun PointerEventLoop(kind: Int): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // The Initial pass delivers the event here before child nodes, so a consumed change
        // reaches them already consumed.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        when (kind) {
            0, 2 -> for (element in event.changes) {
                element.consume()
            }
            else -> {
                val pressedChanges = ArrayList<PointerInputChange>()
                for (element in event.changes) {
                    // This matches only a press that starts in this event, so moves and releases
                    // stay unconsumed.
                    if (!element.previousPressed && element.pressed) {
                        pressedChanges.add(element)
                    }
                }
                // Presses are gathered first and consumed afterwards.
                for (element in pressedChanges) {
                    element.consume()
                }
            }
        }
    }
}
