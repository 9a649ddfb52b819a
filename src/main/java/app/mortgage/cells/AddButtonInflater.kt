/*
 * Inflates sybeza_item_add_button and wraps its root cell in a DetailCellsBinding, used as
 * AddButtonDelegate's inflater.
 */
package app.mortgage.cells

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sybeza.resources.SybeZaLayouts
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell
import ui.binding3.DetailCellsBinding

internal object AddButtonInflater : (LayoutInflater, ViewGroup?, Boolean) -> DetailCellsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DetailCellsBinding {
        val root: View? =
            inflater.inflate(SybeZaLayouts.sybeza_item_add_button, parent, false)
        // The view is inflated unattached and then added by hand, so parent must be non-null when
        // attachToParent is true.
        if (attachToParent) parent!!.addView(root)
        if (root == null) throw NullPointerException("rootView")
        val cell = root as ViennaSquircleIconDetailCell
        // The root itself is the cell, so it fills both binding slots.
        return DetailCellsBinding(cell, cell)
    }

}
