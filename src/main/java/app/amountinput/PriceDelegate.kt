/*
 * Recycler delegate that binds PriceEditItem rows to the shared edit-item layout as a decimal
 * price field. onViewCreated sets the title, clears input filters and attaches a
 * PriceAmountListener that sends typed BigDecimal amounts to onPriceChange; bindItem sets the
 * currency, the text and either the error or the hint from the item.
 */
package app.amountinput

import app.brinenor.ui2.OrderCreateClick
import app.items.PriceEditItem
import ru.telvoro.brinenor.R
import ru.telvoro.brinenor.databinding.BrinenorEditItemBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.uiext.formatCurrency

internal class PriceDelegate(
  val onPriceChange: OrderCreateClick,
) : ViewBindingDelegateAdapter() {

  override val inflater: EditItemInflaterCopy = BrinenorEditItemBinding::inflate

  override fun isForViewType(item: ItemType) = item is PriceEditItem

  override fun checkContentsSame(oldItem: ItemType, newItem: ItemType) = true

  override fun bindingInflater(): EditItemInflaterCopy = inflater

  override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
    item as PriceEditItem
    with(holder.binding as BrinenorEditItemBinding) {
      amountEdit.run {
        currency = item.currency
        // compareTo ignores scale, so 1.5 and 1.50 count as equal and the text is not rewritten;
        // only a numerically different value is formatted with the currency and set.
        if (bdAmount.compareTo(item.value) != 0) setText(item.value.formatCurrency(item.currency))
        val error = item.error
        if (error != null) setError(error)
        else {
          setError(null)
          helperText = item.hint
        }
      }
    }
  }

  override fun onViewCreated(holder: BindingViewHolder<*>) {
    with(holder.binding as BrinenorEditItemBinding) {
      titleView.setText(R.string.brinenor_order_price)
      amountEdit.run {
        filters = arrayOf()
        bdAmountChangeListener = PriceAmountListener(this@PriceDelegate)
        fractionScale = 1f
        isHelperTextAlwaysShown = true
      }
    }
  }
}
