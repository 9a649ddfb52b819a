/*
 * Shows a TabsModel as a row of ViennaTabs. The style and the tab-selected listener come from the
 * constructor and are set once per holder in onViewCreated. Each bind replaces the tab titles and
 * selects the first tab.
 */
package elrarix.delegates

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.broker.model.TabsModel
import pridavex.presentation.StateUpdateLambda
import ru.telvoro.elrarix.databinding.ElrarixItemViennaTabsBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType

class TabsDelegate(
    private val style: Int,
    private val onTabClick: StateUpdateLambda
)
    : DelegateAdapter2<ItemType, ElrarixItemViennaTabsBinding>() {

    override val inflater = TabsItemInflater

    override fun isForViewType(item: ItemType) = item is TabsModel

    override fun onViewCreated(holder: BindingViewHolder<ElrarixItemViennaTabsBinding>) {
        val tabs = holder.binding.secondTabs
        tabs.setOnTabSelectedListener(onTabClick)
        tabs.style = style
    }

    override fun bindItem(holder: BindingViewHolder<ElrarixItemViennaTabsBinding>, item: ItemType) {
        item as TabsModel
        holder.bind(item)

        val tabs = holder.binding.secondTabs
        val titles = item.tabs.toTypedArray()
        tabs.setTabs(*titles)
        // Every bind resets the selection to index 0, so rebinding after a content change drops
        // the tab the user had selected.
        tabs.setActiveTab(0)
    }

    // tabs with the same texts are treated as the same item
    override fun checkItemsSame(oldItem: ItemType, newItem: ItemType): Boolean
            = (oldItem as TabsModel).tabs == (newItem as TabsModel).tabs

    /**
     * Contents are compared with TabsModel's equals; models with matching titles that are not
     * equal get rebound, which also resets the active tab.
     */
    override fun checkContentsSame(oldItem: ItemType, newItem: ItemType)
            = (oldItem as TabsModel) == (newItem as TabsModel)
}
