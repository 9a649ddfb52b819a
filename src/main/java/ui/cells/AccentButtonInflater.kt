package ui.cells

import android.view.LayoutInflater
import android.view.ViewGroup
import app.capital.resources.CapitalLayouts
import alrazo.cellbinding.ActionButtonsBinding
import ru.telvoro.alrazo.widget.TorleVia

/**
 * The layout root is itself the TorleVia, so no child lookup is done.
 */
class AccentButtonInflater : Function3<LayoutInflater, ViewGroup, Boolean, ActionButtonsBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup,
        attachToParent: Boolean
    ): ActionButtonsBinding {
        // Inflated unattached so the inflated root is returned. It is added to group below only
        // when attachToParent is true.
        val view = inflater.inflate(
            CapitalLayouts.rcapitalcommon_item_common_accent_button,
            group,
            false
        )
        if (attachToParent) {
            group.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // Throws ClassCastException if the layout root is not a TorleVia.
        return view.let { root ->
            val secondaryButton = root as TorleVia
            ActionButtonsBinding(
                root,
                secondaryButton
            )
        }
    }

    /**
     * One shared stateless instance serves every delegate.
     */
    companion object {
        val inflater = AccentButtonInflater()
    }
}
