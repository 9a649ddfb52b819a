/*
 * Builds the binding for a document row. It inflates the doc layout without attaching it, throws
 * NullPointerException if no view is produced, and casts the root to ViennaIconDetailCell, which
 * serves as both the root and the cell field.
 */
package app.certificate.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cylalia.resources.LayoutIds
import ru.telvoro.rcapitalstrategyoperations.databinding.RcapitalstrategyoperationsItemIiaHowToTypeBDocBinding
import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell

object DocIconInflater : (LayoutInflater, ViewGroup?, Boolean) -> RcapitalstrategyoperationsItemIiaHowToTypeBDocBinding {
    // The item layout's root view is the cell itself.
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RcapitalstrategyoperationsItemIiaHowToTypeBDocBinding {
        val view: View? = inflater.inflate(
            LayoutIds.rcapitalstrategyoperations_item_iia_how_to_type_b_doc,
            parent,
            false
        )
        // Inflation passes false, so the view is added here only on request. If the parent is null
        // and attachToParent is true, this throws.
        if (attachToParent) {
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val cell = view as ViennaIconDetailCell
        return RcapitalstrategyoperationsItemIiaHowToTypeBDocBinding(cell, cell)
    }
}
