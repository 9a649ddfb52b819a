/*
 * Inflates the suggestions row, a LinearLayout holding two TextView actions, and returns a
 * SuggestionsBinding with setAll and setHalf. setAll is looked up first. If it is missing, setHalf
 * is never searched and the exception names setAll's resource. Otherwise a missing setHalf is
 * reported under its own name.
 */
package brinezo.delegates

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.viewbinding.screens.SuggestionsBinding
import brinezo.res.LayoutIds
import brinezo.res.ViewIds

internal object SuggestionsInflater: Function3<LayoutInflater,ViewGroup?,Boolean, SuggestionsBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SuggestionsBinding {
        val view = inflater.inflate(LayoutIds.rcfundoperations_operation_item_suggestions, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // id of the child currently looked up, reported if it is missing
        var id = ViewIds.setAll
        val setAll = ViewBindings.findChildViewById(view, id) as TextView?
        if (setAll != null) {
            id = ViewIds.setHalf
            val setHalf = ViewBindings.findChildViewById(view, id) as TextView?
            if (setHalf != null) {
                // The root is cast to LinearLayout only after both children are found, so a wrong
                // root type surfaces only once both lookups have succeeded.
                return SuggestionsBinding(view as LinearLayout, setAll, setHalf)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
