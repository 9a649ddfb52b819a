/*
 * Applies a new source card block state to the TransferFragment's source adapter, then asks that
 * adapter to redraw its last item.
 */
package app.compose.screens7

import c2c.Ids
import ru.telvoro.c2cv2.presentation.model.transfer.TransferState
import ru.telvoro.c2cv2.presentation.ui.fragment.TransferFragment

class SourceCardStateHandler(
    private val receiver: TransferFragment,
) : (TransferState.TransferCardBlockState) -> Unit {

    override fun invoke(
        state: TransferState.TransferCardBlockState,
    ) {
        // sourceCardsAdapter must already be set, or this throws IllegalArgumentException. The
        // lastIndex passed is the interactor's source card count: for 4 cards, lastIndex 3 plus 1
        // gives 4.
        receiver.updateCardsAdapter(
            adapter = receiver.sourceCardsAdapter
                ?: throw IllegalArgumentException("Required value was null."),
            cardModels = state.cards,
            preSelectedCardId = state.cardPosition,
            lastIndex = receiver.viewModel.interactor.getSourceCards().lastIndex + 1,
            selectId = Ids.sourceCard,
        )
        val adapter = receiver.sourceCardsAdapter
            ?: throw IllegalArgumentException("Required value was null.")
        // The adapter is read again after the update, so the item redrawn is the last one in its
        // item list after updateCardsAdapter has run.
        adapter.notifyItemChanged(adapter.items.lastIndex)
    }
}
