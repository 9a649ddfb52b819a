package app.mortgage.cells

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import sybeza.resources.SybeZaIds
import sybeza.resources.SybeZaLayouts
import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell
import ui.binding3.BorrowerBinding

/**
 * Builds BorrowerBinding from sybeza_item_borrower. The header cell and the item cell must
 * both exist, or the missing one's resource name is thrown.
 */
internal object BorrowerInflater : (LayoutInflater, ViewGroup?, Boolean) -> BorrowerBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): BorrowerBinding {
        // Inflated detached; attachToParent true adds it and then requires a non-null parent.
        val root = inflater.inflate(
            SybeZaLayouts.sybeza_item_borrower,
            parent,
            false
        )
        if (attachToParent) parent!!.addView(root)
        // Holds the id of the view being looked up, so the first missing one is reported
        var id = SybeZaIds.borrowerHeaderDetailCell
        val itemView1 = ViewBindings.findChildViewById(root, id) as ViennaIconDetailCell?
        if (itemView1 != null) {
            id = SybeZaIds.borrowerItemDetailCell
            val itemView2 = ViewBindings.findChildViewById(root, id) as ViennaSquircleIconDetailCell?
            if (itemView2 != null) {
                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return BorrowerBinding(
                    root as ConstraintLayout,
                    itemView1,
                    itemView2
                )
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(id)}"
        )
    }
}
