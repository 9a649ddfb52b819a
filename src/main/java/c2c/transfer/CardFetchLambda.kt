/*
 * Chooses the given card through the choose-card use case, then applies the result to view model
 * state and reloads the view model.
 */
package c2c.transfer

import ru.telvoro.c2cv2.domain.entity.CardEntity

public class CardFetchLambda(
    private val viewModel: TransferViewModel,
    private val cardId: CardEntity.CardId
) {
    public suspend operator fun invoke() {
        val result = viewModel.interactor.chooseCardUseCase.chooseCard(cardId)
        // Mode 1 selects the updater's source-card branch.
        viewModel.updateState(TransferStateUpdater(viewModel, result, 1))
        TransferViewModel.reload(viewModel)
    }
}
