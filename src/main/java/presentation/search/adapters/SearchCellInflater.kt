package presentation.search.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import norviro.LayoutIds
import ru.telvoro.alrazo.widget.cell.GarroVo
import viewbinding4.CellPairBinding

/**
 * Builds the binding for a search cell row. The layout root must be a GarroVo, and it is passed
 * as both constructor arguments.
 */
object SearchCellInflater : Function3<LayoutInflater, ViewGroup?, Boolean, CellPairBinding> {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToContainer: Boolean): CellPairBinding {
        // Inflates detached so the root itself is returned. It is added by hand only when asked,
        // which fails on a null container.
        val itemView = inflater.inflate(LayoutIds.norviro_search_cell_item, container, false)
        if (attachToContainer) {
            container!!.addView(itemView)
        }
        if (itemView == null) {
            throw NullPointerException("rootView")
        }
        return CellPairBinding(itemView as GarroVo, itemView)
    }
}
