/*
 * Replaces the source card list in view model state with each emitted list, mapped to models,
 * while keeping the current source card position.
 */
package c2c.transfer

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.presentation.model.transfer.TransferState

public class SourceCardsCollector(
    private val viewModel: TransferViewModel
) : FlowCollector<List<CardEntity>> {

    override suspend fun emit(value: List<CardEntity>) {
        val cardList = value
        val state = viewModel.state.e() as TransferState?
        if (state != null) {
            // Only the source block changes; destination cards and other fields carry over through
            // copy.
            val updatedState = state.copy(
                sourceCards = TransferState.TransferCardBlockState(
                    state.sourceCards.cardPosition,
                    viewModel.cardEntityToModelMapper.mapSourceCards(cardList)
                )
            )
            viewModel.state.m(updatedState)
        }
    }
}
