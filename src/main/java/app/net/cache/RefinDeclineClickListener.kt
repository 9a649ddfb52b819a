/*
 * Handles clicks on the decline screen. Kind 0 sends a reasons-click event to the fragment's fail
 * view model, and any other kind sends a back event carrying true.
 */
package app.net.cache

import android.view.View
import refinance.calculator.RefinFailViewModel
import ru.telvoro.refin.presentation.model.RefinFailEvent
import ru.telvoro.refin.presentation.ui.fragment.RefinDeclineFragment

internal class RefinDeclineClickListener(
    private val fragment: RefinDeclineFragment,
    private val kind: Int
) : Function1<View, Unit> {
    override fun invoke(ignored: View) {
        when (kind) {
            // Both branches cast refinFailVM on every click, so a view model of another type
            // throws ClassCastException.
            0 -> (fragment.refinFailVM as RefinFailViewModel).handleEvent(
                event = RefinFailEvent.ReasonsClick
            )
            else -> (fragment.refinFailVM as RefinFailViewModel).handleEvent(
                event = RefinFailEvent.Back(true)
            )
        }
    }
}
