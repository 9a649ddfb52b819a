/*
 * Adapter delegate that shows the expandable stub row for CreditCardExpandableStubModel items and
 * passes a tap on that row to the expand callback.
 */
package app.creditcard2

import app.creditcard.products.LayoutIds
import callback.ExpandCallback
import resourceids.ContainerViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.LayoutDelegateAdapter
import ru.telvoro.galvevia.presentation.model.CreditCardExpandableStubModel

internal class CreditCardExpandableStubDelegate(private val expandCallback: ExpandCallback) :
	LayoutDelegateAdapter() {

	override fun getLayoutRes() = LayoutIds.galvevia_item_expandable_stub

	override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is CreditCardExpandableStubModel

	override fun ContainerViewHolder.onViewCreated() {
		// The listener is set once when the holder is created, not on each bind, so every item
		// shown in this holder triggers the same callback.
		containerView.setOnClickListener { expandCallback() }
	}

	override fun checkItemsSame(
		oldItem: DelegateAdapter.ItemType,
		newItem: DelegateAdapter.ItemType
	): Boolean {
		// Any two stub items count as the same item with the same contents, so diffing never
		// redraws one stub as a change from another.
		return true
	}

	override fun checkContentsSame(
		oldItem: DelegateAdapter.ItemType,
		newItem: DelegateAdapter.ItemType
	) = true

}
