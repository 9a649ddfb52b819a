/*
 * Draws a FundItem as a fund row in a delegate-based list. The list asks isForViewType to find
 * which delegate owns an item. It then builds the row with the fund-row inflater and calls
 * bindItem, which fills in the title, the optional outline and the one-year profitability.
 */
package fund.items

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.compose.EventHandlerRef
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.dordelia.databinding.DordeliaItemFundBinding
import ru.telvoro.uiext.setOnClickHandler

class FundItemAdapterDelegate(onItemClick: EventHandlerRef): DelegateAdapter2<FundItem, DordeliaItemFundBinding>() {
    private val itemClickListener = onItemClick
    private val viewBindingInflater = fundItemBindingInflater
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is FundItem
    /**
     * Identity and contents both compare the whole Fund, so any change to a fund makes it count as
     * a different item, not an updated one.
     */
    override fun checkItemsSame(oldItem: FundItem, newItem: FundItem): Boolean = oldItem.fund == newItem.fund
    override fun checkContentsSame(oldItem: FundItem, newItem: FundItem): Boolean = oldItem.fund == newItem.fund
    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DordeliaItemFundBinding = viewBindingInflater
    override fun bindItem(holder: BindingViewHolder<DordeliaItemFundBinding>, entity: FundItem): Unit = with(holder) {
        val fund = entity.fund
        binding.fundTitleTextView.text = fund.title
        with(binding.fundOutlineTextView) {
            this.text = fund.outline
            // A null outline sets empty text and hides the view, so the row takes no space for it.
            isVisible = fund.outline != null
        }
        // Only the template and the one-year value are passed; the other arguments keep their defaults
        binding.fundProfitabilityView.setProfitability("#marker#\u00a0#relative#%", relative = fund.profitability.oneYear)
        // The lambda holds the fund from this bind, so a click passes that Fund to the handler
        // given to the constructor.
        binding.container.setOnClickHandler { itemClickListener(fund) }
    }
}
