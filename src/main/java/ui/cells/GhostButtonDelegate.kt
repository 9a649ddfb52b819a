/*
 * Binds GhostButtonItemType values to the ghost button cell that GhostButtonInflater creates,
 * setting the button title and the click action each time an item is bound.
 */
package ui.cells

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemCommonGhostButtonBinding
import ru.telvoro.rcapitalcommon.presentation.ui.adapter.GhostButtonItemType

class GhostButtonDelegate : DelegateAdapter2<DelegateAdapter.ItemType, RcapitalcommonItemCommonGhostButtonBinding>() {

    override val inflater = GhostButtonInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is GhostButtonItemType

    override fun bindItem(holder: BindingViewHolder<RcapitalcommonItemCommonGhostButtonBinding>, item: DelegateAdapter.ItemType) {
        // The cast depends on isForViewType having accepted the item, and any other type throws
        // ClassCastException.
        item as GhostButtonItemType
        holder.binding.retryButton.setTitle(item.text)
        // Because the listener is replaced on each bind, a reused holder runs the click action of
        // the item it currently shows.
        holder.setClickListener(item.onClick)
    }
}
