/*
 * Defines the closed set of transfer-screen user actions sent as CoreViewEvent values, so a `when`
 * over TransferEvent can be exhaustive without an else branch.
 */
package ru.telvoro.c2cv2.presentation.model.transfer

import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class TransferEvent : CoreViewEvent {
    /**
     * Carries both card ids, so the handler gets the selected pair directly.
     */
    data class TransferClick(
        val sourceCardId: CardEntity.CardId,
        val destinationCardId: CardEntity.CardId
    ) : TransferEvent()

    /**
     * The position is a plain index and its range is not checked here.
     */
    data class FastSumItemClicked(
        val itemPosition: Int
    ) : TransferEvent()

    data class SourceCardSelected(
        val position: Int
    ) : TransferEvent()

    data class DestinationCardSelected(
        val position: Int
    ) : TransferEvent()

    /**
     * Actions with no payload are data objects, so each one is a single instance.
     */
    data object BackClick: TransferEvent()

    data object SourceCardClick: TransferEvent()

    data object DestinationCardClick: TransferEvent()

    data object PromoMe2MeClick: TransferEvent()

    data object InfoClick: TransferEvent()
}
