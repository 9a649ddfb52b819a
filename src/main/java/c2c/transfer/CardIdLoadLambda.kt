package c2c.transfer

import ru.telvoro.c2cv2.domain.entity.CardEntity

/**
 * With no source cards, index 0 is already the placeholder index.
 */
internal class CardIdLoadLambda(private val cardIndex: Int,
                       private val owner: TransferViewModel) {
    suspend operator fun invoke() {
        val intent = owner.interactor
        // The index right after the last card maps to the placeholder id -1
        val bitmap = if (cardIndex == intent.sourceCards.lastIndex + 1) {
            CardEntity.CardId(-1L)
        } else {
            // Any index other than 0..lastIndex+1 throws here.
            intent.sourceCards[cardIndex].cardId
        }
        intent.sourceSelectedCardUseCase.selectCard(bitmap)
    }
}
