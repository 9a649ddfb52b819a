package backpress

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

/**
 * Registers an enabled back callback bound to [owner]'s lifecycle; [onBackPressed] receives the
 * callback itself, so it can disable or remove it.
 */
fun OnBackPressedDispatcher.addBackCallback(
    owner: LifecycleOwner,
    onBackPressed: (OnBackPressedCallback) -> Any?
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed(this)
        }
    }
    addCallback(owner, callback)
    return callback
}
