package app.compose.adapters

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * A keyboard action that moves focus down for codes 1, 2, 3, 4, 6, 7 and 9 and clears focus for
 * any other code, such as 0, 5 or 8. The scope is not used.
 */
class KeyboardFocusAction(val focusManager: FocusManager, val action: Int) :
    (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        when (action) {
            1, 2, 3, 4, 6, 7, 9 -> {
                focusManager.moveFocus(FocusDirection.Down)
            }

            else -> {
                // Passing false makes the clear non-forced.
                focusManager.clearFocus(false)
            }
        }
    }
}
