/*
 * Builds a FrameStatusPairBinding by hand: it inflates the error layout detached, adds it to the
 * parent only when asked, then looks up the required status view. If that view is absent it fails
 * at once with the resource name of the missing id.
 */
package app.dalrarel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dalrarel.DalraRelIds
import app.dalrarel.DalraRelLayouts
import app.ui.binding2.FrameStatusPairBinding
import androidx.viewbinding.ViewBindings
import ru.telvoro.alrazo.widget.ViennaStatus

object ErrorItemInflater : Function3<LayoutInflater, ViewGroup, Boolean, FrameStatusPairBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup, attachToParent: Boolean): FrameStatusPairBinding {
        // Inflating with attach set to false makes the returned view the layout root itself, which
        // the binding needs.
        val view = layoutInflater.inflate(DalraRelLayouts.dalrarel_item_error, viewGroup, false)
        if (attachToParent) {
            viewGroup.addView(view)
        }
        val errorView = DalraRelIds.errorView
        val status = ViewBindings.findChildViewById<ViennaStatus>(view, errorView)
        if (status == null) {
            val resourceName = view.resources.getResourceName(errorView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast requires the layout root to be a FrameLayout; any other root throws
        // ClassCastException.
        return FrameStatusPairBinding(view as FrameLayout, status)
    }
}
