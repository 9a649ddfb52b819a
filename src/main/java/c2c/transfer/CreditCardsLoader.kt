/*
 * Saves the given cards as credit-card chips and keeps the result in viewModel.transferChipsList.
 * After a successful save, and only when the current card is a credit card, it rebuilds the
 * fast-sum items in state and loads the chips. An exception from saveCards is logged to analytics
 * and clears the chip list.
 */
package c2c.transfer

import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.presentation.model.transfer.TransferState

internal class CreditCardsLoader(
    private val viewModel: TransferViewModel,
    private val cards: ArrayList<CardEntity>
) {
    suspend fun load() {
        runCatching {
            viewModel.transferChipsList =
                viewModel.creditCardActions.saveCards(cards)
        }.onSuccess {
            if (viewModel.interactor.cardsRepository.currentCard() is CardEntity.TelvoroCard.CreditCard) {
                // If state is null the fast-sum update is skipped, but loadCreditCardChips still
                // runs.
                val currentState = viewModel.state.value as TransferState?
                currentState?.let {
                    viewModel.state.m(
                        currentState.copy(fastSumItems = viewModel.buildFastSumItems(false))
                    )
                }
                viewModel.loadCreditCardChips()
            }
        }.onFailure { e ->
            viewModel.analyticsEventHandler.logError(
                "cc_txt_chips_error",
                e.message
            )
            viewModel.transferChipsList = null
        }

    }
}
