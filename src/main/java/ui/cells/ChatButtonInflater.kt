/*
 * Builds a ConfirmButtonsBinding from the common chat button layout. The layout is always inflated
 * unattached and added to the parent by hand only when attachToParent is true. The single instance
 * in the companion object is the inflater ChatButtonDelegate uses.
 */
package ui.cells

import android.view.LayoutInflater
import android.view.ViewGroup
import app.capital.resources.CapitalLayouts
import ru.telvoro.alrazo.widget.TorleVia
import alrazo.cellbinding.ConfirmButtonsBinding

class ChatButtonInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ConfirmButtonsBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): ConfirmButtonsBinding {
        val rootView =
            inflater.inflate(CapitalLayouts.rcapitalcommon_item_common_chat_button, viewGroup, false)
        if (attachToParent) {
            // A null viewGroup combined with attachToParent set to true throws here, so callers
            // that ask for attachment must pass a parent.
            viewGroup!!.addView(rootView)
        }
        if (rootView != null) {
            // The layout root must be a TorleVia. It serves as both root and chatButton.
            val chatButton = (rootView as TorleVia)
            return ConfirmButtonsBinding(rootView, chatButton)
        }
        throw NullPointerException("rootView")
    }

    companion object {
        val inflater = ChatButtonInflater()
    }
}
