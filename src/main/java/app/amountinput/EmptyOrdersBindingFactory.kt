/*
 * Inflates the empty-orders layout, whose root is a ViennaStatus, and wraps it in a
 * StatusPairBinding that receives the same view for both constructor arguments.
 */
package app.amountinput

import android.view.LayoutInflater
import android.view.ViewGroup
import app.broker.bindings.StatusPairBinding
import app.galrivex.LayoutRes
import ru.telvoro.alrazo.widget.ViennaStatus

object EmptyOrdersBindingFactory : (LayoutInflater, ViewGroup, Boolean) -> StatusPairBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): StatusPairBinding {
        // Inflated detached, then added to p2 only when p3 is true.
        val inflatedView = p1.inflate(LayoutRes.brinenor_item_empty_orders, p2, false)
        if (p3) {
            p2.addView(inflatedView)
        }
        if (inflatedView == null) {
            throw NullPointerException("rootView")
        }
        val statusView = inflatedView as ViennaStatus
        val binding = StatusPairBinding(statusView, statusView)
        return binding
    }
}
