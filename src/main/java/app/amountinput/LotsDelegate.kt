/*
 * Recycler delegate that binds LotsEditItem rows to the shared edit-item layout as a whole-number
 * lots field, configured once in onViewCreated and refreshed with value, error or hint on each
 * bind.
 */
package app.amountinput

import android.text.method.DigitsKeyListener
import app.brinenor.ui2.OrderCreateClick
import app.items.LotsEditItem
import ru.telvoro.brinenor.R
import ru.telvoro.brinenor.databinding.BrinenorEditItemBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

internal class LotsDelegate(
  val onLotsChange: OrderCreateClick,
) : ViewBindingDelegateAdapter() {

  override val inflater: EditItemInflater = BrinenorEditItemBinding::inflate

  override fun isForViewType(item: ItemType) = item is LotsEditItem

  override fun checkContentsSame(oldItem: ItemType, newItem: ItemType) = true

  override fun bindingInflater(): EditItemInflater = inflater

  override fun bindItem(holder: BindingViewHolder<*>, item: ItemType) {
    item as LotsEditItem
    with(holder.binding as BrinenorEditItemBinding) {
      // Writes only when the field's whole value differs, so rebinding the same number keeps the
      // current text; a null item value passes this check but let skips it.
      if (amountEdit.amount.toLong() != item.value) item.value?.let(amountEdit::setAmount)

      val error = item.error
      if (error != null) amountEdit.error = error
      else {
        // Clearing the error here stops an earlier error from staying visible after the holder is
        // recycled.
        amountEdit.error = null
        amountEdit.helperText = item.hint
      }
    }
  }

  override fun onViewCreated(holder: BindingViewHolder<*>) {
    with(holder.binding as BrinenorEditItemBinding) {
      titleView.setText(R.string.brinenor_order_lots)
      amountEdit.apply {
        // Accepts only digits and space as typed input.
        val decorator = DigitsKeyListener.getInstance("1234567890 ")
        keyListener = decorator
        currency = " "
        amountChangeListener = AmountChangeForwarder(this@LotsDelegate)
        isHelperTextAlwaysShown = true
      }
    }
  }
}
