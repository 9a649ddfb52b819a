/*
 * Inflates the squircle icon detail cell layout and builds a binding whose only view is the root.
 */
package ui.cells

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.capital.resources.CapitalLayouts
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemCommonSquircleIconDetailCellBinding
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell

object SquircleIconDetailCellInflater : Function3<LayoutInflater, ViewGroup, Boolean, RcapitalcommonItemCommonSquircleIconDetailCellBinding> {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): RcapitalcommonItemCommonSquircleIconDetailCellBinding {
        // attachToRoot is false, so inflate returns the cell and not the parent, and attaching is
        // optional and done below.
        val root = layoutInflater.inflate(CapitalLayouts.rcapitalcommon_item_common_squircle_icon_detail_cell, parent, false)
        if (attachToParent) parent.addView(root)
        return SquircleIconDetailCellInflater.inflateBinding(root)
    }

    private fun inflateBinding(root: View?): RcapitalcommonItemCommonSquircleIconDetailCellBinding {
        if (root == null) throw NullPointerException("rootView")
        // The binding takes only the root, which must be a ViennaSquircleIconDetailCell, or the
        // cast throws ClassCastException.
        return RcapitalcommonItemCommonSquircleIconDetailCellBinding(
            root as ViennaSquircleIconDetailCell,
        )
    }
}
