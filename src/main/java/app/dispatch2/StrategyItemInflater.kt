/*
 * Builds the StrategyItemBinding for a strategy row by inflating the layout and looking up each
 * required child view by id. The root is inflated detached and added to the parent only when
 * asked. The lookups run in a fixed nested order, so the first missing view stops the chain, and
 * its resource name is reported in a NullPointerException.
 */
package app.dispatch2

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.screens.StrategyItemBinding
import app.storefront.res.LayoutIds
import app.storefront.res.ViewIds
import ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView
import ru.telvoro.alrazo.widget.ViennaTextView

/** A function invoked to create the ViewBinding */
internal object StrategyItemInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, StrategyItemBinding> {
  final override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): StrategyItemBinding {
    val root =
      inflater.inflate(LayoutIds.dordelia_item_strategy, parent, false)
    // parent must be non-null whenever attachToParent is true; otherwise the !! throws before any
    // view lookup runs.
    if (attachToParent) {
      parent!!.addView(root)
    }
    // Id of the view that is checked last; reported when that view is missing
    var missingId: Int
    // missingId is set before each lookup, so when a check fails it already holds the id of the
    // absent view; if logo is missing, for example, the exception names the logo resource.
    missingId = ViewIds.barrierLeft
    // Both barriers are checked only for presence and are not stored in the binding.
    if (ViewBindings.findChildViewById(root, missingId) as Barrier? != null) {
      missingId = ViewIds.barrierRight
      if (ViewBindings.findChildViewById(root, missingId) as Barrier? != null) {
        val container = root as ConstraintLayout
        missingId = ViewIds.logo
        val logo = ViewBindings.findChildViewById(root, missingId) as ImageView?
        if (logo != null) {
          missingId = ViewIds.profitabilityPeriodTextView
          val profitabilityPeriodTextView =
            ViewBindings.findChildViewById(root, missingId) as ViennaTextView?
          if (profitabilityPeriodTextView != null) {
            missingId = ViewIds.profitabilityView
            val profitabilityView =
              ViewBindings.findChildViewById(root, missingId) as ProfitabilityView?
            if (profitabilityView != null) {
              missingId = ViewIds.subtitleTextView
              val subtitleTextView = ViewBindings.findChildViewById(root, missingId) as ViennaTextView?
              if (subtitleTextView != null) {
                missingId = ViewIds.titleTextView
                val titleTextView = ViewBindings.findChildViewById(root, missingId) as ViennaTextView?
                if (titleTextView != null) {
                  return StrategyItemBinding(container, container, logo,
                      profitabilityPeriodTextView,
                      profitabilityView, subtitleTextView, titleTextView)
                }
              }
            }
          }
        }
      }
    }

    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
