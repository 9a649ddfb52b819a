/*
 * Inflates the search-from-directory item layout into a CellBinding, with the same (inflater,
 * parent, attach) shape as a generated view-binding inflate function.
 */
package sybeza.searchfromdirectory.ui

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding3.CellBinding
import sybeza.resources.SybeZaIds
import sybeza.resources.SybeZaLayouts
import ru.telvoro.alrazo.widget.cell.GarroVo

object ItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CellBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): CellBinding {
        val rootView = inflater.inflate(
            SybeZaLayouts.sybeza_item_search_from_directory,
            parent,
            false,
        )
        if (attachToParent) {
            // Inflation always passes false, so the root comes back unattached and is added here
            // instead. A null parent with attachToParent set throws at the !! check.
            parent!!.addView(rootView)
        }
        val itemGarroVo = SybeZaIds.itemGarroVo
        // The cell child is required, and if it is missing the error names the resource id.
        val cell = ViewBindings.findChildViewById(rootView, itemGarroVo) as GarroVo?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(itemGarroVo))
            )
        return CellBinding(
            rootView as ConstraintLayout,
            cell,
        )
    }
}
