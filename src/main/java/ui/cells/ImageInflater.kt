/*
 * Inflates the image layout and builds a binding around its single root, which must be an
 * ImageView.
 */
package ui.cells

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.capital.resources.CapitalLayouts
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemCommonImageBinding

object ImageInflater : Function3<LayoutInflater, ViewGroup, Boolean, RcapitalcommonItemCommonImageBinding> {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): RcapitalcommonItemCommonImageBinding {
        // Inflating with attachToRoot false returns the image view itself, and attaching to the
        // parent is optional and done manually.
        val root = layoutInflater.inflate(CapitalLayouts.rcapitalcommon_item_common_image, parent, false)
        if (attachToParent) parent.addView(root)
        return ImageInflater.inflateBinding(root)
    }

    private fun inflateBinding(root: View?): RcapitalcommonItemCommonImageBinding {
        if (root == null) throw NullPointerException("rootView")
        // Because the same root fills both constructor arguments, a root that is not an ImageView
        // throws ClassCastException.
        return RcapitalcommonItemCommonImageBinding(
            root as ImageView,
            root,
        )
    }
}
