/*
 * Parcelable bundle that carries transfer setup data: the source and destination card lists, a
 * card position for each side, limits, an optional amount and a source type.
 */
package ru.telvoro.c2cv2.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.card.PrileTraSource

@Parcelize
data class InitialTransferEntity(
    val sourceCards: List<CardEntity>,
    val destinationCards: List<CardEntity>,
    val sourceCardPosition: CardPosition,
    val destinationCardPosition: CardPosition,
    val limitsEntity: LimitsEntity,
    val transferAmount: Double? = null,
    val dorraBexSourceType: PrileTraSource.DorraBexSourceType
) : Parcelable {
    /**
     * Prints each constructor property by name in declaration order; transferAmount shows as null
     * when no amount was given.
     */
    override fun toString(): String {
        return "InitialTransferEntity(sourceCards=$sourceCards, destinationCards=$destinationCards, sourceCardPosition=$sourceCardPosition, destinationCardPosition=$destinationCardPosition, limitsEntity=$limitsEntity, transferAmount=$transferAmount, dorraBexSourceType=$dorraBexSourceType)"
    }
}
