/*
 * Inflates the limit order time layout and wraps its root ViennaLink in a LinkPairBinding, passing
 * that one view for both arguments.
 */
package app.amountinput

import android.view.LayoutInflater
import android.view.ViewGroup
import app.broker.bindings.LinkPairBinding
import app.galrivex.LayoutRes
import ru.telvoro.alrazo.widget.ViennaLink

object LimitOrderTimeBindingFactory : (LayoutInflater, ViewGroup, Boolean) -> LinkPairBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): LinkPairBinding {
        val rootView = p1.inflate(LayoutRes.brinenor_item_limit_order_time, p2, false)
        if (p3) p2.addView(rootView)
        // Throws if inflation yields no view, with rootView as the message.
        rootView ?: throw NullPointerException("rootView")
        return LinkPairBinding(rootView as ViennaLink, rootView)
    }
}
