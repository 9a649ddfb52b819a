/*
 * Builds the summary row binding by inflating its layout, adding it to the parent only when asked,
 * and looking up the money text, stacked bar and title by id under the root. If any lookup returns
 * null, it throws an exception that names the resource of the id that failed.
 */
package qualanor.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding7.UiUtils
import ralroro.res.LayoutIds
import ralroro.res.ViewIds
import ru.telvoro.ralroro.databinding.RalroroItemSummaryPortfolioStatisticsBinding
import ru.telvoro.ralroro.presentation.ui.customView.StackedBar
import ru.telvoro.alrazo.widget.ViennaTextView

object SummaryStatisticsInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, RalroroItemSummaryPortfolioStatisticsBinding> {

    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RalroroItemSummaryPortfolioStatisticsBinding {
        val root = inflater.inflate(LayoutIds.ralroro_item_summary_portfolio_statistics, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // id is reassigned before each lookup so that a failure reports the right view. For
        // example, if moneyTextView is found but stackedBar is not, the message names
        // ViewIds.stackedBar.
        var id: Int = ViewIds.moneyTextView
        val moneyTextView = UiUtils.findChildView(id, root) as ViennaTextView?
        if (moneyTextView != null) {
            id = ViewIds.stackedBar
            val stackedBar = UiUtils.findChildView(id, root) as StackedBar?
            if (stackedBar != null) {
                id = ViewIds.titleTextView
                val titleTextView = UiUtils.findChildView(id, root) as ViennaTextView?
                if (titleTextView != null) {
                    // The root is cast to ConstraintLayout, so the layout's root element must be
                    // of that type.
                    return RalroroItemSummaryPortfolioStatisticsBinding(
                        (root as ConstraintLayout), moneyTextView, stackedBar, titleTextView
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))
    }
}
