package app.codeword.ui

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Can be passed wherever a one-argument callback is expected; the argument is ignored.
 */
class KeyboardDoneAction(
    val controller: SoftwareKeyboardController?,
    val mode: Int
) : (Any?) -> Unit {
    // Every mode only hides the software keyboard; the mode tells the call sites apart.
    override fun invoke(argument: Any?) {
        // A null controller makes this a no-op.
        controller?.hide()
    }
}
