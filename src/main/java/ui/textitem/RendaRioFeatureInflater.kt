/*
 * Inflates the feature item layout and builds its binding from three required children: two text
 * views and an image.
 */
package ui.textitem

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.component.IdRes2 as IdRes
import app.component.LayoutRes2 as LayoutRes
import loan.binding.RendaRioFeatureBinding
import ru.telvoro.alrazo.widget.ViennaTextView

internal object RendaRioFeatureInflater : Function3<LayoutInflater, ViewGroup, Boolean, RendaRioFeatureBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): RendaRioFeatureBinding {
        // The view is inflated unattached and added to the parent only when p3 is true.
        val rootView = p1.inflate(LayoutRes.tellarex_item_uni_offer_feature, p2, false)
        if (p3) {
            p2.addView(rootView)
        }
        // id of the view looked up last, reported when it is missing
        var id = IdRes.description
        // Lookups run in the order description, image, value, and id is updated before each one.
        // This way the error message names the first child that is absent.
        val description = ViewBindings.findChildViewById(rootView, id) as ViennaTextView?
        if (description != null) {
            id = IdRes.image
            val image = ViewBindings.findChildViewById(rootView, id) as ImageView?
            if (image != null) {
                id = IdRes.value
                val value = ViewBindings.findChildViewById(rootView, id) as ViennaTextView?
                if (value != null) {
                    // The constructor takes its arguments in the order image, root, description,
                    // value, which differs from the lookup order. The root must be a
                    // ConstraintLayout or the cast fails.
                    return RendaRioFeatureBinding(image, rootView as ConstraintLayout, description, value)
                }
            }
        }
        // For example, if description and image are found but value is not, id still holds value
        // and the message reports it.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }
}
