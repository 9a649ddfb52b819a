/*
 * Inflates the donut portfolio statistics item layout and wraps its root and three child views in
 * a DonutChartBinding. It is used as a plain three-argument function of inflater, parent and
 * attach flag. If any of the three child views is absent, it fails at once with a
 * NullPointerException that names the missing resource.
 */
package qualanor.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding2.DonutChartBinding
import ralroro.res.LayoutIds
import ralroro.res.ViewIds
import ru.telvoro.ralroro.presentation.ui.customView.DonutChart
import ru.telvoro.alrazo.widget.ViennaTextView
import viewlookup.ViewLookup

object DonutPortfolioBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DonutChartBinding> {
    override operator fun invoke(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		attachToParent: Boolean
	): DonutChartBinding {
        // Inflating with attachToParent false makes inflate return the layout root itself rather
        // than the parent, so the lookups below search the item, and attaching is done by hand
        // afterwards.
        val root = inflater.inflate(LayoutIds.ralroro_item_donut_portfolio_statistics, parent, false)
        if (attachToParent) {
            // When attachToParent is true the parent must not be null, or this line throws.
            parent!!.addView(root)
        }
        val donutChart = (ViewLookup.findChildViewById(ViewIds.donutChart, root) as DonutChart?)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.donutChart))
        val moneyTextView = (ViewLookup.findChildViewById(ViewIds.moneyTextView, root) as ViennaTextView?)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.moneyTextView))
        val titleTextView = (ViewLookup.findChildViewById(ViewIds.titleTextView, root) as ViennaTextView?)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(ViewIds.titleTextView))
        // The layout root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        return DonutChartBinding(root as ConstraintLayout, donutChart, moneyTextView, titleTextView)
    }
}
