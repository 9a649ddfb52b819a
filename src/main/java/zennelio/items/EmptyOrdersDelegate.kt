/*
 * Renders a HistoryEmptyItem as an empty-state cell: the shared EmptyOrdersInflater builds the
 * binding, onViewCreated gives statusFirst to the remaining-space helper's cacheMeasuredHeight,
 * and each bindItem passes that same view to adjustHeightToFit before copying title and
 * description into statusSecond.
 */
package zennelio.items

import bindings.EmptyOrdersBinding
import adapter.sticky.HistoryEmptyItem
import recyclerspace.RemainingRecyclerSpaceHelper
import ru.telvoro.elrarix.ui.recycler.RemainingRecyclerSpaceHeightAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class EmptyOrdersDelegate : ViewBindingDelegateAdapter(), RemainingRecyclerSpaceHeightAdapter {

    /**
     * One helper per delegate instance, shared by every holder this delegate creates.
     */
    val remainingSpaceHelper = RemainingRecyclerSpaceHelper()

    override val inflater = EmptyOrdersInflater.instance

    override fun isForViewType(item: ItemType) = item is HistoryEmptyItem

    override fun bindingInflater() = inflater

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        item as HistoryEmptyItem
        val binding = holder.binding as EmptyOrdersBinding
        remainingSpaceHelper.adjustHeightToFit(binding.statusFirst)
        binding.statusSecond.title = item.title
        binding.statusSecond.description = item.description
        // Cleared on every bind, whereas EmptySecurityDelegate clears it once per created view.
        binding.statusSecond.buttonText = null
    }

    override fun onViewCreated(holder: BindingViewHolder<*>) {
        val binding = holder.binding as EmptyOrdersBinding
        remainingSpaceHelper.cacheMeasuredHeight(binding.statusFirst)
    }
}
