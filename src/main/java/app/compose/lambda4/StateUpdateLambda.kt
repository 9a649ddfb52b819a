/*
 * Stores a callback value into a shared MutableState, with mode choosing the expected type and how
 * the value is handled. Each branch casts first, so a value of the wrong type throws before
 * anything is written. invoke returns Unit in every case.
 */
package app.compose.lambda4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Rect
import layout.LayoutResult
import app.swipe.math.UnsignedInt

/**
 * Writes the received value into [state]; [mode] selects the kind of value handled.
 */
class StateUpdateLambda(
    val state: MutableState<Any?>,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> state.value = value as LayoutCoordinates
            1 -> state.value = value as LayoutCoordinates
            2 -> state.value = value as UnsignedInt
            3 -> state.value = value as LayoutResult
            4 -> state.value = value as Rect
            5 -> {
                val scope = value as ContentDrawScope
                // Content is drawn only while the state holds true.
                if (state.value as Boolean) {
                    scope.A0()
                }
            }
            6 -> {
                val focusState = value as FocusState
                // Only gaining focus writes to state, and losing focus leaves it unchanged. Once
                // focused, state therefore stays true as far as this branch is concerned.
                if (focusState.hasFocus) {
                    state.value = true
                }
            }
            else -> state.value = value as LayoutResult
        }
        return Unit
    }
}
