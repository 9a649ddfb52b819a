/*
 * Inflates the profitability layout and builds a ProfitabilityBinding from its root and its
 * ProfitabilityView. The name text view is looked up and must exist, but only the profitability
 * view is handed to the binding. If either view is missing, a NullPointerException names its
 * resource id.
 */
package fund.details.delegates

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.investments.res.IdRes
import app.investments.res.LayoutRes
import ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView
import ru.telvoro.alrazo.widget.ViennaTextView
import viewbinding2.ProfitabilityBinding

/**
 * Фабрика inflate для делегата доходности фонда
 */
internal class ProfitabilityInflater private constructor() : (LayoutInflater, ViewGroup?, Boolean) -> ProfitabilityBinding {

    companion object {
        @JvmField
        val instance = ProfitabilityInflater()
    }

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ProfitabilityBinding {
        // Inflating without attaching returns the layout root itself, which the casts below depend
        // on; attaching, when requested, is done explicitly.
        val rootView = inflater.inflate(
            LayoutRes.rcdetails_item_fund_v2_details_profitability_named_value,
            parent,
            false
        )
        if (attachToRoot) {
            // Requires a non-null parent whenever attachToRoot is true.
            parent!!.addView(rootView)
        }
        var id = IdRes.name
        val name = ViewBindings.findChildViewById(rootView, id) as ViennaTextView?
        val profitability: ProfitabilityView?
        return if (name != null) {
            // Switching id first makes the failure message below name the value view.
            id = IdRes.value;
            profitability = ViewBindings.findChildViewById(rootView, id) as ProfitabilityView?
            if (profitability != null) {
                ProfitabilityBinding(rootView as ConstraintLayout, profitability)
            } else {
                val missingId = rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
        } else {
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
