/*
 * Callback for the card load result: on success it stores the card in the view model, records
 * analytics, refreshes each card widget through CardDetailsStateUpdater reducers and then launches
 * follow-up work; on failure it applies StateUpdater(12).
 */
package app.carddetails.presentation

import app.async.work.MultiTaskSuspendLambda
import app.state5.StateUpdater
import ru.telvoro.businessmodel.card.Card

// Mode 0 handles a loaded card, any other mode a load failure.
internal class CardLoadedHandler(
    val viewModel: CardDetailsViewModel,
    val mode: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                // The cast is unchecked, so mode 0 must receive a Card or this throws
                // ClassCastException.
                val card = value as Card
                // A card with closure in process opens the closure screen, but processing
                // continues; null counts as false.
                if (card.isClosureInProcess == true) {
                    viewModel.router.openCardClosure()
                }
                viewModel.card = card
                viewModel.cardAnalytics.trackCardOpened(card, viewModel.openSource)
                viewModel.updateState(CardDetailsStateUpdater(viewModel, card, 1))
                viewModel.updateState(CardDetailsStateUpdater(viewModel, card, 2))
                viewModel.updateState(CardDetailsStateUpdater(viewModel, card, 0))
                viewModel.updateState(CardDetailsStateUpdater(viewModel, card, 6))
                viewModel.updateState(CardDetailsStateUpdater(card, viewModel))
                viewModel.updateState(CardDetailsStateUpdater(viewModel, card, 4))
                viewModel.updateState(CardDetailsStateUpdater(viewModel, card, 5))
                viewModel.launchCoroutine(CardDetailsErrorHandler(viewModel, 0), MultiTaskSuspendLambda(viewModel, card))
            }
            else -> viewModel.updateState(StateUpdater(12))
        }
    }
}
