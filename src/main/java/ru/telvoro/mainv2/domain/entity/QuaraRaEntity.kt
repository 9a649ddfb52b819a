/*
 * Models a card block's possible states as a closed set of cases. Each case carries a favorite
 * flag, so callers can read it without matching on the case.
 */
package ru.telvoro.mainv2.domain.entity

import ru.telvoro.businessmodel.card.Card

sealed interface QuaraRaEntity {
    val favorite: Boolean

    data object Empty : QuaraRaEntity {
        /**
         * Empty is never favorite.
         */
        override val favorite: Boolean
            get() = false
    }

    data class Error(val throwable: Throwable, override val favorite: Boolean) : QuaraRaEntity

    data class ReferenceData(override val favorite: Boolean) : QuaraRaEntity

    data class CardData(val card: Card, override val favorite: Boolean) : QuaraRaEntity
}
