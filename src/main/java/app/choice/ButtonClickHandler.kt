/*
 * Acts as a View click callback that sends a navigation event to the fragment's view model, chosen
 * by the fixed index.
 */
package app.choice

import android.view.View
import app.otp.continuations.NavigationEvent
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.IiaCloseFragment

class ButtonClickHandler(
    private val fragment: IiaCloseFragment,
    private val index: Int
) : (View)->Unit {
    override fun invoke(itemId: View) {
        // 0 sends FIRST; any other value sends SECOND.
        when (index) {
            0 -> {
                fragment.getViewModel().send(NavigationEvent.FIRST)
            }
            else -> {
                fragment.getViewModel().send(NavigationEvent.SECOND)
            }
        }
    }
}
