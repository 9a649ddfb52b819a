/*
 * Applies a new destination card block state to the TransferFragment's destination adapter, then
 * asks that adapter to redraw its last item.
 */
package app.compose.screens7

import c2c.Ids
import ru.telvoro.c2cv2.presentation.model.transfer.TransferState
import ru.telvoro.c2cv2.presentation.ui.fragment.TransferFragment

class DestinationCardStateHandler(
    private val receiver: TransferFragment,
) : (TransferState.TransferCardBlockState) -> Unit {

    override fun invoke(
        state: TransferState.TransferCardBlockState,
    ) {
        // destinationCardsAdapter must already be set, or this throws IllegalArgumentException.
        // The lastIndex passed is the interactor's destination card count: for 3 cards, lastIndex
        // 2 plus 1 gives 3.
        receiver.updateCardsAdapter(
            adapter = receiver.destinationCardsAdapter
                ?: throw IllegalArgumentException("Required value was null."),
            cardModels = state.cards,
            preSelectedCardId = state.cardPosition,
            lastIndex = receiver.viewModel.interactor.getDestinationCards().lastIndex + 1,
            selectId = Ids.destinationCard,
        )
        val adapter = receiver.destinationCardsAdapter
            ?: throw IllegalArgumentException("Required value was null.")
        // The adapter is read again after the update, so the item redrawn is the last one in its
        // item list after updateCardsAdapter has run.
        adapter.notifyItemChanged(adapter.items.lastIndex)
    }
}
