/*
 * AboutAmountScreen creates this with switchId 0 for the amount field, so its keyboard action
 * emits InputAmountDoneClick; any other switchId emits ProceedClickedEvent.INSTANCE.
 */
package transfer.amount.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.auth.events.ProceedClickedEvent
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountEvent

// Keyboard action: hides the keyboard, then sends the event chosen by switchId.
class AmountKeyboardActions(
    val controller: SoftwareKeyboardController?,
    val callback: (Any) -> Unit,
    val switchId: Int
) : (KeyboardActionScope) -> Unit {
    /**
     * The scope argument is unused. A null controller only skips hiding the keyboard; the event is
     * still sent.
     */
    override fun invoke(p: KeyboardActionScope) {
        when (switchId) {
            0 -> {
                controller?.hide()
                callback.invoke(AboutAmountEvent.InputAmountDoneClick)
            }
            else -> {
                controller?.hide()
                callback.invoke(ProceedClickedEvent.INSTANCE)
            }
        }
    }
}
