/*
 * Carries only the card data source, which CardsInteractorImpl casts and edits directly.
 */
package app.cards2

import app.priletra.source.CardDataSource
import ru.telvoro.c2cv2.domain.interactor.cards.RemoveCardUseCase

class RemoveCardUseCaseImpl(val cardsRepository: CardDataSource): RemoveCardUseCase {
}
