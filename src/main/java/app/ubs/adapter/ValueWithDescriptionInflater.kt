/*
 * Builds the value-with-description binding by hand: it inflates the layout, finds both child text
 * views by id, fails fast if either is absent, then wraps the root and children in the binding.
 */
package app.ubs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.capital.resources.CapitalLayouts
import app.capital.resources.ViewIds
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemUbsValueWithDescriptionBinding
import ru.telvoro.alrazo.widget.ViennaTextView
import androidx.viewbinding.ViewBindings

object ValueWithDescriptionInflater : (LayoutInflater, ViewGroup?, Boolean) -> RcapitalcommonItemUbsValueWithDescriptionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RcapitalcommonItemUbsValueWithDescriptionBinding {
        // Inflates detached; the view is added to parent only when attachToParent is true, and
        // parent must then be non-null.
        val view = inflater.inflate(CapitalLayouts.rcapitalcommon_item_ubs_value_with_description, parent, false).apply {
            if (attachToParent) parent!!.addView(this)
        }
        // The description view is looked up first, so if both views are missing, the error names
        // only the description id.
        val descriptionView = ViewBindings.findChildViewById(view, ViewIds.ubsDescriptionTextView) as ViennaTextView?
        if (descriptionView == null) {
            val resourceName = view.resources.getResourceName(ViewIds.ubsDescriptionTextView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val valueView = ViewBindings.findChildViewById(view, ViewIds.ubsValueTextView) as ViennaTextView?
        if (valueView == null) {
            val resourceName = view.resources.getResourceName(ViewIds.ubsValueTextView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The layout root must be a ConstraintLayout, or this cast throws.
        return RcapitalcommonItemUbsValueWithDescriptionBinding(view as ConstraintLayout, descriptionView, valueView)
    }
}
