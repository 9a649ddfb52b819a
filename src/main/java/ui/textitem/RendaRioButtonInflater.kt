/*
 * Inflates the button item layout and builds its binding by looking up the required children by
 * id. If any child is missing, it fails with a message naming that child.
 */
package ui.textitem

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.component.IdRes2 as IdRes
import app.component.LayoutRes2 as LayoutRes
import loan.binding.RendaRioButtonBinding
import ru.telvoro.alrazo.widget.TorleVia

internal object RendaRioButtonInflater : Function3<LayoutInflater, ViewGroup, Boolean, RendaRioButtonBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): RendaRioButtonBinding {
        // Inflating with attachToRoot set to false still uses the parent for layout params. The
        // view is added by hand only when p3 asks for it.
        val rootView = p1.inflate(LayoutRes.tellarex_item_uni_offer_button, p2, false)
        if (p3) {
            p2.addView(rootView)
        }
        // id of the view looked up last, reported when it is missing
        var id = IdRes.button
        // Children are looked up in a fixed order, button then doneView, and id is advanced before
        // each lookup.
        val button = ViewBindings.findChildViewById(rootView, id) as TorleVia?
        if (button != null) {
            id = IdRes.doneView
            val done_view = ViewBindings.findChildViewById(rootView, id) as ImageView?
            if (done_view != null) {
                return RendaRioButtonBinding(rootView as FrameLayout, button, done_view)
            }
        }
        // Reached when a lookup fails; id then names the first missing child. For example, if the
        // button is found but doneView is not, the message reports doneView.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }
}
