package c2c.transfer

import ru.telvoro.c2cv2.domain.entity.CardEntity

internal class CardIdLookup(private val index: Int, private val viewModel: TransferViewModel) {

    suspend fun lookup() {
        // The position right after the last card stands for a new card
        val cardId = if (index == viewModel.interactor.destinationCards.size) {
            // Id -1 selects the new-card entry.
            CardEntity.CardId(-1L)
        } else {
            // Valid indexes are 0 to size; larger ones throw IndexOutOfBoundsException.
            viewModel.interactor.destinationCards[index].cardId
        }
        val destSelectedCardUseCase = viewModel.interactor.destSelectedCardUseCase
        destSelectedCardUseCase.selectCard(cardId)
    }

}
