/*
 * Binds an ActionButtonItem to a single button row: the item supplies the title, the enabled state
 * and the action lambda, and only ActionButtonItem entries match.
 */
package brinezo.delegates

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.ixveren.databinding.RcfundoperationsItemActionButtonBinding
import ru.telvoro.ixveren.presentation.model.ActionButtonItem
import ru.telvoro.uiext.setOnClickHandler

class ActionButtonDelegate : DelegateAdapter2<ActionButtonItem, RcfundoperationsItemActionButtonBinding>() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is ActionButtonItem
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> RcfundoperationsItemActionButtonBinding =
        RcfundoperationsItemActionButtonBinding::inflate

    override fun bindItem(holder: BindingViewHolder<RcfundoperationsItemActionButtonBinding>, entity: ActionButtonItem): Unit = with(holder) {
        with(binding) {
            actionButton.setTitle(entity.title)
            // Enabled state and handler are reassigned on every bind, so a recycled row keeps
            // neither from its previous item and runs the action of the item bound last.
            actionButton.isEnabled = entity.isEnabled
            actionButton.setOnClickHandler { entity.action() }
        }
    }
}
