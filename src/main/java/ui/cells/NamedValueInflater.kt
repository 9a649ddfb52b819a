/*
 * Inflates the named-value layout. Unlike the single-view inflaters, it looks up two child views
 * by id before building a NamedValueBinding with a ConstraintLayout root.
 */
package ui.cells

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.capital.resources.CapitalLayouts
import app.capital.resources.ViewIds
import alrazo.cellbinding.NamedValueBinding
import ru.telvoro.alrazo.widget.ViennaTextView

class NamedValueInflater : Function3<LayoutInflater, ViewGroup, Boolean, NamedValueBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup,
        attachToParent: Boolean
    ): NamedValueBinding {
        // Inflated unattached so the group only supplies layout params; the view is added below
        // when attachToParent is true.
        val view = inflater.inflate(
            CapitalLayouts.rcapitalcommon_item_named_value,
            group,
            false
        )
        if (attachToParent) {
            group.addView(view)
        }
        // findChildViewById searches the root's descendants, not the root itself. A missing id
        // throws NullPointerException naming the resource, and a view of another type throws
        // ClassCastException.
        return view.let { root ->
            val nameView = ViewBindings.findChildViewById(root, ViewIds.name) as ViennaTextView?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.name))
            val valueView = ViewBindings.findChildViewById(root, ViewIds.value) as ViennaTextView?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.value))

            // The root must be a ConstraintLayout, or this cast throws.
            NamedValueBinding(
                rootView = root as ConstraintLayout,
                nameView = nameView,
                valueView = valueView
            )
        }
    }

    companion object {
        val inflater = NamedValueInflater()
    }
}
