/*
 * Hides the software keyboard when invoked; with a null controller, invoking does nothing.
 */
package app.navigation5

import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardAction(
    private val index: Int,
    private val controller: SoftwareKeyboardController?
) {
    suspend operator fun invoke() {
        controller?.hide()
    }
}
