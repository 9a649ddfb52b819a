/*
 * Inflates the profitability layout, whose root must be a ProfitabilityView, and returns a
 * ProfitabilityBinding in which that view is both the root and profitabilityView.
 */
package ui.cells

import android.view.LayoutInflater
import android.view.ViewGroup
import app.capital.resources.CapitalLayouts
import alrazo.cellbinding.ProfitabilityBinding
import ru.telvoro.rcapitalcommon.presentation.ui.view.ProfitabilityView

class ProfitabilityInflater : Function3<LayoutInflater, ViewGroup, Boolean, ProfitabilityBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup,
        attachToParent: Boolean
    ): ProfitabilityBinding {
        // Unattached inflation: the group gives layout params, and the add below happens only when
        // attachToParent is true.
        val view = inflater.inflate(
            CapitalLayouts.rcapitalcommon_item_common_profitability,
            group,
            false
        )
        if (attachToParent) {
            group.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // A root of any other type throws ClassCastException.
        return view.let { root ->
            val profitabilityView = root as ProfitabilityView
            ProfitabilityBinding(
                root,
                profitabilityView
            )
        }
    }

    companion object {
        val inflater = ProfitabilityInflater()
    }
}
