/*
 * Builds the order fee row's OrderFeeItemBinding from the ConstraintLayout root, the label text
 * view and the value cell, throwing on the first child that is missing.
 */
package app.amountinput

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.galrivex.IdRes
import app.galrivex.LayoutRes
import app.broker.bindings.OrderFeeItemBinding
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.cell.GarroVo

object OrderFeeItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> OrderFeeItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OrderFeeItemBinding {
        val root = inflater.inflate(LayoutRes.brinenor_order_fee_item, parent, false)

        // Inflation never attaches, so root is the row itself; parent!! throws if attaching is
        // asked for with no parent.
        if (attachToParent) parent!!.addView(root)

        // The id of the last looked-up child is reported when a required view is missing
        var id = IdRes.feeLabelTextView
        val label = ViewBindings.findChildViewById(root, id) as ViennaTextView?
        if (label != null) {
            id = IdRes.feeValueCell
            val value = ViewBindings.findChildViewById(root, id) as GarroVo?
            if (value != null) {
                return OrderFeeItemBinding(root as ConstraintLayout, label, value)
            }
        }
        // For example, with the label present but the value cell missing, id is feeValueCell and
        // the message names that resource.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
