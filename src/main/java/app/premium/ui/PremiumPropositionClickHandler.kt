/*
 * Turns a click into a screen request pushed into the owning PremiumTellaRexFragment's
 * openScreenEvents stream, with index choosing the screen. Index 0 casts the clicked item to
 * PropositionFeatureEntity and opens a DescriptionFragment carrying its description. Every other
 * index ignores the argument and opens FreeServiceConditionsFragment with the fragment's
 * premiumOffer under "premium_offer".
 */
package app.premium.ui

import ru.telvoro.tellarex.domain.entity.premium.PropositionFeatureEntity
import ru.telvoro.tellarex.presentation.ui.fragment.premium.DescriptionFragment
import ru.telvoro.tellarex.presentation.ui.fragment.premium.FreeServiceConditionsFragment
import ru.telvoro.tellarex.presentation.ui.fragment.premium.PremiumTellaRexFragment
import app.bundle.BundleFactory

class PremiumPropositionClickHandler(
    @JvmField val fragment: PremiumTellaRexFragment,
    @JvmField val index: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (index) {
            0 -> {
                // For index 0, an argument that is not a PropositionFeatureEntity fails this cast
                // with ClassCastException.
                val description = (p1 as PropositionFeatureEntity).description
                // A null description emits nothing, so that click is dropped.
                description?.let {
                    val descriptionFragment = DescriptionFragment()
                    descriptionFragment.arguments = BundleFactory.bundleOf("description" to it)
                    fragment.openScreenEvents.onNext(descriptionFragment)
                }
            }
            else -> {
                val conditionsFragment = FreeServiceConditionsFragment()
                conditionsFragment.arguments = BundleFactory.bundleOf("premium_offer" to fragment.premiumOffer)
                fragment.openScreenEvents.onNext(conditionsFragment)
            }
        }
        return Unit
    }
}
