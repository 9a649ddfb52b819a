/*
 * Shows the card list for one side of a transfer and builds the shared cards component before the
 * fragment attaches. A true argument selects the source selected-card component, and false selects
 * the destination one. The transfer component, the initial-params component and the dependencies
 * provider must already exist, or requireNotNull throws.
 */
package ru.telvoro.c2cv2.presentation.ui.fragment

import android.content.Context
import app.compose.screens7.TransferPreviewComposables
import c2c.C2CComponents
import ru.telvoro.c2cv2.di.graph.cards.CardsComponentImpl
import ru.telvoro.core.view.ComposeFragment

internal class CardsFragment : ComposeFragment(
    { direction -> TransferPreviewComposables.Button(direction) },
) {
    override fun onAttach(context: Context) {
        // A missing key and a non-Boolean value both end in IllegalArgumentException.
        val arguments = requireArguments().get(ARG_IS_SOURCE_CARD) as? Boolean
            ?: throw IllegalArgumentException(
                "No value found by key: $ARG_IS_SOURCE_CARD. Check argument KEY and value type"
            )
        with(C2CComponents) {
            val selectedCardComponent = if (arguments) {
                requireNotNull(sourceSelectedCardComponent)
            } else {
                requireNotNull(destSelectedCardComponent)
            }
            // An existing cardsComponent is reused as it is, even if it was built for the other
            // side.
            if (cardsComponent == null) {
                cardsComponent = CardsComponentImpl(
                    c2CDependencies = requireNotNull(dependenciesProvider?.get()),
                    cardsDependencies = requireTransferComponent(),
                    selectedCardDependencies = selectedCardComponent,
                    c2CInitialParamsDependencies = requireNotNull(c2cInitialParamsComponent),
                    arguments
                )
                requireNotNull(cardsComponent)
            }
        }
        super.onAttach(context)
    }

    companion object {
        private const val ARG_IS_SOURCE_CARD = "ARG_IS_SOURCE_CARD"
    }
}
