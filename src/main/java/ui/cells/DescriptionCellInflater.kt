/*
 * Builds the description cell's view binding: it inflates the layout and can attach it to the
 * parent, and the single root view serves as the whole binding.
 */
package ui.cells

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.capital.resources.CapitalLayouts
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemCommonDescriptionBinding
import ru.telvoro.alrazo.widget.ViennaTextView

object DescriptionCellInflater : Function3<LayoutInflater, ViewGroup, Boolean, RcapitalcommonItemCommonDescriptionBinding> {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): RcapitalcommonItemCommonDescriptionBinding {
        // Passing false makes inflate return the new root instead of the parent, which
        // inflateBinding needs; the optional attach is done by hand on the next line.
        val root = layoutInflater.inflate(CapitalLayouts.rcapitalcommon_item_common_description, parent, false)
        if (attachToParent) parent.addView(root)
        return DescriptionCellInflater.inflateBinding(root)
    }

    private fun inflateBinding(root: View?): RcapitalcommonItemCommonDescriptionBinding {
        if (root == null) throw NullPointerException("rootView")
        // The root is passed for both constructor arguments, so a layout whose root is not a
        // ViennaTextView fails here with ClassCastException.
        return RcapitalcommonItemCommonDescriptionBinding(
            root as ViennaTextView,
            root,
        )
    }
}
