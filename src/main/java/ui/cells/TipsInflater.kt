/*
 * Inflates the tips layout and builds its binding from a FrameLayout root and a ViennaTips child
 * found by id, failing early with the view's name when that child is missing.
 */
package ui.cells

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.capital.resources.CapitalLayouts
import app.capital.resources.ViewIds
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemCommonTipsBinding
import ru.telvoro.alrazo.widget.ViennaTips

object TipsInflater : Function3<LayoutInflater, ViewGroup, Boolean, RcapitalcommonItemCommonTipsBinding> {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): RcapitalcommonItemCommonTipsBinding {
        // Passing false returns the inflated root instead of the parent, and attaching to the
        // parent is done manually when it is asked for.
        val root = layoutInflater.inflate(CapitalLayouts.rcapitalcommon_item_common_tips, parent, false)
        if (attachToParent) parent.addView(root)
        return inflateBinding(root)
    }

    private fun inflateBinding(root: View): RcapitalcommonItemCommonTipsBinding {
        val tipsViewId = ViewIds.tipsView
        // The lookup searches the root's descendants. When it finds nothing, it resolves the id's
        // resource name so the exception names the missing view.
        val tipsView = ViewBindings.findChildViewById(root, tipsViewId) ?: run {
            val name = root.resources.getResourceName(tipsViewId)
            throw NullPointerException("Missing required view with ID: $name")
        }
        // These casts throw ClassCastException if the root is not a FrameLayout or the found child
        // is not a ViennaTips.
        return RcapitalcommonItemCommonTipsBinding(
            root as FrameLayout,
            tipsView as ViennaTips,
        )
    }
}
