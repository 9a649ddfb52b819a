/*
 * Resolves initial source and destination card positions for a card id, applies them to view model
 * state, then reloads the view model.
 */
package c2c.transfer

import app.transfer6.CardIdPair
import app.transfer6.CardLookup
import app.transfer6.CardStubLookup
import app.transfer6.CardsState2
import app.transfer6.OppositeCardLambda
import ru.telvoro.c2cv2.domain.entity.CardEntity

public class CardInitLoader(
    private val viewModel: TransferViewModel,
    private val cardId: CardEntity.CardId
) {
    public suspend operator fun invoke() {
        val useCase = viewModel.interactor.chooseCardUseCase
        // The two lookups wrapped in lazy run only if resolvePositions reads their values; the
        // other lookups are passed as plain functions.
        val cardsResult = useCase.resolvePositions(
            CardsState2(
                cardId,
                lazy(CardLookup(useCase, cardId, 2)),
                useCase.cardsRepository.getCurrentCardId(),
                lazy(CardStubLookup(useCase, 2))
            ),
            CardStubLookup(useCase, 3),
            CardIdPair(cardId, 1),
            OppositeCardLambda(useCase, cardId, null),
            CardLookup(useCase, cardId, 3)
        )
        // Mode 0 selects the updater's destination-card branch, which also rebuilds fast-sum
        // items.
        viewModel.updateState(TransferStateUpdater(viewModel, cardsResult, 0))
        TransferViewModel.reload(viewModel)
    }
}
