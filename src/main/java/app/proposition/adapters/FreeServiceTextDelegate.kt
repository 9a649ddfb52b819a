/*
 * Renders a FreeServiceDescriptionEntity as description text only, using the binding from
 * FreeServiceTextInflater. The entity's title is not shown.
 */
package app.proposition.adapters

import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.tellarex.databinding.TellarexFreeServicePdItemBinding
import ru.telvoro.tellarex.domain.entity.premium.FreeServiceDescriptionEntity

class FreeServiceTextDelegate : ViewBindingDelegateAdapter() {
	override val inflater = FreeServiceTextInflater

	override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType): Unit = with(holder) {
		val globalPrivilege = item as FreeServiceDescriptionEntity
		val binding = binding as TellarexFreeServicePdItemBinding

		binding.descriptionTextView.text = globalPrivilege.text
	}

	/**
	 * Accepts the same entity type as FreeServiceDescriptionDelegate, so both delegates return
	 * true for the same items.
	 */
	override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is FreeServiceDescriptionEntity
}
