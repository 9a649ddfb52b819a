/*
 * Creates the fresh fragments of the delivery flow, each with an arguments bundle that carries the
 * one value that screen reads, and also holds two composable content lambdas as static fields.
 */
package app.action2

import app.bundle.BundleFactory
import app.cache.state.ComposableLambda
import app.ui.compose16.ComposeScreenDispatcher
import feedback.ui4.ComposeLambda2
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddelivery.common.presentation.model.TypeOpeningPickAddressScreen
import ru.telvoro.carddelivery.presentation.ui.fragment.ChooseDeliveryFragment
import ru.telvoro.carddelivery.presentation.ui.fragment.PickAddressFragment

internal object DeliveryFragmentFactory {
    // Shared composable content lambdas, created once with their composition keys
    @JvmField
    val screenDispatcherContent = ComposableLambda(ComposeScreenDispatcher(25), false, -2102365359)

    @JvmField
    val composeLambda2Content = ComposableLambda(ComposeLambda2(15), false, 797912691)

    /**
     * The arguments are set inside apply before the fragment is returned, so they are in place
     * before any caller can attach it; the card goes under the "ARG_CARD" key.
     */
    @JvmStatic
    fun createChooseDeliveryFragment(card: Card): ChooseDeliveryFragment {
        return ChooseDeliveryFragment().apply {
            arguments = BundleFactory.bundleOf(
                pairs = *arrayOf(
                    "ARG_CARD" to card
                )
            )
        }
    }

    /**
     * Follows the same pattern as the card factory, with the opening type stored under
     * "ARG_TYPE_OPENING".
     */
    @JvmStatic
    fun createPickAddressFragment(typeOpening: TypeOpeningPickAddressScreen): PickAddressFragment {
        return PickAddressFragment().apply {
            arguments = BundleFactory.bundleOf(
                pairs = *arrayOf(
                    "ARG_TYPE_OPENING" to typeOpening
                )
            )
        }
    }
}
