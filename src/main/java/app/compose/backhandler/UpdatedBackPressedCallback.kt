package app.compose.backhandler

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State

/**
 * An enabled back callback that runs the latest handler held in [onBackPressed], so it need not be
 * registered again when the handler changes.
 */
class UpdatedBackPressedCallback(private val onBackPressed: State<() -> Unit>) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        onBackPressed.value()
    }
}
