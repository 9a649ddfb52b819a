/*
 * Recycler delegate that inflates the orders-title layout for every ErrorItemType item; it
 * overrides no bind method, so no item data reaches the view.
 */
package app.amountinput

import app.items.ErrorItemType
import ru.telvoro.brinenor.databinding.BrinenorItemOrdersTitleBinding
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

internal class OrdersTitleDelegate : ViewBindingDelegateAdapter() {

  override val inflater: OrdersTitleInflater = BrinenorItemOrdersTitleBinding::inflate

  override fun isForViewType(item: ItemType) = item is ErrorItemType

  override fun bindingInflater(): OrdersTitleInflater = inflater
}
