/*
 * Writes a callback argument into one shared Compose MutableState, with kind choosing how. Most
 * kinds cast the argument and store it as it is. Kinds 5 and 6 store a fixed false, kind 13
 * filters text input, kind 26 turns a float into a Boolean, and kind 11 calls the state's current
 * value as a function.
 */
package app.personinfo.ui

import androidx.compose.runtime.MutableState
import app.connection.StringUtils
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import java.math.BigDecimal
import java.time.LocalDate

class StateSetterListener(private val state: MutableState<Any?>, private val kind: Int): Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when(kind) {
            // Each cast throws ClassCastException if the caller passes a different type for that
            // kind, and a null argument throws unless the cast is nullable.
            0 -> state.value = arg as TextLayoutResult
            1 -> state.value = arg as Boolean
            2 -> state.value = arg as Boolean
            3 -> state.value = arg as TextLayoutResult
            4 -> state.value = arg as Boolean
            // The argument is ignored, so any value resets the state to false.
            5 -> state.value = false
            6 -> state.value = false
            7 -> state.value = arg as TextLayoutResult
            8 -> state.value = arg as String
            9 -> state.value = arg as Boolean
            // A null list is accepted and stored.
            10 -> state.value = arg as List<*>?
            11 -> (state.value as Function1<Any?, Unit>).invoke(arg)
            12 -> state.value = arg as Int
            // Input that fails the check is dropped, so the state keeps its previous
            // TextFieldValue. For example, "12" is stored, while "123" or "1a" leaves the field
            // unchanged.
            13 -> {
                val w = arg as TextFieldValue
                val s = w.text
                // Accept at most two characters
                if (StringUtils.isNumeric(s) && s.length <= 2) {
                    state.value = w
                }
            }
            14 -> state.value = arg as TextLayoutResult
            15 -> state.value = arg as TextLayoutResult
            // A null amount is allowed here, unlike the LocalDate in kind 17.
            16 -> state.value = arg as BigDecimal?
            17 -> state.value = arg as LocalDate
            18 -> state.value = arg as TextFieldValue
            19 -> state.value = arg as TextLayoutResult
            20 -> state.value = arg as Boolean
            21 -> state.value = arg as TextLayoutResult
            22 -> state.value = arg as TextLayoutResult
            23 -> state.value = arg as Int
            24 -> state.value = arg as Int
            25 -> state.value = arg as TextLayoutResult
            26 -> {
                val f = arg as Float
                // The comparison is strict, so 0.6 stores true and exactly 0.5 stores false.
                state.value = 0.5f < f
            }
            27 -> state.value = arg as TextLayoutResult
            28 -> state.value = arg as TextLayoutResult
            else -> state.value = arg as TextLayoutResult
        }
    }
}
