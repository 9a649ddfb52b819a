/*
 * Renders a FreeServiceDescriptionEntity into the title and description text views of the binding
 * made by FreeServiceDescriptionInflater. The adapter checks isForViewType to pick this delegate,
 * then calls bindItem.
 */
package app.proposition.adapters

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.tellarex.databinding.TellarexFreeServicePbItemBinding
import ru.telvoro.tellarex.domain.entity.premium.FreeServiceDescriptionEntity

class FreeServiceDescriptionDelegate : ViewBindingDelegateAdapter() {
	override val inflater = FreeServiceDescriptionInflater

	/**
	 * Both casts hold only when isForViewType accepted the item and the holder's binding came from
	 * this delegate's inflater. Otherwise a ClassCastException is thrown.
	 */
	override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType): Unit = with(holder) {
		val freeService = item as FreeServiceDescriptionEntity
		val binding = binding as TellarexFreeServicePbItemBinding

		with(binding) {
			titleTextView.text = freeService.title
			descriptionTextView.text = freeService.text
		}
	}

	/**
	 * FreeServiceTextDelegate returns true for the same entity type.
	 */
	override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is FreeServiceDescriptionEntity
}
