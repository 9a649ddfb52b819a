/*
 * Wraps a DelegateAdapter so it only sees unwrapped items: diff and bind calls strip an
 * ItemTypeWrapper from each argument before forwarding, and view holder creation passes straight
 * through. isForViewType accepts a wrapper with this adapter's type id whose inner item the
 * delegate accepts, or anything the delegate accepts as given.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType

class UnwrappingDelegateAdapter(private val typeId: Int, private val delegate: DelegateAdapter) : DelegateAdapter {

	override fun areItemsTheSame(oldItem: ItemType, newItem: ItemType): Boolean =
		delegate.areItemsTheSame(oldItem.unwrapItemType(), newItem.unwrapItemType())

	override fun bindWithPayloads(
		baseViewHolder: RecyclerView.ViewHolder,
		item: ItemType,
		payloads: MutableList<Any>,
	) {
		delegate.bindWithPayloads(
			baseViewHolder,
			item.unwrapItemType(),
			payloads
		)
	}

	override fun getChangePayload(oldItem: ItemType, newItem: ItemType): Any? =
		delegate.getChangePayload(oldItem.unwrapItemType(), newItem.unwrapItemType())

	override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder =
		delegate.createViewHolder(viewGroup)

	override fun areContentsTheSame(oldItem: ItemType, newItem: ItemType): Boolean =
		delegate.areContentsTheSame(oldItem.unwrapItemType(), newItem.unwrapItemType())

	override fun bindViewHolder(baseViewHolder: RecyclerView.ViewHolder, item: ItemType) {
		delegate.bindViewHolder(baseViewHolder, item.unwrapItemType())
	}

	// Both checks always run; the plain delegate check is not short-circuited
	override fun isForViewType(item: ItemType): Boolean =
		(item is ItemTypeWrapper && item.typeId == typeId && delegate.isForViewType(item.unwrapItemType())) or
				/**
				 * E.g. a wrapper with typeId 3 reaching an adapter with typeId 4 fails the first
				 * check, so the answer rests on the delegate accepting the wrapper itself.
				 */
				delegate.isForViewType(item)

	/**
	 * Strips a single level, so a wrapper inside a wrapper comes back as the inner wrapper.
	 */
	private fun ItemType.unwrapItemType(): ItemType {
		return if (this is ItemTypeWrapper) item ?: this else this
	}
}
