/*
 * Inflates the numbered list layout, whose root is the container that cells are added to.
 */
package ui.textitem

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.component.LayoutRes2 as LayoutRes
import loan.binding.LinearPairBinding

internal object RendaRioNumberedListInflater : Function3<LayoutInflater, ViewGroup, Boolean, LinearPairBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): LinearPairBinding {
        val rootView = p1.inflate(LayoutRes.tellarex_item_uni_offer_numbered_list, p2, false)
        if (p3) {
            p2.addView(rootView)
        }
        // Fails with a "rootView" message if inflation produced no view.
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        // The root must be a LinearLayout. It fills both binding fields, so the container that
        // cells are added to is the root itself.
        return LinearPairBinding(rootView as LinearLayout, rootView)
    }
}
