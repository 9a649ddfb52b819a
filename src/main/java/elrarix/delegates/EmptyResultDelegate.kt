/*
 * Renders the empty-result row, stretched to fill the space left in the recycler. When a holder is
 * created its root's measured height is cached, and on each bind the root's height is adjusted to
 * fit. It handles only EmptyResultItem, and nothing from the item is shown.
 */
package elrarix.delegates

import recyclerspace.RemainingRecyclerSpaceHelper
import app.broker.model.EmptyResultItem
import ru.telvoro.elrarix.databinding.ElrarixSearchEmptyResultItemBinding
import ru.telvoro.elrarix.ui.recycler.RemainingRecyclerSpaceHeightAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.DelegateAdapter2

class EmptyResultDelegate : DelegateAdapter2<ItemType, ElrarixSearchEmptyResultItemBinding>(),
        RemainingRecyclerSpaceHeightAdapter {

    /**
     * One helper per delegate instance, so every holder this delegate creates shares it.
     */
    private val heightHelper = RemainingRecyclerSpaceHelper()

    override val inflater = EmptyResultItemInflater

    override fun isForViewType(item: ItemType) = item is EmptyResultItem

    override fun bindItem(holder: BindingViewHolder<ElrarixSearchEmptyResultItemBinding>, item: ItemType) {
        // The cast only asserts the type that isForViewType already checked; no item field is
        // read.
        item as EmptyResultItem
        heightHelper.adjustHeightToFit(holder.binding.root)
    }

    override fun onViewCreated(holder: BindingViewHolder<ElrarixSearchEmptyResultItemBinding>) {
        with(holder.binding) {
            heightHelper.cacheMeasuredHeight(root)
        }
    }
}
