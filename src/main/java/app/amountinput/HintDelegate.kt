/*
 * Recycler delegate for MarketPriceItem rows: it inflates the market-price layout, writes the
 * item's value into the price text, and wires the hint button to the callback given at
 * construction.
 */
package app.amountinput

import app.brinenor.ui2.OrderCreateAdapterProvider
import app.items.MarketPriceItem
import ru.telvoro.brinenor.databinding.BrinenorMarketPriceItemBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.uiext.setOnClickHandler

internal class HintDelegate(
  private val onHintClicked: OrderCreateAdapterProvider,
) : ViewBindingDelegateAdapter() {

  override val inflater: MarketPriceInflater = BrinenorMarketPriceItemBinding::inflate

  override fun isForViewType(item: ItemType) = item is MarketPriceItem

  override fun bindingInflater(): MarketPriceInflater = inflater

  override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
    item as MarketPriceItem
    with(holder.binding as BrinenorMarketPriceItemBinding) {
      priceAmountView.text = item.value
    }
  }

  /**
   * The click handler is attached once per created holder, not in bindItem; it captures only the
   * constructor callback and no item, so recycled holders keep a correct handler.
   */
  override fun onViewCreated(holder: BindingViewHolder<*>) {
    with(holder.binding as BrinenorMarketPriceItemBinding) {
      hintButton.setOnClickHandler { onHintClicked.invoke() }
    }
  }
}
