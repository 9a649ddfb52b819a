/*
 * Inflates the proposition card layout and checks, in a fixed order, that its required child views
 * exist before building an AmountCardBinding. The barrier and icon views are only checked for
 * presence. The credit amount, credit percent, title and total sum views go into the binding with
 * the root CardView. The first missing view ends the chain and is reported by resource name.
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
import cardviewbinding.AmountCardBinding
import ru.telvoro.ui.view.amount.UiAmountTextView
import ru.telvoro.alrazo.widget.ViennaTextView

/**
 * Function object with the inflate signature, so OpenVelleLinDelegate can use it as its inflater.
 */
object OpenVelleLinDelegateBindingInflater : (
    @JvmSuppressWildcards LayoutInflater, @JvmSuppressWildcards ViewGroup?, @JvmSuppressWildcards Boolean
) -> AmountCardBinding {

    // Inflates the item and binds its required child views; fails if one of them is missing.
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AmountCardBinding {
        // The view is inflated unattached and added manually; with attachToParent set to true and
        // a null parent, the !! throws.
        val view = inflater.inflate(OpenLoanLayoutIds.openloan_item_proposition_carded, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // id is updated before each lookup, so if, for example, the title view is missing, id
        // still holds titleTextView when the exception is built.
        var id = OpenLoanViewIds.barrierView
        if (ViewBindings.findChildViewById<Barrier>(view, id) != null) {
            id = OpenLoanViewIds.creditAmountTextView
            val creditAmountView = ViewBindings.findChildViewById<ViennaTextView>(view, id)
            if (creditAmountView != null) {
                id = OpenLoanViewIds.creditPercentTextView
                val creditPercentView = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                if (creditPercentView != null) {
                    id = OpenLoanViewIds.iconImageView
                    // The icon is required to exist, but the binding keeps no reference to it.
                    if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                        id = OpenLoanViewIds.titleTextView
                        val titleView = ViewBindings.findChildViewById<ViennaTextView>(view, id)
                        if (titleView != null) {
                            id = OpenLoanViewIds.totalSumAmountTextView
                            val totalSumView = ViewBindings.findChildViewById<UiAmountTextView>(view, id)
                            if (totalSumView != null) {
                                // The cast throws ClassCastException if the layout's root is not a
                                // CardView.
                                return AmountCardBinding(
                                    view as CardView,
                                    creditAmountView,
                                    creditPercentView,
                                    titleView,
                                    totalSumView,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name so the exception shows a readable view ID.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
