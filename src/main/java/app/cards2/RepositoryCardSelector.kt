/*
 * Reports the selected card by reading either the source card or the target card from the data
 * source, chosen by a fixed selectType.
 */
package app.cards2

import app.priletra.source.CardDataSource
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.interactor.cards.GetSelectedCardUseCase

class RepositoryCardSelector(
    val cardsRepository: CardDataSource,
    val selectType: Int,
): GetSelectedCardUseCase {
    override fun execute(): CardEntity? {
        // Only 0 picks sourceCard; every other value, negatives included, picks targetCard.
        return when(selectType) {
            0 -> {
                cardsRepository.sourceCard
            }
            else -> {
                cardsRepository.targetCard
            }
        }
    }
}
