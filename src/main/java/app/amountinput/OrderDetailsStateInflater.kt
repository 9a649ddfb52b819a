/*
 * Inflates the order-details state layout and wraps its root in an OrderDetailsStatePairBinding.
 */
package app.amountinput

import android.view.LayoutInflater
import android.view.ViewGroup
import app.broker.bindings.OrderDetailsStatePairBinding
import app.galrivex.LayoutRes
import ru.telvoro.brinenor.presentation.ui.view.OrderDetailsStateView

object OrderDetailsStateInflater : (LayoutInflater, ViewGroup?, Boolean) -> OrderDetailsStatePairBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): OrderDetailsStatePairBinding {
        val root = inflater.inflate(LayoutRes.brinenor_order_details_state_view, parent, false)

        if (attachToParent) parent!!.addView(root)

        if (root == null) throw NullPointerException("rootView")

        // The root is cast to OrderDetailsStateView, so the layout's top view must be that type or
        // a ClassCastException is thrown; the same root fills both binding arguments.
        return OrderDetailsStatePairBinding(root as OrderDetailsStateView, root)
    }
}
