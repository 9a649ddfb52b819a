/*
 * Holds an immutable snapshot of the transfer screen for the view layer. Only the two card blocks,
 * the quick sums and the limits must be given; every flag defaults to false and every text field
 * to null.
 */
package ru.telvoro.c2cv2.presentation.model.transfer

import ru.telvoro.c2cv2.domain.entity.CardPosition
import ru.telvoro.c2cv2.presentation.model.fastsum.FastSum
import ru.telvoro.core.mvvm.CoreViewState

data class TransferState(
    val sourceCards: TransferCardBlockState,
    val destinationCards: TransferCardBlockState,
    val fastSumItems: List<FastSum>,
    val limits: LimitsModel,
    val isLoading: Boolean = false,
    val isAmountError: Boolean = false,
    val isSourceCardErrorVisible: Boolean = false,
    val isDestinationCardErrorVisible: Boolean = false,
    val commissionAndExchangeRateInfo: String? = null,
    val commissionAndExchangeRateError: String? = null,
    val ccHintText: String? = null,
    val showPromoTooltip: Boolean = false
) : CoreViewState {

    /**
     * Pairs one block's card list with the card position it belongs to.
     */
    data class TransferCardBlockState(
        val cardPosition: CardPosition,
        val cards: List<TransferCardModel>
    )
}
