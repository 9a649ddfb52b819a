/*
 * Inflates the loader row layout and wraps it in its view binding, requiring a ViennaSpinner child
 * with id progressBarContainer.
 */
package adapter2

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.telvoro.torravan.R
import ru.telvoro.torravan.databinding.RcdetailsItemPortfolioLoaderBinding
import ru.telvoro.alrazo.widget.ViennaSpinner

object LoaderItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RcdetailsItemPortfolioLoaderBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): RcdetailsItemPortfolioLoaderBinding {
        // Not attached here; the view is added to p2 only when p3 is true, which then needs a
        // non-null parent.
        val inflate = p1.inflate(
            R.layout.rcdetails_item_portfolio_loader,
            p2,
            false
        )
        if (p3) {
            p2!!.addView(inflate)
        }
        val id = R.id.progressBarContainer
        val progressBarContainer = ViewBindings.findChildViewById(inflate, id) as ViennaSpinner?
        if (progressBarContainer == null) {
            // Carries the resource name of the missing id, so a layout without the spinner fails
            // here instead of at first use.
            throw NullPointerException(
                "Missing required view with ID: ${inflate.resources.getResourceName(
                    id
                )}"
            )
        }
        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        return RcdetailsItemPortfolioLoaderBinding(inflate as FrameLayout, progressBarContainer)
    }
}
