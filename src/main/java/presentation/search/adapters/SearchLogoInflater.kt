/*
 * Inflates the logo search row and wraps its root, which must be a ViennaSquircleCell or the cast
 * throws, in a SquircleCellPairBinding.
 */
package presentation.search.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import norviro.LayoutIds
import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell
import viewbinding4.SquircleCellPairBinding

object SearchLogoInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SquircleCellPairBinding> {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToContainer: Boolean): SquircleCellPairBinding {
        // Inflation never attaches the view; it is added by hand only when asked to be, and a null
        // container then throws.
        val itemView = inflater.inflate(LayoutIds.norviro_search_logo_item, container, false)
        if (attachToContainer) {
            container!!.addView(itemView)
        }
        if (itemView == null) {
            throw NullPointerException("rootView")
        }
        return SquircleCellPairBinding(itemView as ViennaSquircleCell, itemView)
    }
}
