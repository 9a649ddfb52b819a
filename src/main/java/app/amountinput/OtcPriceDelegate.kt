/*
 * Recycler delegate that shows an OTCPriceItem's title and value in two text views. Items count as
 * the same when their value strings are equal, contents always count as the same, and the new item
 * is handed over as a change payload, which bindItemWithPayloads checks before rebinding through
 * the shared bindOtcPrice.
 */
package app.amountinput

import app.items.OTCPriceItem
import ru.telvoro.brinenor.databinding.BrinenorItemOtcPriceBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.alrazo.widget.ViennaTextView

internal class OtcPriceDelegate : ViewBindingDelegateAdapter() {

  override val inflater: OtcPriceInflater = BrinenorItemOtcPriceBinding::inflate

  override fun isForViewType(item: ItemType) = item is OTCPriceItem

  override fun checkItemsSame(oldItem: ItemType, newItem: ItemType) =
    (oldItem as OTCPriceItem).value == (newItem as OTCPriceItem).value

  override fun checkContentsSame(oldItem: ItemType, newItem: ItemType) = true

  override fun createChangePayload(oldItem: ItemType, newItem: ItemType) =
    newItem as OTCPriceItem

  override fun bindingInflater(): OtcPriceInflater = inflater

  override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
    val entity = item as OTCPriceItem
    with(holder.binding as BrinenorItemOtcPriceBinding) {
      bindOtcPrice(entity, titleTextView, valueTextView)
    }
  }

  override fun bindItemWithPayloads(holder: BindingViewHolder<*>, item: ItemType, payloads: List<Any>) {
    val entity = item as OTCPriceItem
    // Only the first payload is examined: if the list is empty or its first entry isn't an
    // OTCPriceItem, nothing is rebound, e.g. payloads [other, item] leave the views unchanged.
    val payload = payloads.map { it as? OTCPriceItem }.firstOrNull()
    if (payload != null) {
      with(holder.binding as BrinenorItemOtcPriceBinding) {
        bindOtcPrice(entity, titleTextView, valueTextView)
      }
    }
  }

  private fun bindOtcPrice(
    entity: OTCPriceItem,
    titleView: ViennaTextView,
    valueView: ViennaTextView,
  ) {
    titleView.text = entity.title
    valueView.text = entity.value
  }

}
