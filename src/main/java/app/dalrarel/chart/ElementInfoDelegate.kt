package app.dalrarel.chart

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dalrarel.items.QuoteDetailsChartElementInfoItem
import ru.telvoro.dalrarel.databinding.DalrarelItemChartElementInfoBinding
import ru.telvoro.compositeadapter.BindingDelegateAdapter
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter

class ElementInfoDelegate :
    BindingDelegateAdapter<DalrarelItemChartElementInfoBinding, QuoteDetailsChartElementInfoItem>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DalrarelItemChartElementInfoBinding =
        ElementInfoInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is QuoteDetailsChartElementInfoItem

    /**
     * Items match only when fully equal, so any changed field makes them different items rather
     * than a content change.
     */
    override fun areItemsTheSame(oldItem: QuoteDetailsChartElementInfoItem, newItem: QuoteDetailsChartElementInfoItem): Boolean = oldItem == newItem

    /**
     * Always true because matched items are already equal in every field.
     */
    override fun areContentsTheSame(
        oldItem: QuoteDetailsChartElementInfoItem,
        newItem: QuoteDetailsChartElementInfoItem
    ): Boolean = true

    // The new item itself is passed as the change payload
    override fun getChangePayload(
        oldItem: QuoteDetailsChartElementInfoItem,
        newItem: QuoteDetailsChartElementInfoItem
    ): Any = newItem

    override fun BindingViewHolder<DalrarelItemChartElementInfoBinding, QuoteDetailsChartElementInfoItem>.bindItem(
        entity: QuoteDetailsChartElementInfoItem
    ) {
        // Stored on the holder so the payload path and later callbacks see the current entity.
        item = entity
        binding.title.setText(entity.title)
        binding.desc.setText(entity.desc)
    }

    // Rebinds with the item carried by the first payload, if it is one
    override fun BindingViewHolder<DalrarelItemChartElementInfoBinding, QuoteDetailsChartElementInfoItem>.bindItem(
        entity: QuoteDetailsChartElementInfoItem,
        payloads: List<Any>
    ) {
        // Only the first payload is examined; an empty list or a non-item payload leaves the views
        // unchanged.
        payloads.map { it as? QuoteDetailsChartElementInfoItem }.firstOrNull()?.let { bindItem(it) }
    }
}
