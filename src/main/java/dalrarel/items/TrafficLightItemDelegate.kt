/*
 * Adapter delegate for BondRatingItem rows. It builds each row with TrafficLightItemInflater, and
 * on every bind it sets the Compose content of the row to ProductSummaryContent, with the item and
 * the onHintClick listeners.
 */
package dalrarel.items

import app.dalrarel.items.BondRatingItem
import app.ui.binding2.DalrarelItemTrafficLightBinding
import quotedetails.listeners.MainInfoAdapterFactory
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

/** Binds a BondRatingItem item to the TrafficLightItemInflater layout. */
internal class TrafficLightItemDelegate(
    private val onHintClick: MainInfoAdapterFactory,
) : DelegateAdapter2<BondRatingItem, DalrarelItemTrafficLightBinding>() {

    override val inflater = TrafficLightItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is BondRatingItem

    /**
     * Both checks return true, so any two BondRatingItems count as the same, unchanged row, and a
     * new item does not rebind an existing row.
     */
    override fun checkItemsSame(oldItem: BondRatingItem, newItem: BondRatingItem) = true

    override fun checkContentsSame(oldItem: BondRatingItem, newItem: BondRatingItem) = true

    override fun bindItem(holder: BindingViewHolder<DalrarelItemTrafficLightBinding>, item: BondRatingItem) {
        (holder.binding as DalrarelItemTrafficLightBinding).secondaryView.setContent {
            ProductSummaryContent(item = item,listeners = onHintClick)
        }
    }
}
