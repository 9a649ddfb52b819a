package app.compose.ui2

import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

// Registers a global layout listener on the view; caseIndex selects the listener and dispose variant.
class LayoutListenerEffect(
    private val view: View,
    private val state: MutableState<Boolean>,
    private val caseIndex: Int
) : (DisposableEffectScope) -> Any? {
    override fun invoke(p1: DisposableEffectScope): Any? {
        // Each call adds a new listener to the view's tree observer. The branches differ only in
        // the listener's mode argument; disposing takes the listener back.
        return when (caseIndex) {
            0 -> {
                val listener = KeyboardVisibilityListener(view, state, 0)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                GlobalLayoutListenerDisposable(view, listener)
            }

            else -> {
                val listener = KeyboardVisibilityListener(view, state, 1)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                GlobalLayoutListenerDisposable(view, listener)
            }
        }
    }
}
