/*
 * Builds a new transfer state from resolved card positions and serves as the reducer handed to the
 * view model's updateState. Both branches apply both new positions, but each fetches and maps only
 * one card list and keeps the other block's list through copy. Fast-sum items are always rebuilt
 * in mode 0, while other modes rebuild them only when the amount-input check is enabled.
 */
package c2c.transfer

import app.bridge3.TorreTecMediator
import app.bridge3.ServiceLocator2
import app.transfer6.CardsPositionsResult
import ru.telvoro.c2cv2.presentation.model.transfer.TransferState

public class TransferStateUpdater(
    private val viewModel: TransferViewModel,
    private val cardPair: CardsPositionsResult,
    private val mode: Int
) : Function1<TransferState, TransferState> {
    // Mode 0 reloads the destination card list, any other mode reloads the source card list
    override fun invoke(state: TransferState): TransferState {
        return when (mode) {
            0 -> {
                val fastSumItems = viewModel.buildFastSumItems(false)
                val cards = viewModel.interactor.getDestinationCards()
                val destinationCardState = TransferState.TransferCardBlockState(
                    cardPair.destinationCardPosition,
                    viewModel.cardEntityToModelMapper.mapDestinationCards(cards)
                )
                // The source block keeps its current card list and only takes the new position.
                state.copy(
                    sourceCards = state.sourceCards.copy(
                        cardPosition = cardPair.sourceCardPosition
                    ),
                    destinationCards = destinationCardState,
                    fastSumItems = fastSumItems
                )
            }
            else -> {
                viewModel.torreTecActions.refresh()
                val float = TorreTecMediator.showAmountInput(
                    ServiceLocator2.FAST_SUM_ITEMS,
                    null, 0.0, null, null, null, null, null, 0, 1023
                ).isEnabled()
                // If the check is disabled, the fast-sum items already in state are kept
                // unchanged.
                val sumItems = if (float) {
                    viewModel.buildFastSumItems(true)
                } else {
                    state.fastSumItems
                }
                state.copy(
                    sourceCards = TransferState.TransferCardBlockState(
                        cardPair.sourceCardPosition,
                        viewModel.cardEntityToModelMapper.mapSourceCards(
                            viewModel.interactor.getSourceCards()
                        )
                    ),
                    destinationCards = state.destinationCards.copy(
                        cardPosition = cardPair.destinationCardPosition
                    ),
                    fastSumItems = sumItems
                )
            }
        }
    }
}
