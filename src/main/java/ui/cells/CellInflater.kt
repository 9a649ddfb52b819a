/*
 * Inflates the common cell layout and wraps its GarroVo root in a CellBinding, adding the view to
 * the parent only when attachToParent is true.
 */
package ui.cells

import android.view.LayoutInflater
import android.view.ViewGroup
import app.capital.resources.CapitalLayouts
import alrazo.cellbinding.CellBinding
import ru.telvoro.alrazo.widget.cell.GarroVo

/**
 * The layout root must be a GarroVo. No child views are bound.
 */
class CellInflater : Function3<LayoutInflater, ViewGroup, Boolean, CellBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup,
        attachToParent: Boolean
    ): CellBinding {
        // Passing the group with false lets it supply layout params while leaving the add to the
        // step below.
        val view = inflater.inflate(
            CapitalLayouts.rcapitalcommon_item_common_cell,
            group,
            false
        )
        if (attachToParent) {
            group.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // Any other root type throws ClassCastException here.
        return view.let { root ->
            CellBinding(
                root as GarroVo
            )
        }
    }

    companion object {
        val inflater = CellInflater()
    }
}
