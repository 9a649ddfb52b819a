/*
 * Turns one no-argument action into a one-argument callback whose response to its argument depends
 * on the kind fixed at construction. Some kinds run the action unconditionally, while others first
 * compare or cast the argument. Most branches return Unit, but kinds 16, 26, 28 and 19 return true
 * and kind 22 returns the action's result as a Float.
 */
package app.ui.compose

import androidx.camera.view.PreviewView
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import androidx.compose.ui.semantics.onClick
import app.map.sheet.SheetValue
import status.Status

import ru.telvoro.alledex.presentation.model.RequestPermissionCommand

/** Runs [action] from the callback selected by [kind]. */
class ActionInvoker(private val action: () -> Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Runs the action only when the preview stream state is IDLE. Any other value,
            // including null, is ignored.
            1 -> {
                if (p1 == PreviewView.StreamState.IDLE) {
                    action()
                }
                Unit
            }
            6, 9, 10 -> action()
            12 -> {
                (p1 as SemanticsPropertyReceiver).onClick(null) {
                    action()
                    true
                }
                Unit
            }
            // Returns true whether or not the action ran. The action runs only for the Collapsed
            // sheet value.
            16, 26, 28 -> {
                if (p1 == SheetValue.Collapsed) {
                    action()
                }
                true
            }
            // Runs for every value other than IDLE, null included.
            19 -> {
                if (p1 != Status.IDLE) {
                    action()
                }
                true
            }
            // The action must return a Number, such as 3 giving 3.0f. Any other result throws
            // ClassCastException.
            22 -> (action() as Number).toFloat()
            23 -> {
                // Fires once 80% of the element's height lies above the bottom of the window.
                val coordinates = p1 as LayoutCoordinates
                val height = coordinates.size.height
                // A zero-height element never fires. For height 100 and root bottom 1000, top 900
                // gives 980 and fires, while top 930 gives 1010 and does not.
                if (height > 0) {
                    val top = coordinates.positionInWindow().y
                    if (height * 0.8f + top < coordinates.findRootCoordinates().boundsInWindow().bottom) {
                        action()
                    }
                }
                Unit
            }
            24 -> {
                if ((p1 as FocusState).hasFocus) {
                    action()
                }
                Unit
            }
            25 -> {
                if (p1 == RequestPermissionCommand) {
                    action()
                }
                Unit
            }
            else -> {
                action()
                Unit
            }
        }

}
