package app.ui.compose3

import androidx.compose.foundation.ScrollState
import app.continuations.TransactionListViewModel

// Types 0 and 1 scroll to the end while the keyboard is open over a focused field;
// any other type asks the view model to load with the two flags.
public final class DealFeedbackEffect(
    public final val type: Int,
    public final val isKeyboardOpened: Boolean,
    public final val isFocused: Boolean,
    public final val data: Any,
) {
    /**
     * Only types 0 and 1 expect data to be a ScrollState; any other object makes this cast throw
     * ClassCastException.
     */
    public suspend fun run() {
        when (type) {
            0, 1 -> {
                if (isKeyboardOpened && isFocused) {
                    val scrollState = data as ScrollState
                    scrollState.scrollTo(scrollState.maxValue)
                }
            }

            else -> {
                // Every type other than 0 and 1 comes here, so data must be a
                // TransactionListViewModel or the cast throws.
                val viewModel = data as TransactionListViewModel
                viewModel.loadPage(
                    0,
                    isKeyboardOpened,
                    isFocused,
                )
            }
        }
    }
}
