/*
 * Fetches transaction info for the card into state, then passes it on to cashback handling. It
 * also attaches finishComputingState as the finishing callback when the card allows a pin set.
 */
package carddetails

import ru.telvoro.businessmodel.card.Card

internal suspend fun CardDetailsViewModel.loadTransactionsInfo(card: Card) {
    val cardTransactionsInfo = transactionsInfoUseCase.getTransactionsInfo(cardId)
    updateState { copy(cardTransactionsInfo = cardTransactionsInfo) }
    isUpdating = true
    handleCashbackState(card, cardTransactionsInfo)
}

internal suspend fun CardDetailsViewModel.checkPinsetEnabled(card: Card) {
    val isPinsetEnabled = card.pinsetEnabled
    // With a known flag, the pin set is allowed only if the card is not temporarily blocked, so
    // true plus blocked gives false.
    if (
        if (isPinsetEnabled != null) {
            isPinsetEnabled && !card.isTemporaryBlocked
        } else {
            // Without a known pinset flag the interactor decides
            pinInteractor.changePin(card)
        }
    ) {
        updateState { copy(finishUpdating = this::finishComputingState) }
    }
}
