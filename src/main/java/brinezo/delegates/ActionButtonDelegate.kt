package brinezo.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.ixveren.databinding.RcfundoperationsItemActionButtonBinding
import ru.telvoro.ixveren.presentation.model.ActionButtonItem
import ru.telvoro.uiext.setOnClickHandler

class ActionButtonDelegate : ItemDelegate<ActionButtonItem, RcfundoperationsItemActionButtonBinding>() {

    override fun isForItem(item: DelegateAdapter.ItemType): Boolean = item is ActionButtonItem
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> RcfundoperationsItemActionButtonBinding =
        RcfundoperationsItemActionButtonBinding::inflate

    override fun BindingViewHolder<RcfundoperationsItemActionButtonBinding>.bind(entity: ActionButtonItem) {
        with(binding) {
            actionButton.title = entity.title
            // Enabled state is set on every bind, so a recycled button never keeps a previous
            // item's state. The click handler is attached either way.
            actionButton.isEnabled = entity.isEnabled
            actionButton.setOnClickHandler { entity.onClick() }
        }
    }
}
