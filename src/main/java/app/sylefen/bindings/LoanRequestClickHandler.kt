/*
 * Turns a view click into one presenter event for the request fragment: kind 0 sends an edit click
 * and any other kind sends a request click. The clicked view itself is not used.
 */
package app.sylefen.bindings

import android.view.View
import ru.telvoro.sylefen.presentation.model.SyleFenRequestEvent
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenRequestFragment

class LoanRequestClickHandler(
    @JvmField val fragment: SyleFenRequestFragment,
    @JvmField val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                fragment.presenter.value.handleEvent(SyleFenRequestEvent.EditClick)
            }

            else -> {
                fragment.presenter.value.handleEvent(SyleFenRequestEvent.RequestClick)
            }
        }
    }
}
