/*
 * Inflates the link item layout, whose root is itself the link widget.
 */
package ui.textitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.component.LayoutRes2 as LayoutRes
import loan.binding.LinkPairBinding
import ru.telvoro.alrazo.widget.ViennaLink

internal object RendaRioLinkInflater : Function3<LayoutInflater, ViewGroup, Boolean, LinkPairBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): LinkPairBinding {
        val rootView = p1.inflate(LayoutRes.tellarex_item_uni_offer_link, p2, false)
        if (p3) {
            p2.addView(rootView)
        }
        // Fails with a "rootView" message if inflation produced no view.
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        // The same root view fills both binding fields: once cast to ViennaLink, and once as
        // itself.
        return LinkPairBinding(rootView as ViennaLink, rootView)
    }
}
