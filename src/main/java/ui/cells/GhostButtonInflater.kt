/*
 * Inflates the ghost button layout and wraps its single root view in a binding for
 * GhostButtonDelegate.
 */
package ui.cells

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.capital.resources.CapitalLayouts
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemCommonGhostButtonBinding
import ru.telvoro.alrazo.widget.TorleVia

/**
 * Builds the ghost button binding. The layout root must be a TorleVia, passed as both root and
 * retryButton.
 */
object GhostButtonInflater : Function3<LayoutInflater, ViewGroup, Boolean, RcapitalcommonItemCommonGhostButtonBinding> {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): RcapitalcommonItemCommonGhostButtonBinding {
        // With attachToRoot false, inflate returns the inflated view instead of the parent, and
        // the optional attach happens manually below.
        val root = layoutInflater.inflate(CapitalLayouts.rcapitalcommon_item_common_ghost_button, parent, false)
        if (attachToParent) parent.addView(root)
        return inflateBinding(root)
    }

    private fun inflateBinding(root: View?): RcapitalcommonItemCommonGhostButtonBinding {
        // This guards the nullable parameter and throws NullPointerException with the message
        // "rootView" when it is null.
        if (root == null) throw NullPointerException("rootView")
        return RcapitalcommonItemCommonGhostButtonBinding(
            root as TorleVia,
            root,
        )
    }
}
