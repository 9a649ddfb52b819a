/*
 * Inflates the icon detail cell layout and builds its binding from a FrameLayout root and a
 * ViennaIconDetailCell child that is looked up by id. A missing child fails early, and the
 * exception names the view that is absent.
 */
package ui.cells

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.capital.resources.CapitalLayouts
import app.capital.resources.ViewIds
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonIconDetailCellBinding
import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell

object IconDetailCellInflater : Function3<LayoutInflater, ViewGroup, Boolean, RcapitalcommonIconDetailCellBinding> {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): RcapitalcommonIconDetailCellBinding {
        // With attachToRoot false, the call returns the inflated root instead of the parent, and
        // the attach is then done by hand if requested.
        val root = layoutInflater.inflate(CapitalLayouts.rcapitalcommon_icon_detail_cell, parent, false)
        if (attachToParent) parent.addView(root)
        return inflateBinding(root)
    }

    private fun inflateBinding(root: View): RcapitalcommonIconDetailCellBinding {
        val iconDetailCellId = ViewIds.iconDetailCell

        // findChildViewById searches the root's descendants for the id. When nothing matches, the
        // resource name is looked up for the error message, so the exception shows a readable id
        // and not a number.
        val iconDetailCell = ViewBindings.findChildViewById(root, iconDetailCellId) ?: run {
            val name = root.resources.getResourceName(iconDetailCellId)
            throw NullPointerException("Missing required view with ID: $name")
        }
        // These casts throw ClassCastException if the root is not a FrameLayout or the found child
        // is not a ViennaIconDetailCell.
        return RcapitalcommonIconDetailCellBinding(
            root as FrameLayout,
            iconDetailCell as ViennaIconDetailCell,
        )
    }
}
