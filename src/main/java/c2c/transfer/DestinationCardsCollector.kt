/*
 * Replaces the destination card list in view model state with each emitted list, mapped to models,
 * while keeping the current destination card position.
 */
package c2c.transfer

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.presentation.model.transfer.TransferState

public class DestinationCardsCollector(
    private val viewModel: TransferViewModel
) : FlowCollector<List<CardEntity>> {

    override suspend fun emit(value: List<CardEntity>) {
        val cardList = value
        val state = viewModel.state.e() as TransferState?
        if (state != null) {
            // Only the destination block changes; source cards and other fields carry over through
            // copy.
            val updatedState = state.copy(
                destinationCards = TransferState.TransferCardBlockState(
                    state.destinationCards.cardPosition,
                    viewModel.cardEntityToModelMapper.mapDestinationCards(cardList)
                )
            )
            viewModel.state.m(updatedState)
        }
    }
}
