/*
 * Implements a one-argument function whose branch is fixed by kind when the object is built. For
 * almost every kind, invoke ignores the payload, calls a() on the optional keyboard controller,
 * and returns Unit. A null controller turns that call into a no-op through the safe call.
 */
package app.ui.compose

import androidx.compose.ui.platform.SoftwareKeyboardController
import ru.telvoro.cytelix.presentation.model.galtemex.GalteMexCommand

// Hides the software keyboard when invoked; kind 1 only reacts to a HideKeyboard command,
// kind 28 returns the DisposableEffect result instead.
class KeyboardHideAction(
    val keyboardController: SoftwareKeyboardController?,
    val kind: Int
) : (Any) -> Any {
    /**
     * No kind casts p1, so no payload type throws here. Kind 28 passes the controller, possibly
     * null, and the constant 17 to e0_2, then returns that result directly and skips the final
     * return.
     */
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> { keyboardController?.a() }
            // Kind 1 ignores every payload other than GalteMexCommand.HideKeyboard; all
            // other kinds except 28 act on any payload.
            1 -> { if (p1 is GalteMexCommand.HideKeyboard) keyboardController?.a() }
            2 -> { keyboardController?.a() }
            3 -> { keyboardController?.a() }
            4 -> { keyboardController?.a() }
            5 -> { keyboardController?.a() }
            6 -> { keyboardController?.a() }
            7 -> { keyboardController?.a() }
            8 -> { keyboardController?.a() }
            9 -> { keyboardController?.a() }
            10 -> { keyboardController?.a() }
            11 -> { keyboardController?.a() }
            12 -> { keyboardController?.a() }
            13 -> { keyboardController?.a() }
            14 -> { keyboardController?.a() }
            15 -> { keyboardController?.a() }
            16 -> { keyboardController?.a() }
            17 -> { keyboardController?.a() }
            18 -> { keyboardController?.a() }
            19 -> { keyboardController?.a() }
            20 -> { keyboardController?.a() }
            21 -> { keyboardController?.a() }
            22 -> { keyboardController?.a() }
            23 -> { keyboardController?.a() }
            24 -> { keyboardController?.a() }
            25 -> { keyboardController?.a() }
            26 -> { keyboardController?.a() }
            27 -> { keyboardController?.a() }
            28 -> { return androidx.compose.foundation.lazy.layout.e0_2(keyboardController, 17) }
            else -> { keyboardController?.a() }
        }
        // Every kind except 28 reaches this line, including any kind outside 0 to 28, since those
        // fall to the else branch.
        return Unit
    }
}
