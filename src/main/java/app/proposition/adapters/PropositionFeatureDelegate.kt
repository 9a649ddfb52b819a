/*
 * Binds a PropositionFeatureEntity into the premium item row. It sets the icon from the entity's
 * image resource, sets the title text, and makes the info icon forward taps to the click handler.
 */
package app.proposition.adapters

import app.premium.ui.PremiumPropositionClickHandler
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.tellarex.databinding.TellarexPremiumItemBinding
import ru.telvoro.tellarex.domain.entity.premium.PropositionFeatureEntity
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show

class PropositionFeatureDelegate(
	private val clickHandler: PremiumPropositionClickHandler,
) : ViewBindingDelegateAdapter() {
	override val inflater = PremiumItemInflater

	override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType): Unit = with(holder) {
		val propositionFeature = item as PropositionFeatureEntity
		val binding = binding as TellarexPremiumItemBinding

		with(binding) {
			featureImageView.setImageResource(propositionFeature.imageId.resourceId)
			featureTextView.text = propositionFeature.title
			// The info icon is made visible only when description is non-null. The description
			// text itself is not displayed here.
			propositionFeature.description?.let {
				additionalInfoImageView.show()
			}
			// The click handler is set on every bind and receives the whole entity rather than
			// just its description.
			additionalInfoImageView.setOnClickHandler { clickHandler(propositionFeature) }
		}
	}

	override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is PropositionFeatureEntity
}
