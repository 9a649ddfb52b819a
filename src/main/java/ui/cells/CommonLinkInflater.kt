/*
 * Inflates the common link layout, whose root is a ViennaLink, and returns a LinkPairBinding in
 * which that one view is both the root and the link; LinkDelegate uses this inflater.
 */
package ui.cells

import android.view.LayoutInflater
import android.view.ViewGroup
import app.capital.resources.CapitalLayouts
import alrazo.cellbinding.LinkPairBinding
import ru.telvoro.alrazo.widget.ViennaLink

class CommonLinkInflater : Function3<LayoutInflater, ViewGroup, Boolean, LinkPairBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup,
        attachToParent: Boolean
    ): LinkPairBinding {
        val view = inflater.inflate(
            CapitalLayouts.rcapitalcommon_item_common_link,
            group,
            false
        )
        if (attachToParent) {
            group.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // A root that is not a ViennaLink throws ClassCastException.
        return view.let { root ->
            val link = root as ViennaLink
            LinkPairBinding(
                root,
                link
            )
        }
    }

    companion object {
        val inflater = CommonLinkInflater()
    }
}
