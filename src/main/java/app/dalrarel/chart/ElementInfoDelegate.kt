/*
 * Binds list items that show a chart element's title and description into their generated view
 * binding. Items are matched by equality and their contents are always reported unchanged. A
 * change passes the new item along as the payload, and the payload path sends it back through the
 * full bind. The holder keeps the bound item next to its binding.
 */
package app.dalrarel.chart

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dalrarel.items.QuoteDetailsChartElementInfoItem
import ru.telvoro.dalrarel.databinding.DalrarelItemChartElementInfoBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

class ElementInfoDelegate :
    DelegateAdapter2<QuoteDetailsChartElementInfoItem, DalrarelItemChartElementInfoBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DalrarelItemChartElementInfoBinding =
        ElementInfoInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is QuoteDetailsChartElementInfoItem

    /**
     * Equality decides identity, so any changed field makes the pair count as two different items
     * rather than an update to one.
     */
    override fun checkItemsSame(oldItem: QuoteDetailsChartElementInfoItem, newItem: QuoteDetailsChartElementInfoItem): Boolean = oldItem == newItem

    override fun checkContentsSame(oldItem: QuoteDetailsChartElementInfoItem, newItem: QuoteDetailsChartElementInfoItem): Boolean = true

    // The new item itself is passed as the change payload
    override fun createChangePayload(oldItem: QuoteDetailsChartElementInfoItem, newItem: QuoteDetailsChartElementInfoItem): Any = newItem

    override fun bindItem(holder: BindingViewHolder<DalrarelItemChartElementInfoBinding>, entity: QuoteDetailsChartElementInfoItem): Unit = with(holder) {
        item = entity
        binding.title.setText(entity.title)
        binding.desc.setText(entity.desc)
    }

    // Rebinds with the item carried by the first payload, if it is one
    override fun bindItemWithPayloads(holder: BindingViewHolder<DalrarelItemChartElementInfoBinding>, entity: QuoteDetailsChartElementInfoItem, payloads: List<Any>): Unit = with(holder) {
        // Only the first payload is checked. With payloads of a string followed by an item, the
        // cast gives null and nothing is rebound. An empty list also rebinds nothing.
        payloads.map { it as? QuoteDetailsChartElementInfoItem }.firstOrNull()?.let { bindItem(holder, it) }
    }
}
