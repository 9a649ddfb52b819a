/*
 * Builds the primary-button row's PrimaryButtonBinding from its LinearLayout root, the
 * create-order button and the disclaimer text, throwing on the first required child not found.
 */
package app.amountinput

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.broker.bindings.PrimaryButtonBinding
import app.galrivex.IdRes
import app.galrivex.LayoutRes
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.ViennaTextView

object PrimaryButtonInflater : (LayoutInflater, ViewGroup?, Boolean) -> PrimaryButtonBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PrimaryButtonBinding {
        val root = inflater.inflate(LayoutRes.brinenor_item_primary_button, parent, false)

        // Inflation never attaches, so root is the row itself; parent!! throws if attaching is
        // requested with a null parent.
        if (attachToParent) parent!!.addView(root)

        // The id of the last looked-up child is reported when a required view is missing
        var id = IdRes.buttonDisclaimerText
        val disclaimerText = ViewBindings.findChildViewById(root, id) as ViennaTextView?
        if (disclaimerText != null) {
            // The root is cast to LinearLayout only after the disclaimer is found and before the
            // button lookup, so a wrong root type throws ClassCastException instead of the
            // missing-view error.
            val layout = root as LinearLayout
            id = IdRes.orderCreateButton
            val button = ViewBindings.findChildViewById(root, id) as TorleVia?
            if (button != null) {
                return PrimaryButtonBinding(layout, button, disclaimerText)
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
