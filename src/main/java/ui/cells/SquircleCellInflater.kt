/*
 * Inflates the common squircle cell layout, whose root must be a ViennaSquircleCell, and wraps
 * that root in a SquircleCellBinding; the companion instance is the one SquircleCellDelegate uses.
 */
package ui.cells

import android.view.LayoutInflater
import android.view.ViewGroup
import app.capital.resources.CapitalLayouts
import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell
import alrazo.cellbinding.SquircleCellBinding

class SquircleCellInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SquircleCellBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): SquircleCellBinding {
        val rootView =
            inflater.inflate(CapitalLayouts.rcapitalcommon_item_common_cell_squircle, viewGroup, false)
        // Inflation is always unattached; when attachToParent is true the view is added by hand,
        // which needs a non-null viewGroup.
        if (attachToParent) {
            viewGroup!!.addView(rootView)
        }
        if (rootView != null) {
            return SquircleCellBinding((rootView) as ViennaSquircleCell)
        }
        throw NullPointerException("rootView")
    }

    companion object {
        val inflater = SquircleCellInflater()
    }
}
