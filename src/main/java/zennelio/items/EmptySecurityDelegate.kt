/*
 * Renders a HistoryForSecurityEmptyItem with the same empty-orders layout as EmptyOrdersDelegate.
 * Fixed styling (squircle style, template icon, no button text) is applied once in onViewCreated,
 * alongside caching statusFirst's height in the remaining-space helper; bindItem then adjusts
 * statusFirst's height and fills only title and description. The diff checks treat any two items
 * of this type as identical.
 */
package zennelio.items

import bindings.EmptyOrdersBinding
import adapter.sticky.HistoryForSecurityEmptyItem
import recyclerspace.RemainingRecyclerSpaceHelper
import zennelio.bridge.StyleResources
import ru.telvoro.elrarix.ui.recycler.RemainingRecyclerSpaceHeightAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import app.resources8.ViennaIconIds

class EmptySecurityDelegate : ViewBindingDelegateAdapter(), RemainingRecyclerSpaceHeightAdapter {

    val remainingSpaceHelper = RemainingRecyclerSpaceHelper()

    override val inflater = EmptyOrdersViewInflater.instance

    override fun isForViewType(item: ItemType) = item is HistoryForSecurityEmptyItem

    /**
     * The casts throw ClassCastException if either item is another type; otherwise the result is
     * always true, so an old and a new item are reported as the same entry.
     */
    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        oldItem as HistoryForSecurityEmptyItem
        newItem as HistoryForSecurityEmptyItem
        return true
    }

    /**
     * Also true for any pair of these items, whatever their title and description.
     */
    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType): Boolean {
        oldItem as HistoryForSecurityEmptyItem
        newItem as HistoryForSecurityEmptyItem
        return true
    }

    override fun bindingInflater() = inflater

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
        item as HistoryForSecurityEmptyItem
        val binding = holder.binding as EmptyOrdersBinding
        remainingSpaceHelper.adjustHeightToFit(binding.statusFirst)
        binding.statusSecond.title = item.title
        binding.statusSecond.description = item.description
    }

    override fun onViewCreated(holder: BindingViewHolder<*>) {
        val binding = holder.binding as EmptyOrdersBinding
        remainingSpaceHelper.cacheMeasuredHeight(binding.statusFirst)

        binding.statusSecond.setSquircleStyle(StyleResources.ZennelioViennaSquircleHistoryForSecurityEmpty)
        binding.statusSecond.setIcon(ViennaIconIds.vienna_icon_template)
        binding.statusSecond.buttonText = null
    }
}
