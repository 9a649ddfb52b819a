/*
 * Inflates the default result card layout and checks that it has its required child views before
 * wrapping them in a ResultCardBinding. The barrier and icon views are only checked for presence.
 * The title and value views are passed to the binding together with the root CardView.
 */
package app.openloan.adapter

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import app.openloan.res.OpenLoanLayoutIds
import app.openloan.res.OpenLoanViewIds
import cardviewbinding.ResultCardBinding
import ru.telvoro.alrazo.widget.ViennaTextView

/**
 * A function object so a delegate can pass it as its inflater.
 */
object OpenLoanDefaultDelegateBindingInflater : (
    @JvmSuppressWildcards LayoutInflater, @JvmSuppressWildcards ViewGroup?, @JvmSuppressWildcards Boolean
) -> ResultCardBinding {

    // Inflates the item and binds its required child views; fails if one of them is missing.
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ResultCardBinding {
        // Inflating with attach set to false and adding the view afterwards keeps the root view as
        // the return value; when attachToParent is true, a null parent throws at the !! below.
        val view = inflater.inflate(OpenLoanLayoutIds.openloan_item_default_carded, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // id always holds the view currently being checked, so when a lookup fails the message
        // names the first missing view.
        var id = OpenLoanViewIds.barrierView
        if (ViewBindings.findChildViewById<Barrier>(view, id) != null) {
            id = OpenLoanViewIds.iconImageView
            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                id = OpenLoanViewIds.titleTextView
                val titleView = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                if (titleView != null) {
                    id = OpenLoanViewIds.valueTextView
                    val valueView = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                    if (valueView != null) {
                        // The cast throws ClassCastException if the layout's root is not a
                        // CardView.
                        return ResultCardBinding(view as CardView, titleView, valueView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
