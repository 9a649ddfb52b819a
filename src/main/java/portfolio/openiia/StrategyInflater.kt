/*
 * Builds StrategyBinding for the strategy layout by inflating it, attaching it to the parent if
 * asked, and checking the required children one by one. The barrier and guideline are only checked
 * for presence and are not kept in the binding. The container, image, both profitability views and
 * both text views are passed to StrategyBinding. The id variable holds the child currently being
 * looked up, so when a lookup returns null the thrown message names that child. StrategyDelegate
 * uses the shared instance.
 */
package portfolio.openiia

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.investments.res.IdRes
import app.investments.res.LayoutRes
import ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView
import ru.telvoro.alrazo.widget.ViennaTextView
import viewbinding2.StrategyBinding

class StrategyInflater : Function3<LayoutInflater, ViewGroup?, Boolean, StrategyBinding> {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): StrategyBinding {
        val view = layoutInflater.inflate(
            LayoutRes.rcdetails_item_portfolio_open_iia_strategy,
            parent,
            false
        )
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or !! throws.
            parent!!.addView(view)
        }
        // id of the child being looked up; reported when that child is missing
        var id = IdRes.barrierEnd
        // Lookups run in a fixed order: barrierEnd, container, guideline, img,
        // profitabilityPeriodTextView, profitabilityView, subtitleTextView, titleTextView. The
        // first absent child ends the chain.
        if ((ViewBindings.findChildViewById(view, id) as Barrier?) != null) {
            id = IdRes.container
            val container = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
            if (container != null) {
                id = IdRes.guideline
                if ((ViewBindings.findChildViewById(view, id) as Guideline?) != null) {
                    id = IdRes.img
                    val img = ViewBindings.findChildViewById(view, id) as ImageView?
                    if (img != null) {
                        id = IdRes.profitabilityPeriodTextView
                        // The view with this id is cast to ProfitabilityView, so it must be one,
                        // or the cast throws.
                        val profitabilityPeriodTextView = ViewBindings.findChildViewById(view, id) as ProfitabilityView?
                        if (profitabilityPeriodTextView != null) {
                            id = IdRes.profitabilityView
                            val profitabilityView = ViewBindings.findChildViewById(view, id) as ProfitabilityView?
                            if (profitabilityView != null) {
                                id = IdRes.subtitleTextView
                                val subtitleTextView = ViewBindings.findChildViewById(view, id) as ViennaTextView?
                                if (subtitleTextView != null) {
                                    id = IdRes.titleTextView
                                    val titleTextView = ViewBindings.findChildViewById(view, id) as ViennaTextView?
                                    if (titleTextView != null) {
                                        // The root must be a FrameLayout for this cast to succeed.
                                        return StrategyBinding(
                                            view as FrameLayout,
                                            container,
                                            img,
                                            profitabilityPeriodTextView,
                                            profitabilityView,
                                            subtitleTextView,
                                            titleTextView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if container exists but guideline does not, id is IdRes.guideline here and
        // the message names it.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        val instance = StrategyInflater()
    }
}
