/*
 * Builds the cancel-button row's DualLinearBinding, first checking that the layout holds the
 * template image button.
 */
package app.amountinput

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.broker.bindings.DualLinearBinding
import app.galrivex.IdRes
import app.galrivex.LayoutRes

object CancelButtonInflater : (LayoutInflater, ViewGroup?, Boolean) -> DualLinearBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DualLinearBinding {
        // Inflating without attaching returns the row root itself; attaching is done by hand, and
        // parent!! throws if attaching is requested with a null parent.
        val root = inflater.inflate(LayoutRes.brinenor_item_cancel_button, parent, false)

        if (attachToParent) parent!!.addView(root)

        val layout = root as LinearLayout
        // The image button is required in the layout even though the binding does not keep it
        val templateImageButton = IdRes.templateImageButton
        if ((ViewBindings.findChildViewById(root, templateImageButton) as AppCompatImageView?) == null) {
            val resourceName = root.resources.getResourceName(templateImageButton)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // The same LinearLayout root is passed as both constructor arguments.
        return DualLinearBinding(layout, layout)
    }
}
