/*
 * Dispatches one callback by id: id 0 passes the argument, as a keyboard key, to the fragment's
 * amount input actions; any other id sends a transfer click event to the view model.
 */
package a2d.ui

import android.view.View
import app.keyboard.KeyboardKey
import ru.telvoro.a2d.AmountInputActions
import ru.telvoro.a2d.presentation.model.amount.A2DAmountEvent
import ru.telvoro.a2d.presentation.ui.fragment.A2DAmountInputFragment

internal class AmountInputClickListener(
    val fragment: A2DAmountInputFragment,
    val id: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                // An argument that is not a KeyboardKey makes this cast throw ClassCastException.
                val keyNum = p1 as KeyboardKey
                (fragment.amountInputActions as AmountInputActions).onKeyClick(keyNum)
            }

            else -> {
                p1 as View
                fragment.viewModel.onEvent(A2DAmountEvent.TransferClick)
            }
        }
    }

}
