/*
 * Inflates the strategy dynamics chart layout and checks, one at a time, that each required child
 * view exists. If all are present it wraps the root in a PrineRixBinding. If any is absent it
 * throws an exception naming that view's resource.
 */
package app.prinerix

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import app.investments.res.IdRes
import app.investments.res.LayoutRes
import app.ui.binding2.ChartContentBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import viewbinding2.PrineRixBinding
import ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView
import ru.telvoro.torravan.presentation.ui.strategy.details.common.dynamics.StrategyContractChartV2ComponentView
import ru.telvoro.alrazo.widget.ViennaTextView

/**
 * Acts as a three-argument reference to PrineRixBinding.inflate, so it can be used wherever a
 * binding inflater function is expected.
 */
internal object PrineRixV2Inflater : Function3<LayoutInflater, ViewGroup?, Boolean, PrineRixBinding> {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): PrineRixBinding {
        // The view is always inflated unattached and added by hand only when attachToRoot is true.
        // In that case the container must be non-null, or the !! throws.
        val view = inflater.inflate(LayoutRes.rcdetails_view_strategy_dynamics_chart_v2_component, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        // Holds the id of the first required child view that is missing
        var id = IdRes.balanceWarningContainer
        // Each lookup runs only after the previous view was found, and id is reassigned before
        // every lookup. On failure, id therefore holds exactly the missing view. For example, if
        // closedLabelView is absent, id stays at that value and the message names it.
        if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) != null) {
            id = IdRes.balanceWarningTextView
            if (ViewBindings.findChildViewById<ViennaTextView>(view, id) != null) {
                id = IdRes.chartViewGroup
                val chartViewGroup = ViewBindings.findChildViewById<View>(view, id)
                if (chartViewGroup != null) {
                    // The returned ChartContentBinding is not stored.
                    ChartContentBinding.bind(chartViewGroup)
                    id = IdRes.chartWithIntervalsView
                    if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                        id = IdRes.closedLabelView
                        if (ViewBindings.findChildViewById<ViennaTextView>(view, id) != null) {
                            id = IdRes.costTextView
                            if (ViewBindings.findChildViewById<ViennaTextView>(view, id) != null) {
                                // This cast throws ClassCastException if the inflated root is not
                                // a StrategyContractChartV2ComponentView, before the remaining
                                // lookups run.
                                val rootView = view as StrategyContractChartV2ComponentView
                                id = IdRes.periodProfitContainer
                                if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                                    id = IdRes.pointProfitContainer
                                    if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                                        id = IdRes.pointProfitDate
                                        if (ViewBindings.findChildViewById<ViennaTextView>(view, id) != null) {
                                            id = IdRes.pointProfitValue
                                            if (ViewBindings.findChildViewById<ViennaTextView>(view, id) != null) {
                                                id = IdRes.profitabilityView
                                                if (ViewBindings.findChildViewById<ProfitabilityView>(view, id) != null) {
                                                    // The same root view is passed for both constructor
                                                    // arguments.
                                                    return PrineRixBinding(rootView, rootView)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the id into
        // its full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
