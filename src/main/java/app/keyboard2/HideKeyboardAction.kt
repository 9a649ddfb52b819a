/*
 * Suspend function object that hides the software keyboard when invoked.
 */
package app.keyboard2

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

// Helper для скрытия клавиатуры
class HideKeyboardAction(
    val variant: Int,
    val controller: SoftwareKeyboardController?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when the controller is null.
        controller?.hide()
    }
}
