/*
 * Provides one callable class that serves many Compose callbacks, with the index fixed at
 * construction choosing what a call does with its argument and with the shared state. Most indices
 * cast the argument to an expected type and store it, or a value derived from it, in state, and an
 * argument of the wrong type throws ClassCastException. A few read state instead, compute from it,
 * or return a value other than Unit, and callers using those indices depend on that result.
 */
package portfolio2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

import i3.c_2

import java.time.LocalDate

import kotlin.text.g_2

import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.brivilix3.presentation.chat.ui.component.updateVoiceInputPanelSize

import app.bottomsheet4.SheetValue

import viennatooltipui.toggleableStateOf

/** Shared callback that writes into [state]; [index] selects the behaviour. */
class StateSetterLambda(
    val state: MutableState<Any?>,
    val index: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> state.value = p1 as c_2
            1 -> state.value = p1 as String
            2 -> state.value = p1 as TextLayoutResult
            3 -> state.value = p1 as String
            4 -> state.value = p1 as LocalDate
            // Only gaining focus writes true; losing focus leaves state unchanged.
            5 -> if ((p1 as FocusState).hasFocus) {
                state.value = true
            }
            6 -> state.value = p1 as c_2
            7 -> state.value = p1 as TextLayoutResult
            8 -> state.value = (p1 as FocusState).isFocused
            9 -> state.value = (p1 as FocusState).isFocused
            10 -> state.value = p1 as TextLayoutResult
            11 -> {
                // Stores whether the sheet is collapsed and returns true instead of Unit.
                state.value = (p1 as SheetValue) == SheetValue.Collapsed
                return true
            }
            12 -> {
                val coordinates = p1 as LayoutCoordinates
                // Writes only while state holds zero, so the first nonzero result sticks; state
                // must already hold a Number or the cast throws.
                if ((state.value as Number).toFloat() == 0f) {
                    state.value = coordinates.v(Offset.Zero).y - coordinates.size.height
                }
            }
            13 -> state.value = p1 as Int
            14 -> state.value = p1 as Boolean
            15 -> state.value = (p1 as IntSize).height
            16 -> state.value = p1 as TextLayoutResult
            17 -> state.value = p1 as TextFieldValue
            18 -> state.value = p1 as TextFieldValue
            19 -> state.value = p1 as TextLayoutResult
            20 -> {
                val density = p1 as Density
                // State must hold a Dp; at density 2, a state of 8 dp rounds to 16 px and the call
                // returns IntOffset(0, -16).
                val shiftY = with(density) { (state.value as Dp).roundToPx() }
                return IntOffset(0, -shiftY)
            }
            21 -> {
                val layoutResult = p1 as TextLayoutResult
                // A three-line layout gives (3 - 1) * 12 = 24, which is passed along with state to
                // g_2.w.
                val height = (layoutResult.lineCount - 1).toFloat() * 12
                g_2.w(state, height)
            }
            22 -> {
                val size = p1 as IntSize?
                if (size == null || size != IntSize.Zero) {
                    val current = state.value as IntSize
                    if (size == null || size != current) {
                        state.value = size
                    }
                }
            }
            23 -> return updateVoiceInputPanelSize(state, p1 as IntSize)
            24 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.role = Role.Checkbox
                // Reads state as a Boolean to mark the node as a checkbox in that toggle state and
                // tag it; state itself is not written.
                receiver.toggleableState = toggleableStateOf(state.value as Boolean)
                receiver.testTag = "get_push_checkbox_tag"
            }
            25 -> state.value = p1 as TextLayoutResult
            26 -> state.value = (p1 as IntSize).height.toFloat()
            27 -> state.value = p1 as TextFieldValue
            28 -> state.value = p1 as TextLayoutResult
            else -> state.value = p1 as TextLayoutResult
        }
        return Unit
    }
}
